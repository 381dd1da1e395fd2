package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;

/**
 * Stored in class files but not available through reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionPolicy2.BINARY)
@SinceKotlin(version = "1.2")
public @interface VersionMarker {
}
