/*
 * Builds the smoking section of the match settings screen: one row for the user's own smoking
 * level, one for the level wanted in matches, and an importance control, all gathered into one
 * MatchPreferenceContainer. Each row's label comes from the SMOKING_LEVEL list of values, found by
 * comparing entry ids with the numeric level from the responses. Tapping a row opens a
 * single-selection dialog. Confirming it writes the chosen id into the container's
 * userProfilePayload or matchPreferencePayload, refreshes the row and calls onDataChange(true).
 * Importance changes are stored only once firstLoad has been cleared at the end of generateList.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.match.util.DataObjectHelper
import com.caldevik.settings.widget.ImportanceSettingItemView
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap

class SmokingPreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG: String = "smoking"

    override fun generateList(activity: FragmentActivity,
                              userProfileResponse: UserProfileResponse,
                              matchSettingsResponse: MatchSettingsResponse,
                              lovs: LinkedTreeMap<String, ListOfValuesResponse>,
                              onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {

        val matchSettingsContainer = MatchPreferenceContainer()

        val userSmoking = PreferenceItemView(activity)
        val matchSmoking = PreferenceItemView(activity)

        // set user settings
        var userSmokeValue = ""
        // Every entry whose string id equals the user's level is appended to the subheader, so
        // level 2 picks the entry with id "2". If no entry matches, the subheader stays empty. The
        // !! throws if lovs has no SMOKING_LEVEL key.
        lovs[MatchPreferenceCategory.SMOKING_LEVEL]!!.values.asSequence().filter{it.id == userProfileResponse.smokingLevel.toString()}.forEach{
            userSmokeValue += it.text
        }

        userSmoking.tag = MatchSettingsKeys.userSmoking
        // currentId is passed to the dialog each time it opens and is overwritten on every
        // confirm, so reopening reflects the latest choice rather than the server value.
        userSmoking.currentId = userProfileResponse.smokingLevel
        userSmoking.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_user_smoke_title)
                .setSubheader(userSmokeValue)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .setDivider(true)
                .build())

        // A new selection view and dialog are built on every tap, so no state from an earlier
        // dialog carries over.
        userSmoking.setOnClickListener({

            // Setup single selection view
            val singleSelectionView = SingleSelectionView(activity)
            // The current id is turned into a string so it can be compared with the string ids of
            // the list entries.
            val list =
                    DataObjectHelper.getListOfValues(lovs[MatchPreferenceCategory.SMOKING_LEVEL]!!.values, userSmoking.currentId.toString())
            singleSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(list))

            // Setup Dialog
            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(activity.getString(R.string.match_preferences_user_smoke_title))
                    .setCustomView(singleSelectionView)
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            // The nullable cast lets a null result through, but a result of any
                            // other type throws ClassCastException.
                            val data: SingleSelectionView.SingleSelectionOutputData? = result as SingleSelectionView.SingleSelectionOutputData?
                            if (data != null) {
                                // Nothing changes unless an option is selected. The selected id
                                // string is converted with toInt for both the payload and
                                // currentId, and a non-numeric id would throw
                                // NumberFormatException.
                                data.selected?.let {

                                    // Update user model
                                    matchSettingsContainer.userProfilePayload[MatchSettingsKeys.userSmoking] = it.id.toInt()
                                    userSmoking.currentId = it.id.toInt()
                                    userSmoking.updateSubheader(it.value)

                                    // Tells the owner of this list that settings now differ from
                                    // what was loaded.
                                    onPreferenceDataChange.onDataChange(true)

                                }
                            }
                        }
                    })
                    .setNegativeButton(activity.getString(R.string.cancel))
                    .show()

        })

        // Registers the row in the user section of the container.
        matchSettingsContainer.addUserPreferenceView(userSmoking)



        // set matches settings
        var matchSmokeValue = ""
        // This is the same lookup as for the user row, keyed by personality.matchSmoking instead.
        lovs[MatchPreferenceCategory.SMOKING_LEVEL]!!.values.asSequence().filter{it.id == matchSettingsResponse.personality.matchSmoking.toString()}.forEach{
            matchSmokeValue += it.text
        }

        matchSmoking.tag = MatchSettingsKeys.smokingPreference
        matchSmoking.currentId = matchSettingsResponse.personality.matchSmoking
        // Unlike the user row, this row is built without a divider.
        matchSmoking.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_match_smoke_title)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .setSubheader(matchSmokeValue)
                .build())

        // This mirrors the user dialog, but the confirmed choice goes to matchPreferencePayload
        // under the smokingPreference key.
        matchSmoking.setOnClickListener({

            // Setup single selection view
            val singleSelectionView = SingleSelectionView(activity)
            val list =
                    DataObjectHelper.getListOfValues(lovs[MatchPreferenceCategory.SMOKING_LEVEL]!!.values, matchSmoking.currentId.toString())
            singleSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(list))

            // Setup Dialog
            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(activity.getString(R.string.match_preferences_match_smoke_title))
                    .setCustomView(singleSelectionView)
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val data: SingleSelectionView.SingleSelectionOutputData? = result as SingleSelectionView.SingleSelectionOutputData?
                            if(data != null) {
                                data.selected?.let {
                                    // Only the match-side payload is touched, so the user's own
                                    // level and the wanted level are saved separately.
                                    matchSettingsContainer.matchPreferencePayload[MatchSettingsKeys.smokingPreference] = it.id.toInt()
                                    matchSmoking.currentId = it.id.toInt()
                                    matchSmoking.updateSubheader(it.value)

                                    onPreferenceDataChange.onDataChange(true)
                                }
                            }
                        }
                    })
                    .setNegativeButton(activity.getString(R.string.cancel))
                    .show()

        })

        matchSettingsContainer.addMatchPreferenceView(matchSmoking)

        // Create importance setting view
        val importanceView = ImportanceSettingItemView(activity)
        // The tag uses the same key as the payload entry written when importance changes.
        importanceView.tag = MatchSettingsKeys.smokingImportance
        // The header is made by inserting the smoking value string into the shared importance
        // title format.
        importanceView.setupSettingView(ImportanceSettingItemView.Companion.Builder()
                .setHeader(activity.getString(R.string.match_preferences_match_importance_title_format,
                        activity.getString(R.string.match_preferences_match_smoke_importance_title_value)))
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                .setImportance(matchSettingsResponse.personality.impSmoking)
                .setTipBarEnabled(onImportanceChangeListener = object : ImportanceSettingItemView.OnImportanceChangeListener {
                    override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {

                        // While firstLoad is still true, any onChange fired during setup is
                        // ignored, so the initial importance from the server is not recorded as a
                        // user edit.
                        if(!firstLoad) {
                            // The payload stores the numeric level of the chosen ImportanceLevel,
                            // not the enum itself.
                            matchSettingsContainer.matchPreferencePayload[MatchSettingsKeys.smokingImportance] = importanceLevel.level
                            onPreferenceDataChange.onDataChange(true)
                        }
                    }
                })
                .setHelpIcon()
                .build())

        // The help icon opens the importance explanation dialog inherited from the base class.
        importanceView.setOnHelpClickListener {
            showImportanceDialog(activity)
        }

        matchSettingsContainer.addMatchPreferenceView(importanceView)

        // This must run after the importance view is built, so that only later changes pass the
        // guard. Because firstLoad belongs to the list instance, a second generateList call on the
        // same instance starts with it already false.
        firstLoad = false

        // The payload entries filled by the dialog and importance callbacks above are added to
        // this returned container only when the user confirms a change.
        return matchSettingsContainer
    }
}
