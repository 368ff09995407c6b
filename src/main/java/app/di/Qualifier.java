package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 运行时保留的标记注解。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @x3.e_2 @interface Qualifier {
}
