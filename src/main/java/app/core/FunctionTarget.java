/*
 * Declares an annotation with no members that may be placed only on methods. RetentionPolicy.CLASS
 * keeps it in class files but not visible through reflection at runtime.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.core.ih8;
import app.core.w5a;
import app.core.xl6;
import app.core.yb;
import app.core.zb;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@ih8(yb.BINARY)
@w5a(allowedTargets = zb.FUNCTION)
@xl6
public @interface FunctionTarget {
}
