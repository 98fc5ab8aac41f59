/*
 * Callbacks for a clicked setting and for the save button, saving overlay and toolbar loader.
 */
package com.caldevik.settings.account.util

interface OnSettingsListener {
    fun onClick(settingType: SettingType)

    fun toggleSaveItem(enabled: Boolean)

    fun setSaveState(retryEnabled: Boolean)

    fun showSavingOverlay()

    fun hideSavingOverlay()

    fun clickSave()

    fun hideToolbarLoader()

}
