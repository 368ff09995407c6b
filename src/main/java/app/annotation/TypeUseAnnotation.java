package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import x5.f0_2;
import x5.h_2;

/**
 * Usable on type uses and type parameters, and retained at runtime so reflection can read it.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@f0_2({})
@h_2
public @interface TypeUseAnnotation {

  // Defaults to an empty array, so the annotation can be written without arguments.
  String[] value() default {};
}
