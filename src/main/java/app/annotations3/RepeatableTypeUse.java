package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * 用于{@link ElementType#TYPE_USE}的注解类型
 *
 * @see RepeatableTypeUseContainer
 */
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(RepeatableTypeUseContainer.class)
@Documented
public @interface RepeatableTypeUse {
}
