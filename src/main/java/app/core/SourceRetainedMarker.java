package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention: the marker is discarded at compile time and absent from class files and at
 * runtime. It applies to types only.
 */
@SinceVersion(
        version = "2.0"
)
@KotlinTarget(
        allowedTargets = KotlinTargetKind.CLASS
)
@KotlinRetention(KotlinRetentionPolicy.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface SourceRetainedMarker {
}
