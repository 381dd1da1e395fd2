/*
 * A runtime-retained type annotation that makes fields, method return values and parameters inside
 * the annotated type non-null by default, for tools that honor javax.annotation type-qualifier
 * defaults.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Nonnull
@TypeQualifierDefault({
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER})
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@CompatibleAnnotation
@interface NonnullByDefault {
}
