/*
 * Room DAO over the Preference table that reads a key's long_value once or as LiveData, and
 * inserts rows.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.work.impl.model.Preference

@Dao
interface PreferenceDao {

    @Query("SELECT long_value FROM Preference where `key`=:key")
    fun getLongValue(key: String): Long?

    @Query("SELECT long_value FROM Preference where `key`=:key")
    fun observeLongValue(key: String): LiveData<Long>

    /**
     * REPLACE overwrites a row whose primary key clashes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Preference)

}
