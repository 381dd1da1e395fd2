package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget2.CLASS)
@SinceVersion(version = "1.8")
@ApiMarker
public @interface Hidden {}
