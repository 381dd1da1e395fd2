/*
 * Defines an annotation that makes JSR-305 @Nonnull the default for type uses in its scope, with
 * strict Kotlin migration status. Its CLASS retention keeps it in class files but not visible at
 * runtime.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

import kotlin.annotations.jvm.MigrationStatus;
import kotlin.annotations.jvm.UnderMigration;

@Retention(RetentionPolicy.CLASS)
@Nonnull
@TypeQualifierDefault({ElementType.TYPE_USE})
@UnderMigration(status = MigrationStatus.STRICT)
@ApiMarker
public @interface NonNullTypeQualifier {
}
