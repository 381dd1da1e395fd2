package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention: the marker is dropped at compile time and can't be seen by reflection; fields
 * only.
 */
@RetainedFor(RetentionPolicy2.SOURCE)
@AppliesTo(allowedTargets = TargetKind.FIELD)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface SourceFieldMarker {
}
