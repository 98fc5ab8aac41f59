/*
 * Builds the match-preferences screen: two switch rows that turn matching and auto-hiding on or
 * off on the server, and a list of rows that summarise lifestyle and background preferences and
 * open a detail screen when tapped. setupViews receives a MatchSettingsResponse and combines it
 * with the lovs lookup tables, userProfile and recommendations, none of which are declared in this
 * class, to build each row's subheader text and info-icon flag. A switch tap flips the switch at
 * once, then sends the change. The result is handled on the main thread, where a failure flips the
 * switch back and posts a snackbar event. Row views are found through private extension properties
 * that read the fragment's current view, so they only work between onCreateView and onDestroyView.
 */
package com.caldevik.settings.match

import android.os.Bundle
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.core.widget.HeartLoader
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.retrofit2.preferences.MatchPreferenceService
import com.caldevik.settings.account.AccountSettingsActivity
import com.caldevik.settings.account.util.SettingType
import com.caldevik.settings.widget.PreferenceItemView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Fills in the loader, view-lookup and row-building hooks that it overrides from
 * BaseMatchPreferenceFragment.
 */
class MatchSettingsFragment : BaseMatchPreferenceFragment() {


    /**
     * Keys for the Bundle that each summary row hands to AccountSettingsActivity.switchToScreen
     * when it opens that setting's detail screen.
     */
    companion object {
        const val TAG = "MatchSettingsFragment"

        /**
         * Every click handler below stores the same SettingType name under both SETTING_TAG and
         * SETTING_TYPE.
         */
        const val SETTING_TAG = "settingTag"
        const val SETTING_TYPE = "settingType"
        /**
         * Holds a string resource id, stored with putInt, not resolved text.
         */
        const val SETTING_TITLE_RES = "settingTitle"
    }

    /**
     * Holds the in-flight server calls from both switch rows. clear() disposes them but keeps the
     * container usable, so a recreated view can add new calls; dispose() would instead make every
     * later add be disposed at once.
     */
    private val toggleDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching to the container, because the fragment manager
        // attaches it.
        val view = inflater.inflate(R.layout.match_preferences_main_fragment, container, false)

