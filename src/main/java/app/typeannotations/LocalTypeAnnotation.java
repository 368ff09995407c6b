package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import x5.f0_2;
import x5.i0_2;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@x5.e_2({i0_2.LOCAL_VARIABLE, i0_2.RESOURCE_VARIABLE})
@f0_2({})
public @interface LocalTypeAnnotation {

    // Since annotation elements cannot be null, Object.class is returned when no class is given.
    Class<?> value() default Object.class;
}
