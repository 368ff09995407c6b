/*
 * Runtime-retained, documented marker with no elements, allowed only on type declarations:
 * classes, interfaces, annotation types, enums and records.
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
public @interface TypeOnly {

}
