/*
 * Declares a method annotation kept at runtime, limited by w5a to functions and properties, and
 * deprecated at HIDDEN level, so Kotlin source cannot use it.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.SinceKotlin;
import app.core.w5a;
import app.core.zb;

@SinceKotlin(
	version = "1.2"
)
@w5a(
	allowedTargets = {zb.FUNCTION, zb.PROPERTY}
)
@Deprecated(
	level = DeprecationLevel.HIDDEN,
	message = "Switch to new -Xjvm-default modes: `all` or `all-compatibility`"
)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface JvmDefaultMethodAnnotation {
}
