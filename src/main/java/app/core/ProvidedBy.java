package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@KotlinTarget(allowedTargets = {AnnotationTarget2.PROPERTY, AnnotationTarget2.CLASS, AnnotationTarget2.TYPE})
@Keep2
public @interface ProvidedBy {
    Class<? extends Serializer<?>> with() default Serializer.class;
}
