/*
 * Declares a meta-annotation that may only mark other annotation types and is kept in class files
 * but not at runtime, with Java and Kotlin target and retention set to match so both compilers
 * enforce the same limits.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.Deprecated;
import kotlin.ReplaceWith;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Deprecated(message = "This annotation has been replaced by `@RequiresOptIn`", replaceWith = @ReplaceWith(expression = "RequiresOptIn", imports = {"androidx.annotation.RequiresOptIn"}))
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS})
@Target({ElementType.ANNOTATION_TYPE})
public @interface ExperimentalOptIn {
  enum Level2 {
    WARNING,
    ERROR;
  }

  Level2 level() default Level2.ERROR;
}
