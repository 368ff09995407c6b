/*
 * Checker Framework qualifier directly below LocalTypeAnnotation that carries a Class argument;
 * when none is written, value is Object.class.
 */
package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(LocalTypeAnnotation.class)
public @interface ClassValueAnnotation {

    Class<?> value() default Object.class;
}
