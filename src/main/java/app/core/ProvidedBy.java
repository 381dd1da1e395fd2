/*
 * Runtime-visible annotation for classes and type uses, and for Kotlin properties, classes and
 * types. Its with element names a Serializer class and defaults to Serializer.class itself.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@Documented
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.CLASS, AnnotationTarget.TYPE})
@Keep2
public @interface ProvidedBy {
    Class<? extends Serializer<?>> with() default Serializer.class;
}
