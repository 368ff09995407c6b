/*
 * Kotlin opt-in marker: using an API it annotates draws a compiler warning unless the caller opts
 * in, and it is kept in class files but not visible to runtime reflection.
 */
package app.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Retention(RetentionPolicy.CLASS)
@Documented
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@SinceKotlin(version = "1.4")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public @interface ApiMarker {}
