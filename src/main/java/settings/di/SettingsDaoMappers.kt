package settings.di

import app.mapping.Mapper
import de.bravivan.contract.user.settings.domain.model.ConsentSettings
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.user.settings.data.model.ConsentSettingsDao
import de.bravivan.user.settings.data.model.DistanceRangeDao
import de.bravivan.user.settings.data.model.SettingsDao

/**
 * Reads the settings stored by SettingsLocalDataSource (key "SETTINGS") back into the model,
 * field by field.
 */
class SettingsDaoToSettingsMapper : Mapper<SettingsDao, Settings> {
    /**
     * The arguments are positional, and swapping two of the three consent flags would still
     * compile. Keep ethnicity, political view, religion in this order on both mappers. Distance
     * ranges keep their list order, and an empty list stays empty.
     */
    override fun map(from: SettingsDao): Settings = Settings(
        ConsentSettings(
            from.consentSettings.isConsentToStoreEthnicityRequired,
            from.consentSettings.isConsentToStorePoliticalViewRequired,
            from.consentSettings.isConsentToStoreReligionRequired
        ),
        from.distanceRanges.map { DistanceRange(it.name, it.imperial, it.metric, it.prefix) }
    )
}

/**
 * Turns the settings into what SettingsLocalDataSource stores, field by field.
 */
class SettingsToSettingsDaoMapper : Mapper<Settings, SettingsDao> {
    /**
     * Mirror of SettingsDaoToSettingsMapper: a field added to one must be added to the other, or a
     * store-and-read round trip drops it.
     */
    override fun map(from: Settings): SettingsDao = SettingsDao(
        ConsentSettingsDao(
            from.consentSettings.isConsentToStoreEthnicityRequired,
            from.consentSettings.isConsentToStorePoliticalViewRequired,
            from.consentSettings.isConsentToStoreReligionRequired
        ),
        from.distanceRanges.map { DistanceRangeDao(it.name, it.imperial, it.metric, it.prefix) }
    )
}