        // The host's toolbar loader is hidden because this screen shows its own heart loader while
        // data loads.
        settingsListener.hideToolbarLoader()
        // These three fields are assigned here, on the inflated view, because the extension
        // properties at the bottom read this.view, which is still null until this method returns.
        dataContainer = view?.findViewById(R.id.data_container)
        // The loader and error-screen ids are taken from other modules' R classes, not from this
        // module's R.
        heartLoader = view?.findViewById<HeartLoader>(com.caldevik.module.photogallery.R.id.heart_loader)
        errorDataScreenView = view?.findViewById<ErrorDataScreenView>(com.caldevik.module.photo.R.id.error_data_screen_view)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the loader stays visible and the error screen stays
        // hidden until hideLoader or other code changes them.
        showLoader()

    }

    override fun showLoader() {
        // Hides the error screen while loading, so the two are never shown together from this
        // call.
        heartLoader?.visibility = View.VISIBLE
        errorDataScreenView?.visibility = View.GONE
    }

    override fun hideLoader() {
        // Only the loader is hidden here. The error screen keeps whatever visibility it had.
        heartLoader?.visibility = View.GONE

    }

    override fun onDestroyView() {
        // Clearing comes before super so that no pending toggle response reaches the view lookups
        // after the view is gone, since those lookups throw on a null view.
        toggleDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Each row follows the same steps: it turns ids from the response into display text through
     * the lovs tables, configures a PreferenceItemView builder, adds an info icon when any
     * recommendation names one of the row's setting keys, and attaches a click handler. Every
     * lovs.get(...)!! throws NullPointerException if the table for that category is missing, so
     * all the categories used here must be loaded before this runs.
     */
    override fun setupViews(response: MatchSettingsResponse) {
        //new matches preference
        val newMatchesBuilder = PreferenceItemView.Companion.Builder()
        newMatchesBuilder.setHeader(R.string.match_preferences_new_matches_title)
        newMatchesBuilder.headerStyleRes = R.style.match_preference_header_style
        newMatchesBuilder.setSubheader(R.string.match_preferences_new_matches_subtitle)
        newMatchesBuilder.subheaderStyleRes = R.style.match_preference_value_style
        newMatchesBuilder.icon = R.drawable.vec_matchpref_new_matches
        newMatchesBuilder.isSwitch = true
        // Only the value 1 counts as checked. Any other value leaves the builder unchecked.
        newMatchesBuilder.isChecked = response.matching.wantsMatches==1

        match_pref_new_matches.setupSettingView(newMatchesBuilder.build())

        match_pref_new_matches.setSwitchCheckState(response.matching.wantsMatches==0)

        // A tap anywhere on the row toggles the switch inside that row. The search is scoped to
        // the clicked row, and the !! throws if the row has no view with the settingsSwitch id.
        match_pref_new_matches.setOnClickListener {
            val switchCompat = it.findViewById<SwitchCompat>(R.id.settingsSwitch)!!
            // The switch is flipped before the server answers. The response handlers in
            // toggleWantsMatches flip it back if the change is refused.
            switchCompat.isChecked = !switchCompat.isChecked
            // The action sent is the switch's new state: checked becomes TURN_ON, and unchecked
            // becomes TURN_OFF.
            toggleWantsMatches(if (switchCompat.isChecked) MatchPreferenceService.MatchingAction.TURN_ON else MatchPreferenceService.MatchingAction.TURN_OFF)
        }

        //auto hide matches
        val autoHideBuilder = PreferenceItemView.Companion.Builder()
        autoHideBuilder.setHeader(R.string.match_preferences_auto_hide_title)
        autoHideBuilder.headerStyleRes = R.style.match_preference_header_style
        autoHideBuilder.setSubheader(R.string.match_preferences_auto_hide_subtitle)
        autoHideBuilder.subheaderStyleRes = R.style.match_preference_value_style
        autoHideBuilder.icon = R.drawable.vec_matchpref_auto_hide
        autoHideBuilder.isSwitch = true
        // As with matching, only autoArchive == 1 starts the switch checked.
        autoHideBuilder.isChecked = response.matching.autoArchive==1

        match_pref_auto_hide.setupSettingView(autoHideBuilder.build())

        match_pref_auto_hide.setSwitchCheckState(response.matching.autoArchive==0)

        match_pref_auto_hide.setOnClickListener {
            val switchCompat = it.findViewById<SwitchCompat>(R.id.settingsSwitch)!!
            switchCompat.isChecked = !switchCompat.isChecked
            // Passes the new checked state as the enabled flag, so a tap that checks the switch
            // asks the server to enable auto-archive.
            toggleAutoArchive(switchCompat.isChecked)
        }

        //smoking
        val smokingBuilder = PreferenceItemView.Companion.Builder()
        var smoking = ""
        // Finds the smoking-level entry whose string id equals matchSmoking. Because forEach
        // assigns rather than appends, the last matching entry wins if ids repeat.
        lovs.get(MatchPreferenceCategory.SMOKING_LEVEL)!!.values.asSequence()
                .filter { it.id == response.personality.matchSmoking.toString() }.forEach { smoking = it.text }

        // Appends the importance text after ", ". For example, a level text of "Never" and an
        // importance text of "Very" give "Never, Very". If no level matches, the subheader starts
        // with ", ".
        lovs.get(MatchPreferenceCategory.IMPORTANCE)!!.values.asSequence()
                .filter { it.id == response.personality.impSmoking.toString() }.forEach { smoking += ", ${it.text}" }

        smokingBuilder.setHeader(R.string.match_preferences_smoking_title)
        smokingBuilder.headerStyleRes = R.style.match_preference_header_style
        smokingBuilder.setSubheader(smoking)
        smokingBuilder.subheaderStyleRes = R.style.match_preference_value_style
        smokingBuilder.icon = R.drawable.vec_matchpref_smoking

        // The info icon appears when at least one recommendation targets either the smoking
        // preference or the smoking importance key.
        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.smokingPreference ||
                    it.userSettingPropertyName==MatchSettingsKeys.smokingImportance }) {
            smokingBuilder.setInfoIcon()
        }

        match_pref_smoking.setupSettingView(smokingBuilder)
        // Opens the smoking detail screen with a slide transition. The cast throws if the fragment
        // is not attached to an AccountSettingsActivity, including when activity is null.
        match_pref_smoking.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.SMOKING.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.SMOKING.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_smoking_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.SMOKING, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //drinking
        var drinking = ""
        // Built the same way as the smoking text: the last matching level sets the text, and the
        // importance is appended after ", ".
        lovs.get(MatchPreferenceCategory.DRINKING_LEVEL)!!.values.asSequence()
                .filter { it.id == response.personality.matchDrinking.toString() }.forEach { drinking = it.text }

        lovs.get(MatchPreferenceCategory.IMPORTANCE)!!.values.asSequence()
                .filter { it.id == response.personality.impDrinking.toString() }.forEach { drinking += ", ${it.text}" }

        val drinkingBuilder = PreferenceItemView.Companion.Builder()
        drinkingBuilder.setHeader(R.string.match_preferences_drinking_title)
        drinkingBuilder.headerStyleRes = R.style.match_preference_header_style
        drinkingBuilder.setSubheader(drinking)
        drinkingBuilder.subheaderStyleRes = R.style.match_preference_value_style
        drinkingBuilder.icon = R.drawable.vec_matchpref_wine

        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.drinkingPreference ||
                    it.userSettingPropertyName==MatchSettingsKeys.drinkingImportance }) {
            drinkingBuilder.setInfoIcon()
        }

        match_pref_drinking.setupSettingView(drinkingBuilder.build())
        // Same navigation pattern as the smoking row, with SettingType.DRINKING and the drinking
        // title.
        match_pref_drinking.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.DRINKING.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.DRINKING.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_drinking_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.DRINKING, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //children
        var children = ""
        // The children text is built only when userProfile is non-null. Otherwise the subheader
        // stays empty.
        userProfile?.let { profile ->
            children = "${profile.numberOfChildren}, "
            // Appends the first yes/maybe/no entry whose id matches wantsChildren. If none
            // matches, text is null and += appends the letters "null", because String
            // concatenation turns null into that text.
            lovs.get(MatchPreferenceCategory.YESMAYBENO)!!.values.asSequence().firstOrNull { it.id == profile.wantsChildren.toString() }?.text.run { children += this  }

        }

        val childrenBuilder = PreferenceItemView.Companion.Builder()
        childrenBuilder.setHeader(R.string.match_preferences_children_title)
        childrenBuilder.headerStyleRes = R.style.match_preference_header_style
        childrenBuilder.setSubheader(children)
        childrenBuilder.subheaderStyleRes = R.style.match_preference_value_style
        childrenBuilder.icon = R.drawable.vec_matchpref_children

        // The children row gets no info icon, because no recommendation check is made for it.
        match_pref_children.setupSettingView(childrenBuilder.build())
        match_pref_children.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.CHILDREN.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.CHILDREN.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_children_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.CHILDREN, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //age
        var ageRange = "${response.personality.matchAgeMin} - ${response.personality.matchAgeMax}"
        // The age text starts as "min - max" and gets ", importance" appended. For example, 25, 40
        // and an importance text "Somewhat" give "25 - 40, Somewhat".
        lovs.get(MatchPreferenceCategory.IMPORTANCE)!!.values.asSequence()
                .filter { it.id == response.personality.impAge.toString() }.forEach { ageRange += ", ${it.text}" }

        val ageBuilder = PreferenceItemView.Companion.Builder()
        ageBuilder.setHeader(R.string.match_preferences_age_title)
        ageBuilder.headerStyleRes = R.style.match_preference_header_style
        ageBuilder.setSubheader(ageRange)
        ageBuilder.subheaderStyleRes = R.style.match_preference_value_style
        ageBuilder.icon = R.drawable.vec_matchpref_age

        // Only the age-importance key triggers the info icon here, not the age range itself.
        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.ageImportance }) {
            ageBuilder.setInfoIcon()
        }

        match_pref_age.setupSettingView(ageBuilder.build())
        match_pref_age.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.AGE.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.AGE.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_age_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.AGE, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //location
        val countryCode = userProfile?.matchingAddress?.countryCode ?: 1

        // countryCode falls back to 1 when there is no profile or no matching address.
        var distanceSubheader = ""
        // The distance table is chosen per country. For example, country code 1 gives
        // DISTANCE_PREFIX followed by "1", and the !! below throws if no table is loaded under
        // that key.
        val lovKey = MatchPreferenceCategory.DISTANCE_PREFIX + countryCode.toString()
        // The last matching distance entry sets the text, and the distance importance is then
        // appended after ", ".
        lovs.get(lovKey)!!.values.asSequence()
                .filter { it.id == response.matching.matchDistance.toString() }.forEach { distanceSubheader = it.text }

        lovs.get(MatchPreferenceCategory.IMPORTANCE)!!.values.asSequence()
                .filter { it.id == response.matching.impDistance.toString() }.forEach { distanceSubheader += ", ${it.text}" }

        val locationBuilder = PreferenceItemView.Companion.Builder()
        locationBuilder.setHeader(R.string.match_preferences_location_title)
        locationBuilder.headerStyleRes = R.style.match_preference_header_style
        locationBuilder.setSubheader(distanceSubheader)
        locationBuilder.subheaderStyleRes = R.style.match_preference_value_style
        locationBuilder.icon = R.drawable.vec_matchpref_location

        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.matchDistance ||
                    it.userSettingPropertyName==MatchSettingsKeys.distanceImportance }) {
            locationBuilder.setInfoIcon()
        }

        match_pref_location.setupSettingView(locationBuilder.build())
        match_pref_location.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.LOCATION.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.LOCATION.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_location_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.LOCATION, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //religion
        var religion = ""
        // Religions and spiritualities go into one string. Each matching text is followed by ", ",
        // and each stored value goes through toInt before it is compared with the table ids as a
        // string.
        response.personality.matchReligions.forEach { value ->
            val matchReligion = value.toInt()
            lovs.get(MatchPreferenceCategory.RELIGIONS)!!.values.asSequence()
                    .filter { it.id == matchReligion.toString() }.forEach { religion += "${it.text}, " }
        }

        response.personality.matchSpiritualities.forEach { value ->
            val matchSpirituality = value.toInt()
            lovs.get(MatchPreferenceCategory.SPIRITUALITIES)!!.values.asSequence()
                    .filter { it.id == matchSpirituality.toString() }.forEach { religion += "${it.text}, " }
        }

        // When neither list produces any text, the select_one prompt is shown instead.
        if(religion.isBlank()) religion = getString(R.string.select_one)

        val religionBuilder = PreferenceItemView.Companion.Builder()
        religionBuilder.setHeader(R.string.match_preferences_religion_title)
        religionBuilder.headerStyleRes = R.style.match_preference_header_style
        // trim drops the final space and removeSuffix drops the final comma. For example, "A, B, "
        // becomes "A, B," and then "A, B".
        religionBuilder.setSubheader(religion.trim().removeSuffix(","))
        religionBuilder.subheaderStyleRes = R.style.match_preference_value_style
        religionBuilder.icon = R.drawable.vec_matchpref_religion

        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.religionImportance ||
                    it.userSettingPropertyName==MatchSettingsKeys.matchReligions }) {
            religionBuilder.setInfoIcon()
        }

        match_pref_religion.setupSettingView(religionBuilder.build())
        match_pref_religion.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.RELIGION.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.RELIGION.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_religion_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.RELIGION, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //ethnicity
        var ethnicity = ""
        // Each matched ethnicity text gets ", " after it. This trailing separator is what divides
        // the list from the importance text appended below, which adds no separator of its own.
        response.personality.matchEthnicities.forEach { value ->
            val matchEthnicity = value.toInt()
            lovs.get(MatchPreferenceCategory.ETHNICITY_LOV)!!.values.asSequence()
                    .filter { it.id == matchEthnicity.toString() }.forEach { ethnicity += "${it.text}, " }
        }

        // For example, entries "A" and "B" with importance "High" give "A, B, High". With no
        // importance match, the text is left ending in ", ", because it is not trimmed.
        lovs.get(MatchPreferenceCategory.IMPORTANCE)!!.values.asSequence()
                .filter { it.id == response.personality.impEthnicity.toString() }.forEach { ethnicity += it.text }

        val ethnicityBuilder = PreferenceItemView.Companion.Builder()
        ethnicityBuilder.setHeader(R.string.match_preferences_ethnicity_title)
        ethnicityBuilder.headerStyleRes = R.style.match_preference_header_style
        ethnicityBuilder.setSubheader(ethnicity)
        ethnicityBuilder.subheaderStyleRes = R.style.match_preference_value_style
        ethnicityBuilder.icon = R.drawable.vec_matchpref_ethnicity

        // Three keys, including the user's own ethnicity, can trigger the info icon for this row.
        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.matchEthnicities
                        || it.userSettingPropertyName==MatchSettingsKeys.ethnicityImportance
                || it.userSettingPropertyName==MatchSettingsKeys.userEthnicity }) {
            ethnicityBuilder.setInfoIcon()
        }

        match_pref_ethnicity.setupSettingView(ethnicityBuilder.build())
        match_pref_ethnicity.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.ETHNICITY.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.ETHNICITY.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_ethnicity_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.ETHNICITY, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }


        //language
        var languageId = ""
        // The language text is built only when userProfile is non-null.
        var language = ""
        userProfile?.let {
            // The loop stops at the first profile language whose status equals the accepts key, so
            // only one language is shown even if several qualify.
            for (userLanguage in it.userLanguages) {
                if (userLanguage.statusKey == MatchPreferenceCategory.USER_LANG_ACCEPTS_KEY) {
                    languageId = userLanguage.language
                    break
                }

            }

            // The text of the matching language-table entry is appended to the subheader.
            lovs.get(MatchPreferenceCategory.LANGUAGE_LOV)!!.values.asSequence()
                    .filter { it.id == languageId }.forEach { language += it.text }


        }

        val languageBuilder = PreferenceItemView.Companion.Builder()
        languageBuilder.setHeader(R.string.match_preferences_language_title)
        languageBuilder.headerStyleRes = R.style.match_preference_header_style
        languageBuilder.setSubheader(language)
        languageBuilder.subheaderStyleRes = R.style.match_preference_value_style
        languageBuilder.icon = R.drawable.vec_matchpref_language

        // The language row has no recommendation check, so it never shows an info icon.
        match_pref_language.setupSettingView(languageBuilder.build())
        match_pref_language.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.LANGUAGE.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.LANGUAGE.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_language_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.LANGUAGE, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //education
        var education = ""
        // The education row shows only the importance text, with nothing before it.
        lovs.get(MatchPreferenceCategory.IMPORTANCE)!!.values.asSequence()
                .filter { it.id == response.personality.impEducation.toString() }.forEach { education += it.text }

        val educationBuilder = PreferenceItemView.Companion.Builder()
        educationBuilder.setHeader(R.string.match_preferences_education_title)
        educationBuilder.headerStyleRes = R.style.match_preference_header_style
        educationBuilder.setSubheader(education)
        educationBuilder.subheaderStyleRes = R.style.match_preference_value_style
        educationBuilder.icon = R.drawable.vec_matchpref_education

        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.educationImportance
                || it.userSettingPropertyName==MatchSettingsKeys.userEducation }) {
            educationBuilder.setInfoIcon()
        }

        match_pref_education.setupSettingView(educationBuilder.build())
        match_pref_education.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.EDUCATION.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.EDUCATION.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_education_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.EDUCATION, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

        //income
        var income = ""
        // Unlike the other rows, the income level comes from response.my, which is the user's own
        // level, not a match preference. The income importance is then appended after ", ".
        lovs.get(MatchPreferenceCategory.INCOME_LEVEL)!!.values.asSequence()
                .filter { it.id == response.my.userIncomeLevel.toString() }.forEach { income += it.text }

        lovs.get(MatchPreferenceCategory.IMPORTANCE)!!.values.asSequence()
                .filter { it.id == response.personality.impIncome.toString() }.forEach { income += ", ${it.text}" }

        val incomeBuilder = PreferenceItemView.Companion.Builder()
        incomeBuilder.setHeader(R.string.match_preferences_income_title)
        incomeBuilder.headerStyleRes = R.style.match_preference_header_style
        incomeBuilder.setSubheader(income)
        incomeBuilder.subheaderStyleRes = R.style.match_preference_value_style
        incomeBuilder.icon = R.drawable.vec_matchpref_income

        // Recommendations on either the importance or the user's own income level mark this row.
        if(recommendations.any { it.userSettingPropertyName==MatchSettingsKeys.incomeImportance
                    || it.userSettingPropertyName==MatchSettingsKeys.userIncomeLevel}) {
            incomeBuilder.setInfoIcon()
        }

        match_pref_income.setupSettingView(incomeBuilder.build())
        match_pref_income.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(MatchSettingsFragment.SETTING_TYPE, SettingType.INCOME.name)
            bundle.putString(MatchSettingsFragment.SETTING_TAG, SettingType.INCOME.name)
            bundle.putInt(MatchSettingsFragment.SETTING_TITLE_RES, R.string.match_preferences_income_title)
            (activity as AccountSettingsActivity).switchToScreen(SettingType.INCOME, R.anim.slide_in_right, R.anim.slide_out_left, bundle)
        }

    }

    /**
     * Turns matching on or off
     */
    private fun toggleWantsMatches(matchingAction: MatchPreferenceService.MatchingAction) {
        // Analytics parameters: "setting" names the toggled key, and "result" is added by
        // whichever handler runs before the event is sent.
        val params = HashMap<String, String>()
        params.put("setting", MatchSettingsKeys.wantsMatches)

        // Results are observed on the main thread because the handlers touch views directly; the
        // subscription is cleared when the view is destroyed, so no response reaches the view
        // lookups after that.
        toggleDisposables.add(CaldeVikApplication.get().appComponent().matchPreferenceService().mutateMatching(matchingAction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    if(it.updatedProperties!=null) {
                        // A response whose updatedProperties exist but do not contain wantsMatches
                        // means the change was not applied, so the switch that was flipped on tap
                        // is flipped back.
                        if(!it.updatedProperties!!.containsKey(MatchSettingsKeys.wantsMatches)){
                            // The switch is reverted by inverting its current state, not by
                            // restoring a saved value, so it relies on nothing else having changed
                            // the switch since the tap.
                            match_pref_new_matches.setSwitchCheckState(!match_pref_new_matches.isSwitchChecked())
                            AlertDialogFragment.Builder(activity).setTitle(R.string.oops)
                                    .setMessage(R.string.stop_matching_failed)
                                    .setCancelable(false)
                            params.put("result", "success")
                        } else {
                            params.put("result", "success")
                        }

                    } else {
                        params.put("result", "success")
                    }

                    // The analytics event is sent once for every success response, whichever
                    // branch ran.
                    FlurryTracker.setTracker("Match_Preferences_Selection", params, false)
                }, { error ->
                    val dialog = AlertDialogFragment.Builder(activity).setTitle(R.string.oops)
                            .setMessage(R.string.stop_matching_failed)
                            .setCancelable(false)
                    // On an error the optimistic flip is undone by inverting the switch again.
                    match_pref_new_matches.setSwitchCheckState(!match_pref_new_matches.isSwitchChecked())

                    run {
                        // The failure message goes out as an event on the shared bus, under a tag
                        // that the snackbar handler must listen on.
                        val item = SnackBarEventType.MATCH_PREFERENCE_SAVE_ERROR
                        EventBus.getBus().post("snackbarMessengerEventBusTag", item)
                    }

                    params.put("result", "success")
                    // The analytics event is also sent on an error, so every call produces exactly
                    // one event.
                    FlurryTracker.setTracker("Match_Preferences_Selection", params, false)
                }))
    }

    /**
     * Toggle auto archive - match preferences
     */

    private fun toggleAutoArchive(enabled: Boolean) {
        // Same flow as toggleWantsMatches, but for the autoArchive key and the auto-hide row.
        val params = HashMap<String, String>()
        params.put("setting", MatchSettingsKeys.autoArchive)

        toggleDisposables.add(CaldeVikApplication.get().appComponent().matchPreferenceService().mutateAutoArchive(enabled)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    if(it.updatedProperties!=null) {
                        // If updatedProperties is present but lacks autoArchive, the auto-hide
                        // switch is flipped back.
                        if(!it.updatedProperties!!.containsKey(MatchSettingsKeys.autoArchive)){
                            match_pref_auto_hide.setSwitchCheckState(!match_pref_auto_hide.isSwitchChecked())
                            AlertDialogFragment.Builder(activity).setTitle(R.string.oops)
                                    .setMessage(R.string.stop_matching_failed)
                                    .setCancelable(false)
                            params.put("result", "success")
                        } else {
                            params.put("result", "success")
                        }

                    } else {
                        params.put("result", "success")
                    }

                    // As with matching, the analytics event is sent for every success response.
                    FlurryTracker.setTracker("Match_Preferences_Selection", params, false)
                }, { error ->
                    val dialog = AlertDialogFragment.Builder(activity).setTitle(R.string.oops)
                            .setMessage(R.string.stop_matching_failed)
                            .setCancelable(false)
                    // The error path undoes the tap's flip on the auto-hide switch and then posts
                    // the same snackbar event.
                    match_pref_auto_hide.setSwitchCheckState(!match_pref_auto_hide.isSwitchChecked())

                    run {
                        val item = SnackBarEventType.MATCH_PREFERENCE_SAVE_ERROR
                        EventBus.getBus().post("snackbarMessengerEventBusTag", item)
                    }

                    params.put("result", "success")
                    FlurryTracker.setTracker("Match_Preferences_Selection", params, false)
                }))
    }


}

