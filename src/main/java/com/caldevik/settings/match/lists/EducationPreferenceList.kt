/*
 * Builds the education section of the match preferences screen: two rows that edit the user's own
 * profile (education level chosen from a list of values, school as free text) and one importance
 * row that edits a match preference. generateList stores its inputs on the base class, creates
 * each view and wires it to a dialog or listener that writes changes into the local container's
 * payload maps, then calls onDataChange(true). The returned container holds the views and the
 * edits. firstLoad is cleared only after every view is built, so importance changes reported while
 * generateList runs are not recorded.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.SttaType
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.EditTextView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.match.lists.validator.MinLengthValidator
import com.caldevik.settings.match.util.DataObjectHelper
import com.caldevik.settings.widget.ImportanceSettingItemView
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap

class EducationPreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG: String = "education"

    override fun generateList(activity: FragmentActivity,
                              userProfileResponse: UserProfileResponse,
                              matchSettingsResponse: MatchSettingsResponse,
                              lovs: LinkedTreeMap<String, ListOfValuesResponse>,
                              onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {
        // The returned container is the one the views write into; the property gets its own fresh instance
        val matchPreferenceContainer = MatchPreferenceContainer()
        this.matchPreferenceContainer = MatchPreferenceContainer()
        this.onPreferenceDataChange = onPreferenceDataChange
        this.matchSettingsResponse = matchSettingsResponse
        this.userProfileResponse = userProfileResponse
        this.lovs = lovs
        this.activity = activity

        // Stays empty when no entry matches; ids are compared as strings, so a profile education
        // of 3 matches the entry whose id is "3", and if several match, the last one wins.
        var userEducationDisplayValue = ""
        // The double-bang throws if the education list is missing from lovs; the click handler
        // below makes the same assumption.
        lovs[MatchPreferenceCategory.EDUCATION_LOV]!!.values.asSequence()
                .filter { it.id == userProfileResponse.education.toString() }
                .forEach { userEducationDisplayValue = it.text }

        val preferenceView = PreferenceItemView(activity)
        preferenceView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_user_education_title)
                .setSubheader(userEducationDisplayValue)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        preferenceView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Prefers a choice already made in this session over the server value, so
                // reopening the dialog starts from the last pick; the safe cast falls back to the
                // profile value when the key is absent or not an Int.
                val educationValue: Int = matchPreferenceContainer.userProfilePayload.get(MatchSettingsKeys.userEducation) as? Int
                        ?: userProfileResponse.education

                val educationView = SingleSelectionView(activity)
                // The current value is passed as a string to match the string ids of the list
                // entries.
                educationView.setupOptions(SingleSelectionView.SingleSelectionInputData(DataObjectHelper.getListOfValues(lovs[MatchPreferenceCategory.EDUCATION_LOV]!!.values, educationValue.toString())))
                DynamicAlertDialogFragment.Companion.Builder(activity)
                        .setTitle(activity.getString(R.string.match_preferences_user_education_title))
                        .setCustomView(educationView)
                        .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                            override fun onClick(data: BaseAlertDialogView.BaseResultData?) {
                                // Nothing is stored when the dialog returns no data or no
                                // selection; the cast relies on the result coming from the
                                // SingleSelectionView set as the custom view.
                                if (data != null &&
                                        (data as SingleSelectionView.SingleSelectionOutputData).selected != null) {
                                    // The selected id is stored as an Int, the same type the
                                    // lookup above reads back; a non-numeric id would throw
                                    // NumberFormatException here.
                                    matchPreferenceContainer.userProfilePayload.put(MatchSettingsKeys.userEducation, data.selected!!.id.toInt())
                                    // The row's id and subheader are updated at once, so the
                                    // screen shows the choice before anything is saved.
                                    preferenceView.currentId = data.selected!!.id.toInt()
                                    preferenceView.updateSubheader(data.selected!!.value)
                                    onPreferenceDataChange.onDataChange(true)
                                }
                            }
                        })
                        .setNegativeButton(activity.getString(R.string.cancel))
                        .show()
            }
        })
        matchPreferenceContainer.addUserPreferenceView(preferenceView)

        //----------------------------------------------------------------------------------------
        // School Preference
        //----------------------------------------------------------------------------------------
        var userSchoolDisplayValue: String = activity.getString(R.string.match_preferences_match_education_empty_school)
        // A null or blank college, for example "  ", keeps the placeholder text.
        if (userProfileResponse.college != null && !userProfileResponse.college.isBlank()) {
            userSchoolDisplayValue = userProfileResponse.college
        }

        val schoolPreferenceView = PreferenceItemView(activity)
        schoolPreferenceView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_user_school_title)
                .setSubheader(userSchoolDisplayValue)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        schoolPreferenceView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val schoolValue = EditTextView(activity)
                // The field is prefilled with the value computed when the row was built, not with
                // text entered later; the error string and MinLengthValidator(2) are handed to
                // EditTextView together.
                schoolValue.setupOptions(EditTextView.EditInputData(
                        EditTextView.InputType.TEXT,
                        null,
                        null,
                        userSchoolDisplayValue,
                        activity.getString(R.string.match_preferences_edittext_error),
                        MinLengthValidator(2)))

                // Unlike the education dialog, no negative button is set here.
                DynamicAlertDialogFragment.Companion.Builder(activity)
                        .setTitle(R.string.match_preferences_user_school_title)
                        .setCustomView(schoolValue)
                        .setPositiveButton(R.string.ok, object : DynamicAlertDialogFragment.OnButtonClickListener {
                            override fun onClick(data: BaseAlertDialogView.BaseResultData?) {
                                if (data != null) {
                                    val result = (data as EditTextView.EditOutputData).text
                                    // Blank input is ignored, so the stored school is never
                                    // replaced with an empty value.
                                    if (result != null && !result.isBlank()) {
                                        // The subheader is written by looking up its TextView
                                        // directly, and the edit is keyed by the college field's
                                        // sttaId rather than by a MatchSettingsKeys entry.
                                        schoolPreferenceView.findViewById<TextView>(R.id.settingsSubheader)!!.text = result
                                        matchPreferenceContainer.userProfilePayload.put(SttaType.STTA_COLLEGE.sttaId, result)
                                        onPreferenceDataChange.onDataChange(true)
                                    }
                                }
                            }
                        })
                        .show()
            }
        })
        matchPreferenceContainer.addUserPreferenceView(schoolPreferenceView)

        //----------------------------------------------------------------------------------------
        // Importance
        //----------------------------------------------------------------------------------------
        val importanceView = ImportanceSettingItemView(activity)
        importanceView.setupSettingView(ImportanceSettingItemView.Companion.Builder()
                .setHeader(activity.getString(R.string.match_preferences_match_importance_title_format,
                        activity.getString(R.string.match_preferences_match_education_importance_title_value)))
                .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .setImportance(matchSettingsResponse.personality.impEducation)
                .setHelpIcon()
                .setTipBarEnabled(false, object : ImportanceSettingItemView.OnImportanceChangeListener {
                    override fun onChange(level: ImportanceSettingItemView.ImportanceLevel) {
                        // Skips changes reported while the section is still being built, which
                        // would otherwise mark the screen as changed before the user touches
                        // anything.
                        if (!firstLoad) {
                            // Importance goes into the match payload, while the two rows above
                            // write to the user profile payload.
                            matchPreferenceContainer.matchPreferencePayload.put(MatchSettingsKeys.educationImportance, level.level)
                            onPreferenceDataChange.onDataChange(true)
                        }
                    }
                })
                .build())
        importanceView.setOnHelpClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Uses the shared importance explanation dialog from the base class.
                showImportanceDialog(activity)
            }
        })
        // Registered as a match preference view, separate from the two user preference views.
        matchPreferenceContainer.addMatchPreferenceView(importanceView)
        // From here on, importance changes are recorded and reported.
        firstLoad = false

        // Callers receive the container that holds the views and collects the edits.
        return matchPreferenceContainer
    }
}
