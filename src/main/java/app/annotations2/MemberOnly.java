/*
 * Runtime-retained, documented marker annotation with no elements, allowed only on constructors,
 * methods and fields, so reflection can read it.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD })
@Documented
public @interface MemberOnly {

}
