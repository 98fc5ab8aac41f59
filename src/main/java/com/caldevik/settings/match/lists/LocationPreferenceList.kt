/*
 * Builds and maintains the location section of the match settings screen: three user rows
 * (country, postal code, city), a distance row, an optional row listing specific states or
 * countries, and a distance-importance row, all held in one MatchPreferenceContainer. generateList
 * stores its arguments in inherited fields that every other method reads, so it must run before
 * any of them. Edits go into the container's userProfilePayload or matchPreferencePayload, where a
 * stored value takes precedence over the server response, and each edit is reported through
 * onPreferenceDataChange with the container's enabled flag. The matchPreferences list keeps the
 * distance row at index 0 and any region row at index 1, and the update methods replace rows at
 * those two positions.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.caldevik.R
import com.caldevik.core.CoreApp
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.core.config.dto.Values
import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.EditTextView
import com.caldevik.module.dialog.widget.EditTextView.InputType
import com.caldevik.module.dialog.widget.MultipleSelectionView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.match.lists.validator.MinLengthValidator
import com.caldevik.settings.match.lists.validator.PostalCodeInputValidator
import com.caldevik.settings.widget.ImportanceSettingItemView
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Shares the container, the response objects, lovs, activity, the change callback and the
 * firstLoad flag with its base class; the methods below read them through those inherited fields.
 */
class LocationPreferenceList : BaseImportancePreferenceList() {
    /**
     * Overrides the base class tag with this list's own value.
     */
    override var FLURRY_TAG = "location"

