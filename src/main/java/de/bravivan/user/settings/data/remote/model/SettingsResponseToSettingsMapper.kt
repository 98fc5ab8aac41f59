/*
 * Turns a possibly null settings payload into a domain Settings with no nullable parts, filling
 * each absent value with a default.
 */
package de.bravivan.user.settings.data.remote.model

import app.mapping.Mapper
import de.bravivan.contract.user.settings.domain.model.ConsentSettings
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.contract.user.settings.domain.model.Settings

class SettingsResponseToSettingsMapper : Mapper<SettingsResponse?, Settings> {
    /**
     * A missing consent block gives all three flags false, just as each single missing flag does.
     */
    private fun mapConsentSettingsResponse(response: ConsentSettingsResponse?): ConsentSettings {
        return ConsentSettings(
            isConsentToStoreEthnicityRequired = response?.isConsentToStoreEthnicityRequired ?: false,
            isConsentToStorePoliticalViewRequired = response?.isConsentToStorePoliticalViewRequired ?: false,
            isConsentToStoreReligionRequired = response?.isConsentToStoreReligionRequired ?: false
        )
    }

    /**
     * A null imperial or metric becomes 0, so metric null and imperial 5 gives metric 0 and
     * imperial 5; name and prefix pass through unchanged.
     */
    private fun mapDistanceRanges(response: DistanceRangeResponse): DistanceRange {
        return DistanceRange(
            name = response.name,
            imperial = response.imperial ?: 0,
            metric = response.metric ?: 0,
            prefix = response.prefix
        )
    }

    /**
     * A null response skips both helpers and yields a default ConsentSettings with an empty range
     * list; a null range list on its own also becomes empty.
     */
    override fun map(response: SettingsResponse?): Settings {
        return response?.let {
            Settings(
                consentSettings = mapConsentSettingsResponse(it.consentSettings),
                distanceRanges = it.distanceRanges?.map { mapDistanceRanges(it) } ?: emptyList()
            )
        } ?: Settings(ConsentSettings(), emptyList())
    }
}
