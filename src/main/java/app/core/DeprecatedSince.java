/*
 * Declares a source-retained, repeatable annotation for classes, methods and constructors in both
 * Java and Kotlin. Each use gives a version string and may add a version kind, a message, a
 * requirement level and an error code. Repeated uses on one element are gathered into the nested
 * container type.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@SinceVersion(
   version = "1.2"
)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
   allowedTargets = {
      AnnotationTarget.CLASS,
      AnnotationTarget.FUNCTION,
      AnnotationTarget.PROPERTY,
      AnnotationTarget.CONSTRUCTOR,
      AnnotationTarget.TYPEALIAS
   }
)
@Repeatable(DeprecatedSince.DeprecatedSinceContainer.class)
@KotlinRepeatable
public @interface DeprecatedSince {
   String version();

   // When only version is given, the kind defaults to the language version and the level to ERROR.
   VersionKind versionKind() default VersionKind.LANGUAGE_VERSION;

   String message() default "";

   RequirementLevel level() default RequirementLevel.ERROR;

   // When no code is given, the value is -1.
   int errorCode() default -1;

   // The container keeps the same SOURCE retention and targets as the outer annotation, because
   // Java requires a repeatable annotation's container to fit within them.
   @Retention(RetentionPolicy.SOURCE)
   @Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
   @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
   @kotlin.annotation.Target(
      allowedTargets = {
         AnnotationTarget.CLASS,
         AnnotationTarget.FUNCTION,
         AnnotationTarget.PROPERTY,
         AnnotationTarget.CONSTRUCTOR,
         AnnotationTarget.TYPEALIAS
      }
   )
   @RepeatableContainer
   public @interface DeprecatedSinceContainer {
      DeprecatedSince[] value();
   }
}
