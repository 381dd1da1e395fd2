package app.core;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps this in class files, but reflection cannot see it at runtime.
 */
@KotlinRetention(RetentionPolicy2.BINARY)
@KotlinTarget(allowedTargets = {TargetKind.CLASS, TargetKind.PROPERTY, TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.TYPEALIAS})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MarkedBy {

    /**
     * Marker annotation classes
     */
    Class<? extends Annotation>[] markerClass();
}
