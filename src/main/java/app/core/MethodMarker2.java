/*
 * Member-less marker annotation for methods, meta-annotated with MetaMarker and kept at runtime.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@MetaMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMarker2 {
}
