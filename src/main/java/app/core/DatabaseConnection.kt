/*
 * Declares what a SQLite connection must offer: compiling and running SQL, cursor queries,
 * transaction control, inserts, updates and deletes, and settings such as locale, cache size, page
 * size, maximum size, foreign keys and schema version. Implementations are Closeable, so a caller
 * closes the connection when finished with it.
 */
package app.core

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Pair
import androidx.annotation.RequiresApi
import java.io.Closeable
import java.util.Locale
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

interface DatabaseConnection : Closeable {
    fun compileStatement(sql: String): SupportSQLiteStatement

    fun beginTransaction()

    fun beginTransactionNonExclusive()

    fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener)

    fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener)

    /**
     * Members marked RequiresApi(16) may only be called on API level 16 or higher.
     */
    @RequiresApi(16)
    fun disableWriteAheadLogging()

    fun endTransaction()

    /**
     * Both the argument array and its elements may be null here, unlike execSQLStrict, whose array
     * and elements must be non-null.
     */
    fun execSQL(sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?)

    @Throws(SQLException::class)
    fun execSQLSimple(sql: String)

    @Throws(SQLException::class)
    fun execSQLStrict(sql: String, bindArgs: Array<Any>)

    /**
     * The list, each entry and both strings of an entry may all be null.
     */
    val attachedDbs: MutableList<Pair<String?, String?>?>?
    fun growDatabase(numBytes: Long): Long
    var maximumSize: Long
    fun inTransaction(): Boolean
    fun isDatabaseIntegrityOk(): Boolean
    fun isDbCorrupted(): Boolean
    fun isDbLockedByCurrentThread(): Boolean
    fun isReadOnly(): Boolean

    @RequiresApi(16)
    fun isWriteAheadLoggingEnabled(): Boolean
    fun isDatabaseWritable(): Boolean
    val pageSize: Long
    val path: String?
    fun queryObject(query: SupportSQLiteQuery): Cursor
    fun rawQuery(query: String): Cursor
    fun rawQueryWithArgs(query: String, bindArgs: Array<Any>): Cursor

    @RequiresApi(16)
    fun queryWithSignal(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor

    @RequiresApi(16)
    fun setForeignKeyConstraintsEnabled(enabled: Boolean)

    fun setLocale(locale: Locale)

    fun setMaxSqlCacheSize(cacheSize: Int)

    fun setTransactionSuccessful()

    fun yieldIfContended(): Boolean

    fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long): Boolean

    fun isOpen(): Boolean

    /**
     * conflictAlgorithm is an Int code, and the method returns a Long.
     */
    @Throws(SQLException::class)
    fun insert(
        table: String,
        conflictAlgorithm: Int,
        values: ContentValues,
    ): Long

    /**
     * whereArgs is nullable and may hold null elements; the method returns an Int.
     */
    fun update(
        table: String,
        conflictAlgorithm: Int,
        values: ContentValues,
        whereClause: String?,
        whereArgs: Array<Any?>?,
    ): Int

    fun delete(table: String, whereClause: String?, whereArgs: Array<Any?>?): Int

    /**
     * Readable and writable, so callers can both check and set the schema version.
     */
    var version: Int
    fun needUpgrade(newVersion: Int): Boolean
}
