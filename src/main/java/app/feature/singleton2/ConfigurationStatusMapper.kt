/*
 * Maps a feature toggle response to a domain status, returning null unless both the key and the
 * boolean value are usable.
 */
package app.feature.singleton2

import app.mapping.Mapper
import app.util.toBooleanOrFalse
import de.bravivan.featuretoggle.data.model.ConfigurationStatusResponse
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus

class ConfigurationStatusMapper : Mapper<ConfigurationStatusResponse, ConfigurationStatus?> {

    override fun map(from: ConfigurationStatusResponse): ConfigurationStatus? {
        // The strict parse accepts only exactly "true" or "false", so "TRUE", "1" or null all
        // yield null.
        return if (!from.key.isNullOrBlank() &&
            from.value?.toBooleanStrictOrNull() != null
        ) {
            ConfigurationStatus(
                key = from.key,
                isEnabled = from.value?.toBooleanStrictOrNull().toBooleanOrFalse()
            )
        } else {
            null
        }
    }
}
