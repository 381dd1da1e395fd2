package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@KotlinRetention(RetentionPolicy2.SOURCE)
@KotlinTarget(
    allowedTargets = {AnnotationTarget2.FUNCTION, AnnotationTarget2.PROPERTY_GETTER, AnnotationTarget2.PROPERTY_SETTER}
)
@Keep2
public @interface SourceOnlyMethodAnnotation {
}
