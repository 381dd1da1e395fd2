/*
 * Provides static helpers that take a SupportDatabase as their first argument. The transaction
 * begin and end helpers forward straight to that database's own methods, so callers must pair each
 * begin with an end.
 */
package app.core;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteTransactionListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteTransactionsKt {
    public static boolean inTransaction(SupportDatabase supportDatabase) {
        return false;
    }

    public static void beginTransactionWithListener(SupportDatabase supportDatabase, @NotNull SQLiteTransactionListener transactionListener) {
        // Rejects a null listener with a named exception before the database is touched.
        Intrinsics.checkNotNullParameter(transactionListener, "transactionListener");
        supportDatabase.beginTransactionWithListener(transactionListener);
    }

    public static void endTransaction(SupportDatabase supportDatabase) {
        supportDatabase.endTransaction();
    }

    public static void execSql(SupportDatabase supportDatabase, @NotNull String sql, @SuppressLint({"ArrayReturn"}) @Nullable Object[] bindArgs) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        throw new UnsupportedOperationException();
    }
}
