/*
 * Declares the version-1 Room database holding the single DwhTrackingEventWithAttempts entity and
 * registers ParameterConverter for its parameter list. getDao hands out the repository that reads
 * and writes the table. The converter packs a list into one string on write and unpacks it into
 * key/value pairs on read.
 */
package de.bravivan.tracking.dwh.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import de.bravivan.tracking.core.model.PARAMETER_SEPARATOR
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts
import tracking.dwh.repository.DwhTrackingEventRepository

@Database(
    entities = [
        DwhTrackingEventWithAttempts::class,
    ],
    version = 1,
)
@TypeConverters(DwhTrackingEventsDatabase.ParameterConverter::class)
internal abstract class DwhTrackingEventsDatabase : RoomDatabase() {

    abstract fun getDao(): DwhTrackingEventRepository

    // Stores tracking parameters as one string, the entries joined by LIST_SEPARATOR
    internal class ParameterConverter {
        private val listSeparator = "LIST_SEPARATOR"

        @TypeConverter
        fun serializeParameters(value: List<TrackingParameter>?): String? = value?.joinToString(listSeparator)

        @TypeConverter
        fun parseParameters(value: String?): List<TrackingParameter> = if (value != null) {
            // For example, "kPARAMETER_SEPARATORvLIST_SEPARATORx" yields the pair (k, v). The
            // piece "x" has no second part, so it is dropped, and any parts after the second are
            // ignored.
            value.split(listSeparator).mapNotNull {
                val split = it.split(PARAMETER_SEPARATOR)
                val key = split.getOrNull(0)
                val param = split.getOrNull(1)
                if (key != null && param != null) TrackingParameter(key, param)
                else null
            }
        } else emptyList()
    }
}
