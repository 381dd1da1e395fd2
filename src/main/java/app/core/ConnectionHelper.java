package app.core;

import app.core.nw4;

import org.jetbrains.annotations.NotNull;

public final class ConnectionHelper {


    public static void applyConnection(ConnectionTarget target, @NotNull Connection connection) {
        nw4.uyltfl(connection, "connection");
        if (!(connection instanceof ConnectionWrapper)) {
            return;
        }
        target.setConnection(((ConnectionWrapper) connection).unwrap());

    }
    public static void requireDatabase(ConnectionTarget target, @NotNull SupportDatabase db) {
        nw4.uyltfl(db, "");

    }
}
