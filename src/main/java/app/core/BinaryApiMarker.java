/*
 * Marker annotation for types and methods. It is recorded in class files but not kept by the VM at
 * run time, and it is listed in generated docs. Its Kotlin-side spec also allows functions,
 * property accessors and classes.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@RetentionSpec(RetentionScope.BINARY)
@TargetSpec(allowedTargets = {
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.CLASS
})
@DocumentedMarker
public @interface BinaryApiMarker {
}
