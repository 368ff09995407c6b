package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 运行时保留的标记注解。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @Scope @interface Qualifier {
}
