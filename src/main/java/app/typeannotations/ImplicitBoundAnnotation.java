package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import x5.f0_2;
import x5.h_2;
import x5.i0_2;

/**
 * Like BoundAnnotation, it stays visible to reflection and is limited to type uses and type
 * parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@x5.e_2({i0_2.IMPLICIT_UPPER_BOUND, i0_2.IMPLICIT_LOWER_BOUND, i0_2.EXCEPTION_PARAMETER})
@f0_2(LocalTypeAnnotation.class)
@h_2
public @interface ImplicitBoundAnnotation {}
