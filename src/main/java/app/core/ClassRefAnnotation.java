/*
 * Method annotation holding a Class reference; it is kept in class files but not readable through
 * runtime reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface ClassRefAnnotation {
    Class<?> value();
}
