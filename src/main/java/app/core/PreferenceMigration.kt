/*
 * Migration from schema 9 to 10 that creates the Preference table if missing, then moves legacy
 * preferences and settings into it.
 */
package app.core

import android.content.Context

class PreferenceMigration(private val context: Context): Migration(9, 10) {
    override fun migrate(db: DatabaseConnection) {
        db.execSQLSimple("CREATE TABLE IF NOT EXISTS `Preference` " +
                "(`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
        context.migrateLegacyPreferences(db)
        context.migrateLegacySettings(db)
    }
}
