/*
 * Keeps Settings in a preference store under the key SETTINGS, stored as a SettingsDao.
 * saveSettings maps Settings to the DAO before writing it. getSettingsFlow wraps the store's
 * observed DAO flow in SettingsFlow. Its collector converts each emitted DAO back to Settings as
 * the value arrives.
 */
package settings.di

import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.user.settings.data.model.SettingsDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.mapping.Mapper
import app.preferences.PreferenceStore

class SettingsLocalDataSource(
    private val settingsDaoToSettingsMapper: Mapper<SettingsDao, Settings>,
    private val settingsToSettingsDaoMapper: Mapper<Settings, SettingsDao>,
    private val localStorage: PreferenceStore,
) {

    fun getSettingsFlow(): Flow<Settings?> =
        localStorage.observeValue("SETTINGS", SettingsDao::class.java, null)
            .let { SettingsFlow(it, settingsDaoToSettingsMapper) }

    suspend fun saveSettings(settings: Settings) {
        val settingsDao = settingsToSettingsDaoMapper.map(settings)
        localStorage.setValue("SETTINGS", settingsDao, SettingsDao::class.java)
    }

    private class SettingsFlow(
        private val flow: Flow<SettingsDao?>,
        private val daoToSettingsMapper: Mapper<SettingsDao, Settings>
    ) : Flow<Settings?> {
        /**
         * Each collect call subscribes to the underlying store flow again, through a new mapping
         * collector.
         */
        override suspend fun collect(collector: FlowCollector<Settings?>) {
            flow.collect(
                SettingsFlowCollector(
                    collector = collector,
                    daoToSettingsMapper = daoToSettingsMapper
                )
            )
        }

        private class SettingsFlowCollector(
            private val collector: FlowCollector<Settings?>,
            private val daoToSettingsMapper: Mapper<SettingsDao, Settings>,
        ) : FlowCollector<SettingsDao?> {
            override suspend fun emit(value: SettingsDao?) {
                // A null DAO is passed downstream as null without reaching the mapper. Any other
                // DAO is mapped before it is forwarded.
                collector.emit(value?.let { daoToSettingsMapper.map(it) })
            }
        }
    }
}
