/*
 * applyConnection passes the unwrapped inner connection to target only when connection is a
 * ConnectionWrapper; requireDatabase only checks db for null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConnectionHelper {


    public static void applyConnection(ConnectionTarget target, @NotNull Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Any other Connection implementation leaves target untouched.
        if (!(connection instanceof ConnectionWrapper)) {
            return;
        }
        target.setConnection(((ConnectionWrapper) connection).unwrap());

    }
    public static void requireDatabase(ConnectionTarget target, @NotNull SupportDatabase db) {
        Intrinsics.checkNotNullParameter(db, "");

    }
}
