package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinRetention(RetentionPolicy2.BINARY)
@KotlinDeprecated(message = "This annotation has been replaced by `@RequiresOptIn`", replaceWith = @KotlinReplaceWith(expression = "RequiresOptIn", imports = {"androidx.annotation.RequiresOptIn"}))
@Retention(RetentionPolicy.CLASS)
@KotlinTarget(allowedTargets = {AnnotationTarget2.ANNOTATION_CLASS})
@Target({ElementType.ANNOTATION_TYPE})
public @interface ExperimentalOptIn {
  enum Level2 {
    WARNING,
    ERROR;
  }

  Level2 level() default Level2.ERROR;
}
