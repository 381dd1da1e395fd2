/*
 * A Room entity that links a WorkSpec to a prerequisite WorkSpec, with one row per pair. The
 * composite primary key on work_spec_id and prerequisite_id rejects duplicate pairs. Both columns
 * are foreign keys to WorkSpec.id that cascade on delete and update, so deleting or re-keying
 * either WorkSpec deletes or rewrites the row. Each column has its own index, so lookups work from
 * either side.
 */
package app.core

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.work.impl.model.WorkSpec

/**
 * Defines job dependencies through a Foreign Key relationship to other WorkSpecs.
 */
@KeepForLibrary(KeepForLibrary.Scope.LIBRARY_GROUP)
@Entity(
    primaryKeys = ["work_spec_id", "prerequisite_id"],
    foreignKeys = [ForeignKey(
        entity = WorkSpec::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("work_spec_id"),
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    ), ForeignKey(
        entity = WorkSpec::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("prerequisite_id"),
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["work_spec_id"]), Index(value = ["prerequisite_id"])]
)
class WorkSpecDependency(
    @ColumnInfo(name = "work_spec_id") val workSpecId: String,
    @ColumnInfo(name = "prerequisite_id") val prerequisiteId: String
)
