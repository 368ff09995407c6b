package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import x5.f0_2;
import x5.h_2;
import x5.q_2;

/**
 * 没有可用位置（空 {@link Target}）的注解类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@h_2
@f0_2(RepeatableTypeUse.class)
@Documented
@q_2
public @interface NoTargetMarker {
}
