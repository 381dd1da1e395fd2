/*
 * Moves the database from schema version 9 to 10. It creates the Preference table (a text key with
 * a long value) if it is absent, then passes the same database and the stored context to
 * SchemaCreator and then SettingsMigrator, in that order.
 */
package app.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceTableMigration extends Migration {
    
    @NotNull
    private final Context appContext;

    
    public PreferenceTableMigration(@NotNull Context context) {
        super(9, 10);
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    @Override
    public void migrate(@NotNull SupportDatabase supportDatabase) {
        Intrinsics.checkNotNullParameter(supportDatabase, "");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        SchemaCreator.createSchema(this.appContext, supportDatabase);
        SettingsMigrator.migrate(this.appContext, supportDatabase);
    }
}
