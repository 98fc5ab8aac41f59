package com.caldevik.module.widgets.settings.util

import android.widget.CompoundButton

/**
 * A contract for handling Incognito settings on a toggle button.
 */
interface IncognitoSettings {

    /**
     * Updates whether the Incognito option is selected or not
     *
     * @param isChecked information whether the checkbox is checked or not
     */
    fun updateIncognito(isChecked: Boolean)

    /**
     * Setups UI according to the state of Incognito
     *
     * @param isIncognitoAvailable information whether Incognito mode is available
     * @param isIncognitoChecked information whether Incognito is checked
     * @param onCheckedChangeListener listener notified when the checked status changes
     */
    fun setupIncognito(isIncognitoAvailable: Boolean, isIncognitoChecked: Boolean, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener)

    /**
     * Whether the Incognito option is checked
     */
    fun isIncognitoChecked(): Boolean

}
