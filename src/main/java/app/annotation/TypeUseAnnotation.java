/*
 * Declares the top qualifier of a Checker Framework hierarchy: it has no supertypes and is applied
 * by default wherever no qualifier is written.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf({})
@DefaultQualifierInHierarchy
public @interface TypeUseAnnotation {

  // Optional string arguments; the empty default lets the annotation be written bare.
  String[] value() default {};
}
