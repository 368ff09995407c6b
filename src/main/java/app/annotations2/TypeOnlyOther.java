/*
 * Runtime-retained, documented marker with no elements that the compiler accepts only on class,
 * interface, annotation, enum and record declarations.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
@Documented
public @interface TypeOnlyOther {

}
