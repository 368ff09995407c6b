package app.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.SinceKotlin;
import kotlin.y0_2;

/**
 * CLASS retention keeps it in class files but hides it from runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Documented
@y3.c_2
@y3.e_2(y3.a_2.BINARY)
@SinceKotlin(version = "1.4")
@y0_2(level = y0_2.a_2.WARNING)
public @interface ApiMarker {}
