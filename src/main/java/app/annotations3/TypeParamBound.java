package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import x5.f0_2;
import x5.h_2;
import x5.i0_2;

/**
 * 用于{@link ElementType#TYPE_PARAMETER}和{@link ElementType#TYPE_USE}的注解类型
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@f0_2({})
@h_2
@x5.e_2(value = {i0_2.UPPER_BOUND, i0_2.LOWER_BOUND}, types = {Void.class})
public @interface TypeParamBound {
}
