package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * 用于{@link ElementType#TYPE_USE}和{@link ElementType#TYPE_PARAMETER}的注解类型
 *
 * @see TypeParamBound
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(TypeParamBound.class)
@Documented
public @interface TypeUseOrParam {
}
