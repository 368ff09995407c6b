/*
 * Checker Framework type qualifier for type uses and type parameters, declared a subtype of
 * TypeUseRepeatableContainer and applied by default wherever no qualifier from that hierarchy is
 * written.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@SubtypeOf(TypeUseRepeatableContainer.class)
@DefaultQualifierInHierarchy
@Documented
public @interface TypeUseRepeatable {

}
