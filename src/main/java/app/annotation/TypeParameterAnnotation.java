package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import x5.w_2;

/**
 * Has no Retention, so it keeps the default class retention and reflection cannot see it.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@w_2(TypeUseAnnotation.class)
public @interface TypeParameterAnnotation {}
