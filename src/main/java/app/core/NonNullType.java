/*
 * Type-use annotation kept in class files but not at runtime, declared as a JSR-305 type-qualifier
 * nickname for @Nonnull with When.MAYBE, so tools treat annotated types as possibly null.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;
import androidx.media3.common.util.UnstableApi;

@Documented
@Nonnull(when = When.MAYBE)
@TypeQualifierNickname
@UnstableApi
@Target({ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
public @interface NonNullType {
}
