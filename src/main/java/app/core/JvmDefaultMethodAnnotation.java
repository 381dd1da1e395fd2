package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.core.kv1;
import app.core.nv1;
import app.core.rc9;
import app.core.w5a;
import app.core.zb;

/**
 * Retained at runtime and limited to methods on the Java side. The message points to the all or
 * all-compatibility modes.
 */
@rc9(
	version = "1.2"
)
@w5a(
	allowedTargets = {zb.FUNCTION, zb.PROPERTY}
)
@kv1(
	level = nv1.HIDDEN,
	message = "Switch to new -Xjvm-default modes: `all` or `all-compatibility`"
)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface JvmDefaultMethodAnnotation {
}
