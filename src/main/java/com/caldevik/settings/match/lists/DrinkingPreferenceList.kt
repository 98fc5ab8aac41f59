/*
 * Builds the drinking section of the match settings screen as three rows: the user's own drinking
 * level, the drinking level wanted in a match, and how much that match drinking level matters.
 * Both level rows read their labels from the DRINKING_LEVEL list of values, comparing ids as
 * strings. Clicking a level row opens a single-choice dialog over that same list. Confirmed
 * choices are written as Int ids into the returned container's payload maps, and the row then
 * calls onDataChange(true). The importance row records slider changes only once the inherited
 * firstLoad flag has been cleared at the end of generateList.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import android.view.View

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

class DrinkingPreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG: String = "drinking"

    override fun generateList(
        activity: FragmentActivity,
        userProfileResponse: UserProfileResponse,
        matchSettingsResponse: MatchSettingsResponse,
        lovs: LinkedTreeMap<String, ListOfValuesResponse>,
        onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange
    ): MatchPreferenceContainer {
        // Every click handler below captures this container, so edits from several dialogs build
        // up in its payload maps for as long as the container lives.
        val matchPreferenceContainer = MatchPreferenceContainer()

        // The `!!` on the lovs lookup throws if the DRINKING_LEVEL category is missing from lovs.
        // If no entry's id matches, subValue stays empty and the row shows a blank subheader.
        var subValue = ""
        // The Int level is compared as a string, so a drinkingLevel of 2 matches the entry whose
        // id is "2". Any matching texts are appended with +=, so duplicate ids would be shown
        // joined together.
        lovs[MatchPreferenceCategory.DRINKING_LEVEL]!!.values.asSequence().filter {
            it.id == userProfileResponse.drinkingLevel.toString()
        }.forEach {
            subValue += it.text
        }

        val userDrinkingView = PreferenceItemView(activity).also { userView ->
            userView.tag = MatchSettingsKeys.userDrinking
            userView.setupSettingView(
                PreferenceItemView.Companion.Builder()
                    .setHeader(R.string.match_preferences_user_drinking_title)
                    .setSubheader(subValue)
                    .setSubheaderStyle(R.style.match_preference_value_style)
                    .setHeaderStyle(R.style.match_preference_header_style)
                    .setDivider(true)
                    .build()
            )
            userView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // An edit already confirmed in this session takes priority over the server
                    // value. `as? Int` gives null when the key is absent, which falls back to
                    // userProfileResponse.drinkingLevel.
                    val userProfile = matchPreferenceContainer.userProfilePayload
                    val selectedItem =
                        userProfile[MatchSettingsKeys.userDrinking] as? Int
                        //get any existing changes first
                            ?: userProfileResponse.drinkingLevel //otherwise pull data from the response

                    val singleSelectionView = SingleSelectionView(activity)
                    // The dialog gets every drinking level along with the current id as a string,
                    // the same form used for the subheader lookup.
                    singleSelectionView.setupOptions(
                        SingleSelectionView.SingleSelectionInputData(
                            DataObjectHelper.getListOfValues(
                                lovs[MatchPreferenceCategory.DRINKING_LEVEL]!!.values,
                                selectedItem.toString()
                            )
                        )
                    )
                    DynamicAlertDialogFragment.Companion.Builder(activity)
                        .setTitle(R.string.match_preferences_user_drinking_title)
                        .setCustomView(singleSelectionView)
                        .setPositiveButton(
                            activity.getString(R.string.ok),
                            object : DynamicAlertDialogFragment.OnButtonClickListener {
                                // With the nullable cast, a null result or a null selection leaves
                                // payload and view untouched. A non-null result of another type
                                // would throw ClassCastException.
                                override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                                    (result as SingleSelectionView.SingleSelectionOutputData?)
                                        ?.let {
                                            // The selected id is a String, and toInt() throws
                                            // NumberFormatException if it is not numeric.
                                            it.selected?.let { selectedItem ->
                                                matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userDrinking] =
                                                    selectedItem.id.toInt()
                                                //keep track of the data to re-use in this session
                                                userView.currentId = selectedItem.id.toInt()
                                                // The subheader is refreshed from the dialog's
                                                // value, not looked up again in lovs.
                                                userView.updateSubheader(selectedItem.value)
                                                // This runs only after the payload has been updated,
                                                // so a listener that reads the container already
                                                // sees the new value.
                                                onPreferenceDataChange.onDataChange(true)
                                            }
                                        }
                                }
                            })
                        .setNegativeButton(activity.getString(R.string.cancel)).show()
                }

            })

        }
        // The user's own level goes to the user-preference section, while the next two rows go to
        // the match-preference section.
        matchPreferenceContainer.addUserPreferenceView(userDrinkingView)

        // subValue is reused and must be reset, or the match row would show the user row's text in
        // front of its own.
        subValue = ""
        // The same lookup, keyed by personality.matchDrinking. It assigns rather than appends, so
        // with duplicate ids the last matching text wins.
        lovs[MatchPreferenceCategory.DRINKING_LEVEL]!!.values.asSequence().filter {
            it.id == matchSettingsResponse.personality.matchDrinking.toString()
        }.forEach {
            subValue = it.text
        }

        val matchDrinkingView = PreferenceItemView(activity).also { matchView ->
            matchView.tag = MatchSettingsKeys.drinkingPreference
            matchView.setupSettingView(
                PreferenceItemView.Companion.Builder()
                    .setHeader(R.string.match_preferences_match_drinking_title)
                    .setSubheaderStyle(R.style.match_preference_value_style)
                    .setHeaderStyle(R.style.match_preference_header_style)
                    .setSubheader(subValue)
                    .build()
            )
            matchView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The match row reads its pending edit from matchPreferencePayload under
                    // drinkingPreference, which keeps it apart from the user row's userDrinking
                    // entry in userProfilePayload.
                    val matchPreference = matchPreferenceContainer.matchPreferencePayload
                    val selectedItem =
                        matchPreference[MatchSettingsKeys.drinkingPreference] as? Int
                        //get any existing changes first
                            ?: matchSettingsResponse.personality.matchDrinking //otherwise pull data from the response

                    val singleSelectionView = SingleSelectionView(activity)
                    singleSelectionView.setupOptions(
                        SingleSelectionView.SingleSelectionInputData(
                            DataObjectHelper.getListOfValues(
                                lovs[MatchPreferenceCategory.DRINKING_LEVEL]!!.values,
                                selectedItem.toString()
                            )
                        )
                    )
                    DynamicAlertDialogFragment.Companion.Builder(activity)
                        .setTitle(R.string.match_preferences_match_drinking_title)
                        .setCustomView(singleSelectionView)
                        .setPositiveButton(
                            activity.getString(R.string.ok),
                            object : DynamicAlertDialogFragment.OnButtonClickListener {
                                override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                                    (result as SingleSelectionView.SingleSelectionOutputData?)
                                        ?.let {
                                            // The choice is stored in three places: the payload
                                            // entry, the view's currentId and the visible
                                            // subheader.
                                            it.selected?.let { selectedLov ->
                                                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.drinkingPreference] =
                                                    selectedLov.id.toInt()
                                                //keep track of the data to re-use in this session
                                                matchView.currentId = selectedLov.id.toInt()
                                                matchView.updateSubheader(selectedLov.value)
                                                onPreferenceDataChange.onDataChange(true)
                                            }
                                        }
                                }
                            })
                        .setNegativeButton(activity.getString(R.string.cancel)).show()
                }

            })
        }
        matchPreferenceContainer.addMatchPreferenceView(matchDrinkingView)

        // The header fills the importance title format with the drinking label. The starting level
        // comes from personality.impDrinking, and the row's tag is the same key used for its
        // payload entry.
        val impDrinkView = ImportanceSettingItemView(activity).also { impView ->
            impView.tag = MatchSettingsKeys.drinkingImportance
            impView.setupSettingView(
                ImportanceSettingItemView.Companion.Builder()
                    .setHeader(
                        activity.getString(
                            R.string.match_preferences_match_importance_title_format,
                            activity.getString(R.string.match_preferences_match_drinking_importance_title_value)
                        )
                    )
                    .setSubheaderStyle(R.style.match_preference_value_style)
                    .setHeaderStyle(R.style.match_preference_header_style)
                    .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                    .setImportance(matchSettingsResponse.personality.impDrinking)
                    .setTipBarEnabled(onImportanceChangeListener = object : ImportanceSettingItemView.OnImportanceChangeListener {
                        override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                            // Callbacks that arrive while firstLoad is still true are ignored, so
                            // only changes made after generateList finishes are stored and
                            // reported. A second call on the same instance finds firstLoad already
                            // false.
                            if (!firstLoad) {
                                // The numeric level of the chosen ImportanceLevel is stored, not
                                // the enum itself.
                                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.drinkingImportance] =
                                    importanceLevel.level
                                onPreferenceDataChange.onDataChange(true)
                            }
                        }

                    })
                    .setHelpIcon()
                    .build()
            )
            impView.setOnHelpClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The help icon opens the explanation dialog supplied by the base list and
                    // changes no payload.
                    showImportanceDialog(activity)
                }
            })
        }
        matchPreferenceContainer.addMatchPreferenceView(impDrinkView)

        // Cleared only after all three rows are built, so the importance listener starts recording
        // from this point on.
        firstLoad = false

        // The caller receives the views and both payload maps together. Later clicks keep changing
        // the payload maps inside this same object.
        return matchPreferenceContainer
    }


}