// The views of layout match_preferences_main_fragment, looked up by id (in place of the Kotlin synthetic view properties).
private val MatchSettingsFragment.data_container: android.view.View
    get() = this.view!!.findViewById<android.view.View>(R.id.data_container)!!
/**
 * Each getter calls findViewById again on every access. The first !! throws when the fragment has
 * no view, and the second throws when the id is not found.
 */
private val MatchSettingsFragment.error_data_screen_view: com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
    get() = this.view!!.findViewById<com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView>(R.id.error_data_screen_view)!!
private val MatchSettingsFragment.heart_loader: com.caldevik.core.widget.HeartLoader
    get() = this.view!!.findViewById<com.caldevik.core.widget.HeartLoader>(R.id.heart_loader)!!
/**
 * The row getters below read the fragment's whole view, so each row id must appear once in the
 * inflated layout for the right row to be returned.
 */
private val MatchSettingsFragment.match_pref_age: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_age)!!
private val MatchSettingsFragment.match_pref_auto_hide: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_auto_hide)!!
private val MatchSettingsFragment.match_pref_children: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_children)!!
private val MatchSettingsFragment.match_pref_drinking: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_drinking)!!
private val MatchSettingsFragment.match_pref_education: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_education)!!
private val MatchSettingsFragment.match_pref_ethnicity: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_ethnicity)!!
private val MatchSettingsFragment.match_pref_income: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_income)!!
private val MatchSettingsFragment.match_pref_language: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_language)!!
private val MatchSettingsFragment.match_pref_location: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_location)!!
/**
 * Used by both setupViews and the wantsMatches response handlers, so those handlers rely on the
 * view still existing when they run.
 */
private val MatchSettingsFragment.match_pref_new_matches: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_new_matches)!!
private val MatchSettingsFragment.match_pref_religion: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_religion)!!
private val MatchSettingsFragment.match_pref_smoking: com.caldevik.settings.widget.PreferenceItemView
    get() = this.view!!.findViewById<com.caldevik.settings.widget.PreferenceItemView>(R.id.match_pref_smoking)!!
/**
 * Searches the whole fragment view and returns the first switch with this id. The click handlers
 * search inside the clicked row instead, because every row can hold a switch with the same id.
 */
private val MatchSettingsFragment.settingsSwitch: android.support.v7.widget.SwitchCompat
    get() = this.view!!.findViewById<android.support.v7.widget.SwitchCompat>(R.id.settingsSwitch)!!
