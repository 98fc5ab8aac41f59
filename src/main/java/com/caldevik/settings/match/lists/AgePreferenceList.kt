/*
 * Builds the age section of the match preferences screen. It has a read-only row with the user's
 * computed age, a row with the wanted match age range, and an importance selector. generateList
 * stores its inputs in inherited fields, builds the three views and adds them to a new
 * MatchPreferenceContainer, then returns it. The range dialog and the importance selector write
 * the chosen values into the container's payload under MatchSettingsKeys keys. They then call
 * onDataChange(isNewData = true), so the caller learns that there are unsaved changes.
 */
package com.caldevik.settings.match.lists

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.FragmentActivity
import android.text.TextUtils

import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.util.defMinValue
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.RangeNumberPickerView
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.widget.ImportanceSettingItemView
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap

import java.util.Calendar
import java.util.Date
import java.util.Locale

class AgePreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG = "age"

    /**
     * Rebuilds the container on every call, replacing the previous one held in
     * matchPreferenceContainer, and overwrites the stored listener, settings, profile, lists of
     * values and activity.
     */
    override fun generateList(activity: FragmentActivity, userProfileResponse: UserProfileResponse, matchSettingsResponse: MatchSettingsResponse, lovs: LinkedTreeMap<String, ListOfValuesResponse>, onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {

        matchPreferenceContainer = MatchPreferenceContainer()
        this.onPreferenceDataChange = onPreferenceDataChange
        this.matchSettingsResponse = matchSettingsResponse
        this.userProfileResponse = userProfileResponse
        this.lovs = lovs
        this.activity = activity


        // age in years, one less if this year's birthday hasn't come yet
        val now = Calendar.getInstance()
        val dob = Calendar.getInstance()
        dob.time = Date(userProfileResponse.birthDate)
        // For example, with a birth date of 15 Aug 1990 and today 10 Aug 2024, the year difference
        // is 34. The months match and 15 > 10, so the age becomes 33.
        var age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (dob.get(Calendar.MONTH) > now.get(Calendar.MONTH)) age--
        else if (dob.get(Calendar.MONTH) == now.get(Calendar.MONTH) && dob.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH)) age--

        val ageValue = age.toString()

        // Passed to setImportance below as the initial level of the importance selector.
        var ageImportance: Int = matchSettingsResponse.personality.impAge

        // Zero or negative stored bounds count as unset: the minimum falls back to defMinValue()
        // and the maximum to 24. These are vars because the range listener captures and updates
        // them, so each reopened picker starts from the last confirmed range.
        var matchMinAge: Int = (if (matchSettingsResponse.personality.matchAgeMin <= 0) defMinValue() else matchSettingsResponse.personality.matchAgeMin) as Int
        var matchMaxAge: Int = (if (matchSettingsResponse.personality.matchAgeMax <= 0) 24 else matchSettingsResponse.personality.matchAgeMax) as Int

        val matchAge = getAgeFormat(matchMinAge, matchMaxAge)

        val userAge = PreferenceItemView(activity)
        userAge.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_user_age_title)
                .setSubheader(ageValue)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .setDivider(true)
                .build())
        // The user's own age cannot be edited here. Tapping the row only offers a dialog whose
        // positive button opens an email to customer care.
        userAge.setOnClickListener {
            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_user_age_header)
                    .setMessage(R.string.match_preferences_user_age_subheader)
                    .setPositiveButton(R.string.match_preferences_user_age_email_us, object:DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            this@AgePreferenceList.sendEmail(activity, activity.getString(R.string.customer_care_email),
                                    activity.getString(R.string.customer_care_subject),
                                    activity.getString(R.string.feedback_default_text))

                        }
                    })
                    .setNegativeButton(R.string.cancel).show()
        }

        matchPreferenceContainer?.addUserPreferenceView(userAge)

        val matchAgeView = PreferenceItemView(activity)
        // The tag is the ageMin key, and it also stands for the ageMax value this row edits.
        matchAgeView.tag = MatchSettingsKeys.ageMin
        matchAgeView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_matches_age_title)
                .setSubheader(matchAge)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        matchAgeView.setOnClickListener {

            val onRangeItemSelected = object : DynamicAlertDialogFragment.OnButtonClickListener {
                override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                    // A null result (no range data) leaves the range, payload and subheader
                    // unchanged.
                    val data = result as RangeNumberPickerView.RangeNumberOutputData?
                    data?.let {
                        matchMinAge = data.minAge
                        matchMaxAge = data.maxAge
                        (matchPreferenceContainer?.matchPreferencePayload as MutableMap<String, Any>).put(MatchSettingsKeys.ageMin, matchMinAge)
                        (matchPreferenceContainer?.matchPreferencePayload as MutableMap<String, Any>).put(MatchSettingsKeys.ageMax, matchMaxAge)
                        matchAgeView.updateSubheader(getAgeFormat(matchMinAge, matchMaxAge))
                        onPreferenceDataChange.onDataChange(isNewData = true)
                    }
                }
            }

            // A new picker is built on each click from the current captured bounds rather than the
            // initial settings values.
            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_age_range_header)
                    .setMessage(R.string.match_preferences_age_range_subheader)
                    .setCustomView(getRangeSpinnerOption(activity, matchMinAge, matchMaxAge))
                    .setPositiveButton(R.string.ok, onRangeItemSelected)
                    .setNegativeButton(R.string.cancel).show()
        }
        matchPreferenceContainer?.addMatchPreferenceView(matchAgeView)

        val importanceView = ImportanceSettingItemView(activity)
        importanceView.tag = MatchSettingsKeys.ageImportance
        importanceView.setupSettingView(ImportanceSettingItemView.Companion.Builder()
                .setHeader(activity.getString(R.string.match_preferences_match_importance_title_format, activity.getString(R.string.match_preferences_matches_age_importance_title_value)))
                .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .setHelpIcon()
                .setTipBarEnabled(onImportanceChangeListener = object:ImportanceSettingItemView.OnImportanceChangeListener{
                    override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                        // Changes are ignored while firstLoad is set. It is cleared only after all
                        // views are built, so an importance reported during setup is not written
                        // as a user change.
                        if (firstLoad) return
                        (matchPreferenceContainer?.matchPreferencePayload as MutableMap<String, Any>).put(MatchSettingsKeys.ageImportance, importanceLevel.level)
                        onPreferenceDataChange.onDataChange(isNewData = true)
                    }

                })
                .setImportance(ageImportance)
                .build())
        importanceView.setOnHelpClickListener {
            showImportanceDialog(activity)
        }
        matchPreferenceContainer?.addMatchPreferenceView(importanceView)

        // Must stay after building the importance view so the guard in onChange covers setup.
        firstLoad = false

        return matchPreferenceContainer!!
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. For example, (18, 30) gives "18
     * - 30".
     */
    internal fun getAgeFormat(minAge:Int, maxAge:Int): String
            = java.lang.String.format(Locale.US, "%d - %d", minAge, maxAge)

    /**
     * Builds the custom dialog view seeded with the current bounds. It passes the age error string
     * to the picker, which shows it for a range it rejects.
     */
    internal fun getRangeSpinnerOption(context: Context, minCurrentValue: Int, maxCurrentValue: Int): RangeNumberPickerView {
        val rangeNumberPickerView = RangeNumberPickerView(context)
        val minMaxData = RangeNumberPickerView.RangeNumberInputData(
                minCurrentValue = minCurrentValue,
                maxCurrentValue = maxCurrentValue,
                error = context.getString(R.string.match_preferences_age_error))
        rangeNumberPickerView.setupOptions(minMaxData)
        return rangeNumberPickerView
    }

    /**
     * Sends an ACTION_SEND intent addressed to one recipient. The body is built from defaultText
     * and a footer formatted with the Android release, a fixed app version string, the session's
     * user email and the device type.
     */
    internal fun sendEmail(activity: Activity, recipient: String, subject: String, defaultText: String = "") {

        val sessionPreferences = CoreDagger.core().sessionPreferences()

        val version = CoreDagger.core().sessionPreferences()
        val message = activity.getString(R.string.email_data_footer, Build.VERSION.RELEASE, "6.14.0", sessionPreferences.userEmail, version.deviceType.toString())
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = activity.getString(R.string.email_type)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // When defaultText is empty the body is empty. Otherwise the footer is appended directly
        // after defaultText with no separator.
        intent.putExtra(Intent.EXTRA_TEXT, if (TextUtils.isEmpty(defaultText)) "" else defaultText + message)
        // startActivity is called directly, so the outcome depends on an installed app handling
        // the intent and the MIME type from R.string.email_type.
        activity.startActivity(intent)
    }

}
