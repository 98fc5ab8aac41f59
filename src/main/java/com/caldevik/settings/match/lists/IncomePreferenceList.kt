/*
 * Builds the income section of the match settings: a row showing the user's own income level,
 * which opens a single-choice dialog, and an importance row for how much a match's income matters.
 * The income row goes into the container's user-preference views and the importance row into its
 * match-preference views. Edits are written into the container's payload map and reported through
 * onPreferenceDataChange with true. The inherited firstLoad flag is cleared only at the end of
 * generateList, so importance changes reported while the views are still being built are not
 * recorded.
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

class IncomePreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG = "income"


    override fun generateList(activity: FragmentActivity, userProfileResponse: UserProfileResponse, matchSettingsResponse: MatchSettingsResponse,
                              lovs: LinkedTreeMap<String, ListOfValuesResponse>, onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {

        val matchPreferenceContainer = MatchPreferenceContainer()


        var selectedValue = ""

        // Finds the label whose id equals the saved level as a string. For example, a level of 3
        // matches the id "3". If no id matches, the subheader stays empty, and if several match,
        // the last one wins. The !! throws if the values map has no INCOME_LEVEL entry.
        lovs[MatchPreferenceCategory.INCOME_LEVEL]!!.values.asSequence().filter { it.id == matchSettingsResponse.my.userIncomeLevel.toString() }.forEach { selectedValue = it.text }

        //User Income
        val incomeView = PreferenceItemView(activity)
        incomeView.setupSettingView(PreferenceItemView.Companion.Builder().setHeader(R.string.match_preferences_user_income_title)
                .setSubheader(selectedValue)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        incomeView.setOnClickListener{
            // The payload holds an Int here only after an earlier OK in this dialog. Otherwise the
            // server value is used, so reopening the dialog preselects the latest unsaved choice.
            val myIncome = if (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.userIncomeLevel] is Int) {
                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.userIncomeLevel].toString()
            } else {
                matchSettingsResponse.my.userIncomeLevel.toString()
            }



            val contentView = SingleSelectionView(activity)
            // DataObjectHelper gets the income options plus the current id, which presumably lets
            // it mark that option as selected.
            contentView.setupOptions(SingleSelectionView.SingleSelectionInputData(DataObjectHelper.getListOfValues(lovs[MatchPreferenceCategory.INCOME_LEVEL]!!.values, myIncome)))

            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(activity.getString(R.string.match_preferences_user_income_title))
                    .setCustomView(contentView)
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            // A null result or a null selection skips the whole block, so pressing
                            // OK without choosing changes nothing.
                            val inputData = result as SingleSelectionView.SingleSelectionOutputData?

                            inputData?.selected?.let { data ->
                                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.userIncomeLevel] = data.id.toInt()
                                // The id is stored both in the payload, for sending, and on the
                                // view, alongside the visible label update.
                                incomeView.currentId = data.id.toInt()
                                incomeView.updateSubheader(data.value)
                                // The second argument, refreshViews, is left at its default of
                                // false, so the other views are not asked to refresh.
                                onPreferenceDataChange.onDataChange(true)
                            }
                        }
                    }
                    )
                    .setNegativeButton(activity.getString(R.string.cancel)).show()
        }
        matchPreferenceContainer.addUserPreferenceView(incomeView)


        //Show Match Income
        val incomeImportance = ImportanceSettingItemView(activity)
        incomeImportance.setupSettingView(ImportanceSettingItemView
                .Companion.Builder()
                .setHeader(activity.getString(R.string.match_preferences_match_importance_title_format,
                        activity.getString(R.string.match_preferences_match_income_importance_title_value)))
                .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setImportance(matchSettingsResponse.personality.impIncome)
                .setHelpIcon()
                .setTipBarEnabled(onImportanceChangeListener = object : ImportanceSettingItemView.OnImportanceChangeListener {
                    override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                        if (!firstLoad) {
                            // Stores the importance's numeric level under incomeImportance, next
                            // to any userIncomeLevel entry in the same payload.
                            matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.incomeImportance] = importanceLevel.level
                            onPreferenceDataChange.onDataChange(true)
                        }
                    }
                })
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())

        incomeImportance.setOnHelpClickListener {
            showImportanceDialog(activity)
        }

        matchPreferenceContainer.addMatchPreferenceView(incomeImportance)

        // This must stay after every setup call above, or importance callbacks fired during setup
        // would be recorded as user edits.
        firstLoad = false
        return matchPreferenceContainer
    }

}
