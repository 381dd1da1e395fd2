/*
 * Documented annotation for methods and constructors naming replacement code plus optional imports
 * and static imports.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@interface CodeReplacement {
    String[] imports() default {};

    String replacement();

    String[] staticImports() default {};
}
