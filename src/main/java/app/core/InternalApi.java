package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps it in class files but hides it from reflection.
 */
@Documented
@MustBeDocumented
@KotlinRetention(RetentionPolicy2.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget2.TYPE)
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
