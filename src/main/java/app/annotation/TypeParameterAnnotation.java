/*
 * Declares the polymorphic qualifier of the TypeUseAnnotation hierarchy for type uses and type
 * parameters, with default class-file retention.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(TypeUseAnnotation.class)
public @interface TypeParameterAnnotation {}
