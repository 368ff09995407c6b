/*
 * Checker Framework polymorphic qualifier for the hierarchy under TypeUseRepeatableContainer; in a
 * signature it stands for whichever qualifier of that hierarchy each call supplies.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@PolymorphicQualifier(TypeUseRepeatableContainer.class)
@Documented
public @interface TypeUseRepeatableAlt {

}
