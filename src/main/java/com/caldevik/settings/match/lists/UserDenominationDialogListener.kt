package com.caldevik.settings.match.lists

import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.widget.PreferenceItemView

/**
 * The user denomination dialog listener.
 * @property clickListener user denomination click listener
 */
class UserDenominationDialogListener internal constructor(private val clickListener: UserDenominationClickListener) : DynamicAlertDialogFragment.OnButtonClickListener {
    /**
     * On click.
     * @param result denomination result data
     */
    override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
        val outputData = result as SingleSelectionView.SingleSelectionOutputData?

        // if user has a profile, only accept a selection whose id
        // is equal to the user profile's religion
        if (clickListener.userProfile != null) {
            // The selection is dropped without storing anything unless the selected id equals the
            // profile's religion id; a null profile skips this check, and null self-selects
            // throws.
            if (outputData!!.selected!!.id.toInt() != clickListener.userProfile.selfSelects?.religion) {
                return
            }
        }

        // store selected denomination in the user profile payload
        val map = clickListener.religionPreferenceList.matchPreferenceContainer.userProfilePayload
        // The id string must parse as an Int; non-numeric text throws NumberFormatException.
        map[MatchSettingsKeys.userDenominations] = outputData!!.selected!!.id.toInt()
        // A null display value keeps the previous label, so the subheader can show stale text
        // while the id changes.
        if (outputData.selected!!.value != null) {
            clickListener.userDenominationDisplayValue.element = outputData.selected!!.value
        }
        val denominationView = clickListener.denominationView.element
                ?: throw UninitializedPropertyAccessException("lateinit property denominationView has not been initialized")
        (denominationView as PreferenceItemView).updateSubheader(clickListener.userDenominationDisplayValue.element as String)
        // Listeners are told only after the payload and subheader are both updated.
        clickListener.religionPreferenceList.onPreferenceDataChange.onDataChange(true, false)
    }
}