    /**
     * Returns a fresh container on every call, with rows in this order: the user rows (country,
     * postal, city); then the match rows, with distance at index 0, the optional states or
     * countries row at index 1 and importance appended last. The click listeners close over the
     * arguments and the row views, so later edits act on the container created here.
     */
    override fun generateList(activity: FragmentActivity,
                              userProfileResponse: UserProfileResponse,
                              matchSettingsResponse: MatchSettingsResponse,
                              lovs: LinkedTreeMap<String, ListOfValuesResponse>,
                              onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {

        // A new container replaces any earlier one, so payloads from an earlier build are dropped.
        this.matchPreferenceContainer = MatchPreferenceContainer()


        // These fields must be set before updateDistanceView and updateSpecificRegionsView run
        // below, because both read them rather than taking parameters.
        this.onPreferenceDataChange = onPreferenceDataChange
        this.matchSettingsResponse = matchSettingsResponse
        this.userProfileResponse = userProfileResponse
        this.lovs = lovs
        this.activity = activity

        // Starts enabled; only an empty or pending specific-region selection turns this off.
        matchPreferenceContainer.enabled = true

        val userPreferenceList = ArrayList<PreferenceItemView>()
        var user_country_display_value: String = ""
        // The profile's numeric country code is compared as text with the string ids in the
        // COUNTRIES list; if several entries match, the last one's text wins, and if none match
        // the subheader stays empty. The !! calls throw when the COUNTRIES list or the matching
        // address is missing.
        lovs[MatchPreferenceCategory.COUNTRIES]!!.values.asSequence().filter { it.id == userProfileResponse.matchingAddress!!.countryCode.toString() }.forEach {
            user_country_display_value = it.text
        }
        var countryPreferenceView: PreferenceItemView = PreferenceItemView(activity)
        // The tag is the payload key that the listeners and postCountryChangeZip use to find and
        // store this row's value.
        countryPreferenceView.setTag(MatchSettingsKeys.userCountry)
        countryPreferenceView.setupSettingView(
                PreferenceItemView.Companion.Builder()
                        .setHeader(R.string.match_preferences_user_loc_country_title)
                        .setSubheader(user_country_display_value)
                        .setSubheaderStyle(R.style.match_preference_value_style)
                        .setLovId(userProfileResponse.matchingAddress.countryCode)
                        .setHeaderStyle(R.style.match_preference_header_style)
                        .build()
        )
        countryPreferenceView.setOnClickListener {
            var countryId: Int
            // A country already chosen in this session (stored as Int) overrides the profile
            // value, so the dialog opens on the latest choice.
            if (matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userCountry] != null) {
                countryId = matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userCountry] as Int
            } else {
                countryId = userProfileResponse.matchingAddress.countryCode
            }

            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_user_loc_country_title)
                    .setCustomView(getSingleOptionView(activity, MatchPreferenceCategory.COUNTRIES, countryId))
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            // Nothing happens if the dialog returns no result or no selection;
                            // otherwise the country is not saved here but handed to
                            // postCountryChangeZip, which commits it only after a postal code is
                            // confirmed.
                            val dataModel = result as SingleSelectionView.SingleSelectionOutputData?
                            dataModel?.let {
                                dataModel.selected?.let {
                                    postCountryChangeZip(dataModel.selected!!.value!!, dataModel.selected!!.id, countryPreferenceView)
                                }
                            }

                        }
                    })
                    .setNegativeButton(R.string.cancel)
                    .show()
        }
        userPreferenceList.add(countryPreferenceView)
        matchPreferenceContainer.addUserPreferenceView(countryPreferenceView)


        // The postal code is shown through toString(), so a null code would show as the text
        // "null".
        val userPostalCode = userProfileResponse.matchingAddress.postalCode
        var postalPreferenceView: PreferenceItemView = PreferenceItemView(activity)
        postalPreferenceView.setTag(MatchSettingsKeys.userPostal)
        postalPreferenceView.setupSettingView(
                PreferenceItemView.Companion.Builder()
                        .setHeader(R.string.match_preferences_user_loc_postal_title)
                        .setSubheader(userPostalCode.toString())
                        .setSubheaderStyle(R.style.match_preference_value_style)
                        .setHeaderStyle(R.style.match_preference_header_style)
                        .build()
        )
        postalPreferenceView.setOnClickListener {
            var userPostalPayload: String

            // A postal code entered in this session overrides the profile value when the dialog is
            // pre-filled.
            if (matchPreferenceContainer.userProfilePayload[postalPreferenceView.tag.toString()] != null) {
                userPostalPayload = matchPreferenceContainer.userProfilePayload[postalPreferenceView.tag.toString()] as String
            } else {
                userPostalPayload = userProfileResponse.matchingAddress.postalCode
            }
            val editTextView = EditTextView(activity)
            // Input rules come from the text now shown on the country row, which
            // postCountryChangeZip updates, so a newly chosen country decides numeric versus text
            // input.
            editTextView.setupOptions(setupZipCodeOptions(countryPreferenceView.findViewById<TextView>(R.id.settingsSubheader)!!.text.toString(), userPostalPayload))
            val textTitle: String
            // The title uses the country text captured when the list was built and falls back to
            // the plain postal-code title when that text is empty.
            if (user_country_display_value.isEmpty()) {
                textTitle = CoreApp.getContext().getString(R.string.postal_code)
            } else {
                textTitle = CoreApp.getContext().getString(R.string.postal_code_by_country, user_country_display_value)
            }

            val editOptions = DynamicAlertDialogFragment.Companion.Builder(activity)
            editOptions.setTitle(textTitle)
                    .setCustomView(editTextView)
                    .setPositiveButton(R.string.ok, object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val outputData = result as EditTextView.EditOutputData?
                            outputData?.let {
                                // A numeric result is preferred; text is used only when number is
                                // null, and when both are null return@let leaves before the change
                                // callback, so nothing is stored or reported.
                                val number = outputData.number
                                number?.let {
                                    matchPreferenceContainer.userProfilePayload.put(postalPreferenceView.tag.toString(), outputData.number.toString())
                                    postalPreferenceView.updateSubheader(outputData.number.toString())
                                } ?: outputData.text?.let {
                                    matchPreferenceContainer.userProfilePayload.put(postalPreferenceView.tag.toString(), it)
                                    postalPreferenceView.updateSubheader(it)
                                } ?: return@let
                                onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled)
                            }
                        }
                    })
                    .show()
        }
        userPreferenceList.add(postalPreferenceView)
        matchPreferenceContainer.addUserPreferenceView(postalPreferenceView)


        // The !! makes the build throw when the profile has no city.
        val user_city = userProfileResponse.matchingAddress.city!!
        var cityPreferenceView: PreferenceItemView = PreferenceItemView(activity)
        cityPreferenceView.setTag(MatchSettingsKeys.userCity)
        cityPreferenceView.setupSettingView(
                PreferenceItemView.Companion.Builder()
                        .setHeader(R.string.match_preferences_user_loc_city_title)
                        .setSubheader(user_city)
                        .setSubheaderStyle(R.style.match_preference_value_style)
                        .setHeaderStyle(R.style.match_preference_header_style)
                        .setDivider(true)
                        .build()
        )
        cityPreferenceView.setOnClickListener {
            val userCity: String
            // Uses the session value only if it is a String; otherwise it falls back to the
            // profile city.
            if (matchPreferenceContainer.userProfilePayload[cityPreferenceView.tag.toString()] is String) {
                userCity = matchPreferenceContainer.userProfilePayload[cityPreferenceView.tag.toString()] as String
            } else {
                userCity = userProfileResponse.matchingAddress.city!!
            }
            val editTextView = EditTextView(activity)
            // MinLengthValidator(2) rejects entries shorter than two characters, and the error
            // text is what the dialog shows on failure.
            editTextView.setupOptions(EditTextView.EditInputData(InputType.TEXT,
                    text = userCity,
                    error = CoreApp.getContext().getString(R.string.match_preferences_valid_city_error),
                    baseInputValidator = MinLengthValidator(2)))

            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_user_loc_city_title)
                    .setCustomView(editTextView)
                    .setPositiveButton(R.string.ok, object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val outputData = result as EditTextView.EditOutputData?
                            outputData?.let {
                                // Set value
                                outputData.text?.let { cityName: String ->
                                    if (!cityName.isBlank()) {
                                        cityPreferenceView.updateSubheader(cityName)
                                        matchPreferenceContainer.userProfilePayload.put(cityPreferenceView.tag.toString(), cityName)
                                        onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled)
                                    }
                                }
                            }

                        }
                    })
                    .show()
        }
        userPreferenceList.add(cityPreferenceView)
        matchPreferenceContainer.addUserPreferenceView(cityPreferenceView)

        // Must run after the container and fields are set up; it inserts the distance row at index
        // 0 of the match rows.
        updateDistanceView()

        // The states list key is built per country, prefix + country code + suffix; for country
        // code 5 this is SPECIFIC_REGION_PREFIX + "5" + SPECIFIC_REGION_SUFFIX. It is used only in
        // the states branch below.
        val specificRegionKey = MatchPreferenceCategory.SPECIFIC_REGION_PREFIX + userProfileResponse.matchingAddress!!.countryCode + MatchPreferenceCategory.SPECIFIC_REGION_SUFFIX

        // The stored distance choice is an Int while the LOV ids are strings, so it is compared in
        // text form to choose between a states row, a countries row or no region row.
        if (matchSettingsResponse.matching.matchDistance.toString() == MatchPreferenceCategory.SPECIFIC_STATES_LOVID) {
            // A list already in the payload takes precedence over the server's matchStates; the
            // unchecked cast assumes that entry is a List of Int.
            val specificRegionPayload: List<Int> = if (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchStates] != null) {
                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchStates] as List<Int>
            } else {
                matchSettingsResponse.matching.matchStates
            }
            // Passing firstLoad = true stops an empty server list from disabling the container and
            // firing a change during the initial build.
            updateSpecificRegionsView(activity.getString(R.string.match_preferences_user_loc_states_title), specificRegionKey, specificRegionPayload, true)
        } else if (matchSettingsResponse.matching.matchDistance.toString() == MatchPreferenceCategory.SPECIFIC_COUNTRIES_LOVID) {
            val specificRegionPayload: List<Int> = if (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchCountries] != null) {
                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchCountries] as List<Int>
            } else {
                matchSettingsResponse.matching.matchCountries
            }
            // Countries use the shared COUNTRIES key instead of a per-country key, which also
            // makes updateSpecificRegionsView treat this row as a countries row rather than a
            // states row.
            updateSpecificRegionsView(activity.getString(R.string.match_preferences_user_loc_countries_title), MatchPreferenceCategory.COUNTRIES, specificRegionPayload, true)
        }
        val matchLocImpView: ImportanceSettingItemView = ImportanceSettingItemView(activity)
        matchLocImpView.setTag(MatchSettingsKeys.distanceImportance)
        val locImportanceBuilder = ImportanceSettingItemView.Companion.Builder()
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
        locImportanceBuilder.setHeader(activity.getString(R.string.match_preferences_match_importance_title_format,
                activity.getString(R.string.match_preferences_match_loc_importance_title_value)))
                .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                .setImportance(matchSettingsResponse.matching.impDistance)
                .setHelpIcon()
                .setTipBarEnabled(true, object : ImportanceSettingItemView.OnImportanceChangeListener {
                    override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                        // firstLoad is still true while the builder and setupSettingView run, so
                        // any change fired during setup is not recorded; only changes made after
                        // generateList returns reach the payload.
                        if (!firstLoad) {
                            matchPreferenceContainer.matchPreferencePayload.put(MatchSettingsKeys.distanceImportance, importanceLevel.level)
                            onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled)
                        }
                    }
                })
        matchLocImpView.setupSettingView(locImportanceBuilder.build())
        matchLocImpView.setOnHelpClickListener {
            showImportanceDialog(activity)
        }
        matchPreferenceContainer.addMatchPreferenceView(matchLocImpView)
        // Cleared only after every row is built, which turns the importance guard and the region
        // emptiness check on for later user actions.
        firstLoad = false
        return matchPreferenceContainer
    }

    /**
     * Shows the postal-code dialog for a newly chosen country and commits the country only when
     * that dialog is confirmed with a value, so cancelling leaves both the country row and the
     * payload unchanged. countryString is the display text and countryCode is the LOV id as a
     * string.
     */
    fun postCountryChangeZip(countryString: String, countryCode: String, countryView: PreferenceItemView) {
        // The dialog is deferred by 100 ms on the main thread, so it is shown after the country
        // dialog's button handler has returned.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The postal row must already be among the container's user rows, as
                    // generateList adds it; if it is absent, the cast fails on null and throws.
                    val postalPreferenceView = matchPreferenceContainer.userPreferences.find { it.tag == MatchSettingsKeys.userPostal } as PreferenceItemView

                    (
                            activity.getString(R.string.please_enter_a_zip_postal_code)).let { displayValue ->
                        val editTextView = EditTextView(activity)
                        editTextView.setupOptions(setupZipCodeOptions(countryString, displayValue))
                        val textTitle = CoreApp.getContext().getString(R.string.postal_code_by_country, countryString)

                        val editOptions: DynamicAlertDialogFragment.Companion.Builder = DynamicAlertDialogFragment.Companion.Builder(activity)
                        editOptions.setTitle(textTitle)
                                .setCustomView(editTextView)
                                .setPositiveButton(R.string.ok, object : DynamicAlertDialogFragment.OnButtonClickListener {
                                    override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                                        val outputData = result as EditTextView.EditOutputData?
                                        outputData?.let {
                                            val number = outputData.number
                                            number?.let {
                                                // Same number-over-text rule as the postal row's own
                                                // dialog; if both are null, return@let skips the
                                                // country update below as well.
                                                matchPreferenceContainer.userProfilePayload.put(postalPreferenceView.tag.toString(), outputData.number.toString())
                                                postalPreferenceView.updateSubheader(outputData.number.toString())
                                            } ?: outputData.text?.let {
                                                matchPreferenceContainer.userProfilePayload.put(postalPreferenceView.tag.toString(), it)
                                                postalPreferenceView.updateSubheader(it)
                                            } ?: return@let
                                            countryView.updateSubheader(countryString)
                                            // The country is stored as an Int, which is the type
                                            // the `is Int` checks in updateDistanceView and the
                                            // country row expect.
                                            matchPreferenceContainer.userProfilePayload.put(MatchSettingsKeys.userCountry, countryCode.toInt())
                                            onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled)
                                            // The distance row is rebuilt only when the new
                                            // country appears in the COUNTRIES_W_STATES list; for
                                            // other countries it keeps its current distance
                                            // options.
                                            val countryWithState = lovs[MatchPreferenceCategory.COUNTRIES_W_STATES]!!.values.asSequence().filter {
                                                it.id == countryCode
                                            }.firstOrNull()
                                            countryWithState?.let {
                                                updateDistanceView()
                                            }
                                        }
                                    }
                                })
                        // Makes sure show() runs on the UI thread.
                        activity.runOnUiThread {
                            editOptions.show()
                        }
                    }

                })
    }


    /**
     * Builds the input setup for the postal dialog. Numeric input is used only when the country
     * text equals the United States, Brazil or Australia value from LocaleManager, and text input
     * otherwise. Validation and the error message both take the same country string.
     */
    fun setupZipCodeOptions(country: String, displayValue: String): EditTextView.EditInputData {
        val inputType: InputType = if (country == LocaleManager.Country.UNITED_STATES.country ||
                country == LocaleManager.Country.BRAZIL.country ||
                country == LocaleManager.Country.AUSTRALIA.country) {
            InputType.NUMBER
        } else {
            InputType.TEXT
        }
        return EditTextView.EditInputData(inputType,
                text = displayValue,
                error = CoreApp.getContext().getString(R.string.match_preferences_valid_postal_error, country),
                baseInputValidator = PostalCodeInputValidator(country))
    }

    /**
     * Rebuilds the distance row for the current country and puts it at index 0. It is called once
     * during generateList and again after a country change. It notifies a layout change only when
     * it replaced an existing row.
     */
    fun updateDistanceView() {

        // remove first pref only if it's the distancePref
        var firstPreferenceViewRemoved: Boolean = false
        if (matchPreferenceContainer.matchPreferences.isNotEmpty()) {
            // Checks the tag so that another row at index 0 is never removed; on the first call
            // the list is empty and nothing is removed.
            if (matchPreferenceContainer.matchPreferences[0].tag == MatchSettingsKeys.distancePreference) {
                matchPreferenceContainer.matchPreferences.removeAt(0)
                firstPreferenceViewRemoved = true
            }
        }


        // A country chosen in this session (Int) takes precedence over the profile country, so the
        // distance options follow the latest choice.
        val selectedCountry: Int = if (matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userCountry] is Int) {
            matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userCountry] as Int
        } else {
            userProfileResponse.matchingAddress.countryCode
        }

        // Each country has its own distance list; country code 5 gives the key DISTANCE_PREFIX +
        // "5", and the !! below throws if lovs has no such list.
        val distanceLovKey = MatchPreferenceCategory.DISTANCE_PREFIX + selectedCountry.toString()
        var distance_display_value: String = ""
        // The label comes from the server's matchDistance, not from a distance picked in this
        // session; the last matching entry wins and no match leaves it empty.
        lovs[distanceLovKey]!!.values.asSequence().filter { it.id == matchSettingsResponse.matching.matchDistance.toString() }.forEach {
            distance_display_value = it.text
        }
        var distancePreferenceView: PreferenceItemView = PreferenceItemView(activity)
        distancePreferenceView.setTag(MatchSettingsKeys.distancePreference)
        distancePreferenceView.setupSettingView(
                PreferenceItemView.Companion.Builder()
                        .setHeader(R.string.match_preferences_match_loc_distance_title)
                        .setSubheader(distance_display_value)
                        .setSubheaderStyle(R.style.match_preference_value_style)
                        .setHeaderStyle(R.style.match_preference_header_style)
                        .build()
        )
        distancePreferenceView.setOnClickListener {
            val selectedCountry: Int
            // Read again at click time because the country may change after this row was built.
            if (matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userCountry] is Int) {
                selectedCountry = matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userCountry] as Int
            } else {
                selectedCountry = userProfileResponse.matchingAddress.countryCode
            }
            val distanceLovKey = MatchPreferenceCategory.DISTANCE_PREFIX + selectedCountry.toString()

            val distance: Int
            // A distance picked in this session takes precedence over the server value as the
            // dialog's initial selection.
            if (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.distancePreference] is Int) {
                distance = matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.distancePreference] as Int
            } else {
                distance = matchSettingsResponse.matching.matchDistance
            }

            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_match_loc_distance_title)
                    .setCustomView(getSingleOptionView(activity, distanceLovKey, distance))
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val dataModel = result as SingleSelectionView.SingleSelectionOutputData?
                            val specificRegionKey = MatchPreferenceCategory.SPECIFIC_REGION_PREFIX + selectedCountry + MatchPreferenceCategory.SPECIFIC_REGION_SUFFIX
                            // Choosing specific states or countries disables the container until
                            // at least one region is picked, because the new region row starts
                            // with an empty list; any other distance re-enables it and drops the
                            // region row.
                            when (dataModel?.selected?.id) {
                                MatchPreferenceCategory.SPECIFIC_STATES_LOVID -> {
                                    matchPreferenceContainer.enabled = false
                                    // remove matchCountries / add matchStates
                                    updateSpecificRegionsView(activity.getString(R.string.match_preferences_user_loc_states_title), specificRegionKey, ArrayList())
                                }
                                MatchPreferenceCategory.SPECIFIC_COUNTRIES_LOVID -> {
                                    matchPreferenceContainer.enabled = false
                                    // remove matchStates / add matchCountries
                                    updateSpecificRegionsView(activity.getString(R.string.match_preferences_user_loc_countries_title), MatchPreferenceCategory.COUNTRIES, ArrayList())
                                }
                                else -> {
                                    matchPreferenceContainer.enabled = true
                                    // remove the matchCountries or matchStates view at the region index
                                    if (matchPreferenceContainer.matchPreferences.isNotEmpty() && matchPreferenceContainer.matchPreferences.size > 1) {
                                        if (matchPreferenceContainer.matchPreferences[1].tag == MatchSettingsKeys.matchCountries) {
                                            matchPreferenceContainer.matchPreferences.removeAt(1)
                                        } else {
                                            if (matchPreferenceContainer.matchPreferences[1].tag == MatchSettingsKeys.matchStates) {
                                                matchPreferenceContainer.matchPreferences.removeAt(1)
                                            }
                                        }
                                    }

                                }
                            }
                            // The id is stored as an Int, the same type the click handler reads
                            // back through its `is Int` check.
                            matchPreferenceContainer.matchPreferencePayload.put(MatchSettingsKeys.distancePreference, dataModel!!.selected!!.id.toInt())
                            distancePreferenceView.updateSubheader(dataModel!!.selected?.value)
                            // The second argument true is passed here, and wherever rows are added
                            // or removed, while edits that only change values pass false.
                            onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled, true)
                        }
                    })
                    .setNegativeButton(R.string.cancel)
                    .show()
        }
        // Index 0 keeps the distance row first, ahead of any region row and the importance row.
        matchPreferenceContainer.addMatchPreferenceView(distancePreferenceView, 0)

        // No notification on the first build, where there was no earlier row to replace.
        if (firstPreferenceViewRemoved) {
            onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled, true)
        }

    }

    /**
     * Replaces the region row at index 1 with a states or countries row showing the given ids.
     * values supplies the label and the dialog's fallback selection. firstLoad, defaulting to
     * false, stops an empty list from disabling the container.
     */
    private fun updateSpecificRegionsView(regionalTitle: String,
                                          specificRegionLovKey: String,
                                          values: List<Int>, firstLoad: Boolean = false) {
        var newIndex: Int
        // Any key other than COUNTRIES, in practice the per-country key built by callers, marks
        // the row as a states row.
        val forStates = specificRegionLovKey != MatchPreferenceCategory.COUNTRIES
        var specificRegionDisplay = ""


        // Remove mutually exclusive prefs
        // check at index
        if (matchPreferenceContainer.matchPreferences.size > 1) {
            // If at index, remove the other from payload
            if (matchPreferenceContainer.matchPreferences[1].tag == MatchSettingsKeys.matchStates) {
                matchPreferenceContainer.matchPreferencePayload.remove(MatchSettingsKeys.matchCountries)
            } else if (matchPreferenceContainer.matchPreferences[1].tag == MatchSettingsKeys.matchCountries) {
                matchPreferenceContainer.matchPreferencePayload.remove(MatchSettingsKeys.matchStates)
            }

        } else {
            // If there is no index pref then remove both from payload
            matchPreferenceContainer.matchPreferencePayload.remove(MatchSettingsKeys.matchCountries)
            matchPreferenceContainer.matchPreferencePayload.remove(MatchSettingsKeys.matchStates)
        }
        var preferenceViewRemoved = false
        // Removal is limited to region rows so that the importance row is never removed when no
        // region row exists.
        if (!matchPreferenceContainer.matchPreferences.isEmpty() && matchPreferenceContainer.matchPreferences.size > 1) {
            if (matchPreferenceContainer.matchPreferences[1].tag == MatchSettingsKeys.matchCountries) {
                matchPreferenceContainer.matchPreferences.removeAt(1)
                preferenceViewRemoved = true
            } else if (matchPreferenceContainer.matchPreferences[1].tag == MatchSettingsKeys.matchStates) {
                matchPreferenceContainer.matchPreferences.removeAt(1)
                preferenceViewRemoved = true
            }
        }

        // Always 1, directly after the distance row that updateDistanceView keeps at index 0.
        newIndex = 1


        values.asSequence()
                .forEach { lovId ->
                    // Loop through selected objects to get display values
                    val lovKey = if (forStates) {
                        // Labels are looked up in the shared STATES or COUNTRIES list, not in the
                        // per-country key that the dialog uses.
                        MatchPreferenceCategory.STATES
                    } else {
                        MatchPreferenceCategory.COUNTRIES
                    }

                    lovs[lovKey]!!.values.asSequence()
                            .filter { it.id == lovId.toString() }
                            .forEach {
                                // Ids are rendered in the order of values, and an id missing from
                                // the list adds nothing.
                                specificRegionDisplay += it.text + ", "
                            }
                }

        if (specificRegionDisplay.isEmpty()) {
            specificRegionDisplay = activity.getString(R.string.select_one)
        } else {
            // Drops the trailing separator: "Ohio, Utah, " trims to "Ohio, Utah," and then becomes
            // "Ohio, Utah".
            specificRegionDisplay = specificRegionDisplay.trim().removeSuffix(",")
        }


        var matchRegionPreferenceView: PreferenceItemView = PreferenceItemView(activity)
        // The tag is both this row's payload key and the marker that the index-1 checks in this
        // class look for.
        matchRegionPreferenceView.setTag(if (forStates) {
            MatchSettingsKeys.matchStates
        } else {
            MatchSettingsKeys.matchCountries
        })
        matchRegionPreferenceView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(regionalTitle)
                .setSubheader(specificRegionDisplay)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        matchRegionPreferenceView.setOnClickListener {
            var specificRegionPayload: List<Int>
            // A states row reads the states payload when present; otherwise, as for a countries
            // row, it reads the countries payload, and filterIsInstance drops any entry that is
            // not an Int.
            if (forStates &&
                    matchPreferenceContainer.matchPreferencePayload.containsKey(MatchSettingsKeys.matchStates)) {
                specificRegionPayload = (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchStates] as List<*>).filterIsInstance<Int>()
            } else if (matchPreferenceContainer.matchPreferencePayload.containsKey(MatchSettingsKeys.matchCountries)) {
                specificRegionPayload = (matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchCountries] as List<*>).filterIsInstance<Int>()
            } else {
                specificRegionPayload = ArrayList()
            }

            // With no saved selection, the dialog starts from the ids this row was built with.
            if (specificRegionPayload.isEmpty()) {
                specificRegionPayload = values
            }

            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(regionalTitle)
                    .setCustomView(getMultiSelectOptions(specificRegionLovKey, specificRegionPayload, forStates))
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val dataModel = result as MultipleSelectionView.MultipleSelectionOutputData?
                            (dataModel?.selectedItems)?.let {
                                val selectedLovList = ArrayList<Int>()
                                val lovPayloadKey = if (forStates) {
                                    MatchSettingsKeys.matchStates
                                } else {
                                    MatchSettingsKeys.matchCountries
                                }
                                specificRegionDisplay = ""

                                // Builds the id list for the payload and the label text in a
                                // single pass, in the order the dialog returns the items.
                                it.asSequence().forEach {
                                    selectedLovList.add(it.id.toInt())
                                    specificRegionDisplay += it.value + ", "
                                }
                                if (specificRegionDisplay.isEmpty()) {
                                    specificRegionDisplay = activity.getString(R.string.select_one)
                                } else {
                                    specificRegionDisplay = specificRegionDisplay.trim().removeSuffix(",")
                                }
                                // An empty selection only disables the container: the earlier
                                // payload list and subheader stay as they were, and the callback
                                // reports the disabled state.
                                if (it.isEmpty()) {
                                    // preferences is invalid
                                    matchPreferenceContainer.enabled = false
                                } else {
                                    matchPreferenceContainer.enabled = true
                                    matchPreferenceContainer.matchPreferencePayload.put(lovPayloadKey, selectedLovList)
                                    matchRegionPreferenceView.updateSubheader(specificRegionDisplay)
                                }

                                onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled, false)
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel)
                    .show()
        }

        // A new region row without ids, as created after a distance change, makes the settings
        // invalid until regions are picked; during the initial build it is allowed.
        if (values.isEmpty() && !firstLoad) {
            matchPreferenceContainer.enabled = false
            onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled, false)
        }

        matchPreferenceContainer.addMatchPreferenceView(matchRegionPreferenceView, newIndex)

        // Notify of the layout change when a region view was replaced
        if (preferenceViewRemoved) {
            onPreferenceDataChange.onDataChange(matchPreferenceContainer.enabled, true)
        }

    }

    /**
     * Lowercases the key before lookup, so lovs must hold the list under the lowercase form of the
     * key; otherwise the !! in getLocationOptions throws.
     */
    internal fun getMultiSelectOptions(lovKey: String, selectionIds: List<Int>, states: Boolean = false): MultipleSelectionView {
        val multipleSelectionView = MultipleSelectionView(activity)
        val lowerLovKey = lovKey.lowercase()
        val dataModel = MultipleSelectionView.MultipleSelectionInputData(getLocationOptions(lowerLovKey, selectionIds, states), -1)
        multipleSelectionView.setupOptions(dataModel)
        return multipleSelectionView
    }

    /**
     * Turns a LOV list into selection items in list order, with the position as each item's index
     * and a row checked when its string id equals the text form of any id in selectionIds. For
     * states, the label comes from the shared STATES list instead of the entry's own text.
     */
    private fun getLocationOptions(options: String, selectionIds: List<Int>, forStates: Boolean = false): ArrayList<BaseSelectionItem> {
        val items = ArrayList<BaseSelectionItem>()
        lovs[options]!!.values.asSequence().let {
            it.forEachIndexed { index, lov ->
                var display: String = if (forStates) {
                    // Throws if the id is missing from the STATES list, because
                    // getStateNameFromCode uses !!.
                    getStateNameFromCode(lov)
                } else {
                    lov.text
                }
                val item = BaseSelectionItem(lov.id, index, display)
                // Duplicate ids in selectionIds just set the same flag again.
                selectionIds.asSequence().filter { lov.id == it.toString() }.forEach {
                    item.isSelected = true
                }
                items.add(item)
            }
        }

        return items
    }

    private fun getStateNameFromCode(lov: Values): String {
        // Matches on id alone, so states lists from different keys must share the ids used in
        // STATES.
        return lovs[MatchPreferenceCategory.STATES]!!.values.find { it.id == lov.id }!!.text
    }

}
