package com.caldevik.settings.match.lists

import android.view.View
import com.caldevik.R
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.settings.match.MatchSettingsKeys
import kotlin.jvm.internal.Ref

/**
 * The user denomination click listener.
 *
 * @property religionPreferenceList religion preference list
 * @property userReligionDisplayValue user religion value
 * @property userDenominationDisplayValue user denomination value
 * @property denominationView denomination item view
 * @property lovKey lov key
 * @property userProfile user profile
 */
internal class UserDenominationClickListener(val religionPreferenceList: ReligionPreferenceList,
                                             val userReligionDisplayValue: String,
                                             val userDenominationDisplayValue: Ref.ObjectRef<Any?>,
                                             val denominationView: Ref.ObjectRef<Any?>,
                                             val lovKey: String, val userProfile: UserProfileResponse?) : View.OnClickListener {
    /**
     * On click.
     *
     * @param v view
     */
    override fun onClick(v: View?) {
        // A denomination already chosen in this session, stored in the payload, takes precedence
        // over the saved profile value.
        var selectedId: Int?
        // get currently selected user denomination id
        if (religionPreferenceList.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userDenominations]
                        != null && religionPreferenceList.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userDenominations] is Int) {
            // Only an Int in the payload counts; any other type falls back to the profile value.
            selectedId = religionPreferenceList.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userDenominations] as Int
        } else {
            // This is null when neither source has a value; the dialog then opens with no option
            // selected.
            selectedId = religionPreferenceList.userProfileResponse.selfSelects?.denomination
        }

        // create and show dialog alert for user denomination
        DynamicAlertDialogFragment.Companion.Builder(religionPreferenceList.activity)
                .setTitle(religionPreferenceList.activity.getString(R.string.match_preferences_user_religion_denomination_title, userReligionDisplayValue))
                .setCustomView(religionPreferenceList.getSingleOptionView(religionPreferenceList.activity, lovKey, selectedId ?: -1))
                .setPositiveButton(religionPreferenceList.activity.getString(R.string.ok), UserDenominationDialogListener(this))
                .setNegativeButton(R.string.cancel)
                .show()
    }
}
