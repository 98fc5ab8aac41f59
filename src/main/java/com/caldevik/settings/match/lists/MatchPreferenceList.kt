/*
 * Defines the contract for one section of the match settings: generateList turns profile, settings
 * and list-of-values data into a container of views and reports later edits through
 * OnPreferenceDataChange.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.settings.match.MatchPreferenceContainer
import com.google.gson.internal.LinkedTreeMap

interface MatchPreferenceList {

    fun generateList(activity: FragmentActivity, userProfileResponse: UserProfileResponse, matchSettingsResponse: MatchSettingsResponse,
                     lovs: LinkedTreeMap<String, ListOfValuesResponse>, onPreferenceDataChange: OnPreferenceDataChange): MatchPreferenceContainer


    interface OnPreferenceDataChange {
        /**
         * Callers may omit refreshViews, which defaults to false.
         */
        fun onDataChange(isNewData: Boolean, refreshViews: Boolean = false)
    }


}
