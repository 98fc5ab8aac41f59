/*
 * Builds the ethnicity section of the match settings: a row for the user's own ethnicity with a
 * single-choice dialog, a row listing accepted match ethnicities with a multi-choice dialog, and
 * an importance row with a help dialog. generateList creates a fresh MatchPreferenceContainer and
 * fills it with these views. Edits are written into the container's userProfilePayload or
 * matchPreferencePayload maps and reported through onPreferenceDataChange with true. Each dialog
 * reads the payload before the server response, so reopening it shows the last unsaved choice.
 * firstLoad is cleared only after every view is built.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView

import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.core.config.dto.Values
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.MultipleSelectionView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.match.util.DataObjectHelper
import com.caldevik.settings.widget.ImportanceSettingItemView
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap

class EthnicityPreferenceList() : BaseImportancePreferenceList() {

    override var FLURRY_TAG: String = "ethnicity"

    /**
     * Stores the arguments on inherited fields, but the click listeners below close over the local
     * parameters and the local container rather than those fields.
     */
    override fun generateList(activity: FragmentActivity, userProfileResponse: UserProfileResponse
                              , matchSettingsResponse: MatchSettingsResponse, lovs: LinkedTreeMap<String, ListOfValuesResponse>
                              , onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {
        val matchPreferenceContainer = MatchPreferenceContainer()
        this.matchPreferenceContainer = matchPreferenceContainer
        this.onPreferenceDataChange = onPreferenceDataChange
        this.userProfileResponse = userProfileResponse
        this.matchSettingsResponse = matchSettingsResponse
        this.lovs = lovs
        this.activity = activity
        // user axis settings views
        var userEthnicityDisplay = ""
        // Resolves the display text by comparing each LOV id with the profile ethnicity turned to
        // a string; if several ids match, the last one wins. A null selfSelects or ethnicity
        // becomes the text "null", which leaves the subheader empty unless some id equals that
        // text. The !! throws if the map has no ETHNICITY_LOV entry.
        lovs[MatchPreferenceCategory.ETHNICITY_LOV]!!.values
                .asSequence()
                .filter { it.id == userProfileResponse.selfSelects?.ethnicity.toString() }
                .forEach { userEthnicityDisplay = it.text }
        val userEthnicityView = PreferenceItemView(activity)
        userEthnicityView.tag = MatchSettingsKeys.userEthnicity
        userEthnicityView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_user_ethnicity_title)
                .setSubheader(userEthnicityDisplay)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        userEthnicityView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val userEthnicity: Int? = (if(matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userEthnicity] != null
                                                && matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userEthnicity] is Int)
                                                    matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userEthnicity] as Int
                                                    else userProfileResponse.selfSelects?.ethnicity)

                val builder = DynamicAlertDialogFragment.Companion.Builder(activity)
                val singleSelectionView = SingleSelectionView(activity)
                // The !! throws when neither the payload nor the profile has an ethnicity; the
                // item whose id equals this string starts selected.
                val items = getListOfValuesForEthnicity(lovs[MatchPreferenceCategory.ETHNICITY_LOV]!!.values, userEthnicity!!.toString())
                singleSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(items))
                builder.setTitle(activity.getString(R.string.match_preferences_user_ethnicity_title))
                        .setCustomView(singleSelectionView)
                        .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                            override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                                // When the dialog returns no result or no selection, nothing is
                                // stored and no change is reported.
                                val singleSelectionData = result as SingleSelectionView.SingleSelectionOutputData?
                                singleSelectionData?.selected?.let {
                                    matchPreferenceContainer.userProfilePayload.put(MatchSettingsKeys.userEthnicity
                                            , it.id.toInt())
                                    userEthnicityView.currentId = it.id.toInt()
                                    userEthnicityView.updateSubheader(it.value)
                                    onPreferenceDataChange.onDataChange(true)
                                }
                            }
                        })
                        .setNegativeButton(activity.getString(R.string.cancel))
                        .show()
            }

        })
        matchPreferenceContainer.addUserPreferenceView(userEthnicityView)
        // match axis settings views
        var preselectedMatchEthnicities: String = ""
        // Joins the texts of the server's match ids in the order of matchEthnicities, each
        // followed by ", ". For ids [2, 5] with texts A and B this gives "A, B, "; trim gives "A,
        // B," and removeSuffix(",") gives "A, B".
        matchSettingsResponse.personality.matchEthnicities.forEach({ userEthnicity ->
            lovs[MatchPreferenceCategory.ETHNICITY_LOV]!!.values
                    .asSequence()
                    .filter { it.id == userEthnicity.toString() }
                    .forEach { preselectedMatchEthnicities += it.text + ", " }
        })
        val matchEthnicitiesDisplay = preselectedMatchEthnicities
        val matchEthnicitiesView = PreferenceItemView(activity)
        matchEthnicitiesView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_match_ethnicity_title)
                .setSubheader(matchEthnicitiesDisplay.trim().removeSuffix(","))
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        matchEthnicitiesView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val multiChoiceView = MultipleSelectionView(activity)
                val matchEthnicitiesList: List<Int>
                if (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchEthnicities] != null
                        && matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchEthnicities] is Array<*>)
                    matchEthnicitiesList = (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchEthnicities] as Array<*>).toList() as List<Int>
                else
                    matchEthnicitiesList = matchSettingsResponse.personality.matchEthnicities
                val listValues = DataObjectHelper.getListOfValues(lovs[MatchPreferenceCategory.ETHNICITY_LOV]!!.values
                        , matchEthnicitiesList, 12)

                multiChoiceView.setupOptions(MultipleSelectionView
                        .MultipleSelectionInputData(listValues, -1))
                val builder = DynamicAlertDialogFragment.Companion.Builder(activity)
                builder.setTitle(R.string.match_preferences_match_ethnicity_title)
                        .setCustomView(multiChoiceView)
                        .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                            override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                                val multipleSelectionData = result as MultipleSelectionView.MultipleSelectionOutputData?
                                val selectedValueList = ArrayList<Int>()
                                // An empty selection leaves the payload, the subheader and the
                                // change flag untouched, so OK then acts like cancel.
                                if(multipleSelectionData != null) {
                                    if(!multipleSelectionData.selectedItems.isEmpty()) {
                                        var selectedOptionsOut = ""
                                        // The labelled return@escape leaves the whole forEach, not
                                        // just the current item. Once id 12 has been added, every
                                        // item after it is dropped while 12 itself is kept. For
                                        // selected ids [3, 12, 7], the list becomes [3, 12] and
                                        // the text names only those two.
                                        run escape@ {
                                            multipleSelectionData.selectedItems.forEach({
                                                selectedValueList.add(it.id.toInt())
                                                lovs[MatchPreferenceCategory.ETHNICITY_LOV]!!.values
                                                        .asSequence()
                                                        .filter { v -> v.id == it.id }
                                                        .forEach { selectedOptionsOut += it.text + ", " }
                                                if(it.id.toInt() == 12) { // id 12 ends the selection
                                                    return@escape
                                                }
                                            })
                                        }
                                        // Covers selections whose ids match no LOV text, so the
                                        // subheader never ends up blank.
                                        if(selectedOptionsOut.isBlank())
                                            selectedOptionsOut = activity.getString(R.string.match_preferences_no_preference)
                                        matchPreferenceContainer.matchPreferencePayload.put(MatchSettingsKeys.matchEthnicities, selectedValueList.toTypedArray())
                                        val subHeader = matchEthnicitiesView.
                                                findViewById(R.id.settingsSubheader) as TextView
                                        subHeader.text = selectedOptionsOut.trim().removeSuffix(",")
                                        onPreferenceDataChange.onDataChange(true)
                                    }
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancel)
                        .show()

            }
        })
        // Caps the joined ethnicity list at five lines so a long selection cannot grow the row
        // without limit.
        val maxLinesMatchEthnicities = 5
        matchEthnicitiesView.findViewById<TextView>(R.id.settingsSubheader)
                .maxLines = maxLinesMatchEthnicities
        matchPreferenceContainer.addMatchPreferenceView(matchEthnicitiesView)
        val matchEthnicitiesImportanceView = ImportanceSettingItemView(activity)
        // The row starts at the server's impEthnicity level. The header is formatted from a title
        // template with the ethnicity word inserted.
        matchEthnicitiesImportanceView.setupSettingView(
                ImportanceSettingItemView.Companion.Builder()
                        .setHeader(activity.getString(R.string.match_preferences_match_importance_title_format, activity.getString(R.string.match_preferences_match_ethnicity_importance_title_value)))
                        .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                        .setSubheaderStyle(R.style.match_preference_value_style)
                        .setHeaderStyle(R.style.match_preference_header_style)
                        .setHelpIcon()
                        .setImportance(matchSettingsResponse.personality.impEthnicity)
                        .setTipBarEnabled(false, object: ImportanceSettingItemView.OnImportanceChangeListener {
                            override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                                // Ignores onChange while firstLoad is set, so a callback that
                                // fires while the view is being set up is not recorded as a user
                                // edit. Later changes store the level number under
                                // ethnicityImportance.
                                if (!firstLoad) {
                                    matchPreferenceContainer.matchPreferencePayload.put(MatchSettingsKeys.ethnicityImportance, importanceLevel.level)
                                    onPreferenceDataChange.onDataChange(true)
                                }
                            }
                        })
                        .build())
        matchEthnicitiesImportanceView
                .importanceUpdateListener
        matchEthnicitiesImportanceView
                .setOnHelpClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Opens the inherited importance explanation dialog for this activity.
                        showImportanceDialog(activity)
                    }
                })
        matchPreferenceContainer.addMatchPreferenceView(matchEthnicitiesImportanceView)
        // Cleared only after every view exists, so from here on importance changes reach the
        // payload and the change callback.
        firstLoad = false
        return matchPreferenceContainer
    }

    /**
     * Turns LOV entries into selection items, skipping entries with null or empty text and the
     * no-preference id. The index counts only the kept entries, so positions stay contiguous: for
     * ids [1, no-pref, 3], the items get indexes 0 and 1. An item starts selected when its id
     * equals selectedValue exactly. With the default of -1, shouldClearId marks nothing. Because
     * the check short-circuits, ids are parsed as Int only when shouldClearId is 0 or more, and a
     * non-numeric id then throws.
     */
    fun getListOfValuesForEthnicity(values: ArrayList<Values>, selectedValue: String = "", shouldClearId : Int = -1): ArrayList<BaseSelectionItem> {
        var index = 0
        val list = ArrayList<BaseSelectionItem>()
        var baseItem : BaseSelectionItem
        values.forEach({
            if(!it.text.isNullOrEmpty() && it.id != MatchPreferenceCategory.ETHNICITY_NO_PREF_LOVID)
            {
                baseItem = BaseSelectionItem(it.id, index++, it.text, selectedValue == it.id)
                if(shouldClearId > -1 && it.id.toInt() == shouldClearId)
                    baseItem.shouldClearOthers = true
                list.add(baseItem)
            }
        })
        return list
    }
}
