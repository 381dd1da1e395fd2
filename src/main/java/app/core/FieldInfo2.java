/*
 * Wraps a reflected Field, rejecting null at construction, and answers each query by delegating to
 * it: name, declaring class, raw and generic type, annotations and modifiers.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class FieldInfo2 {

    private final Field field;

    public FieldInfo2(Field field) {
        Intrinsics.checkNotNull(field);

        this.field = field;
    }

    public Collection<Annotation> getAnnotations() {
        // The list is a fixed-size view over the annotation array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(field.getAnnotations());
    }


    public String getName() {
        return field.getName();
    }

    public Class<?> getDeclaringClass() {
        return field.getDeclaringClass();
    }

    public Type getGenericType() {
        return field.getGenericType();
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotation) {
        return field.getAnnotation(annotation);
    }


    public String toString() {
        return field.toString();
    }

    public boolean hasModifier(int fieldModifier) {
        // True if any bit of the mask is set on the field, not all of them; passing
        // Modifier.STATIC | Modifier.FINAL matches a field that is only static.
        return (fieldModifier & field.getModifiers()) != 0;
    }

    public Class<?> getType() {
        return field.getType();
    }
}
