package app.core;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE})
@RetentionPolicy2(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = {TargetKind.CLASS, TargetKind.PROPERTY, TargetKind.LOCAL_VARIABLE, TargetKind.VALUE_PARAMETER, TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER, TargetKind.FILE, TargetKind.TYPEALIAS})
@Obsolete(message = "This annotation has been replaced by `@OptIn`", replaceWith = @Replacement(expression = "OptIn", imports = {"androidx.annotation.OptIn"}))
public @interface ExperimentalMarker {
    Class<? extends Annotation>[] markerClass();
}
