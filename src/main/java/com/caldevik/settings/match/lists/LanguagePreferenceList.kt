/*
 * Builds the language part of the match-preferences screen from the user's profile languages and
 * the language list of values, and keeps a shared payload in step with the user's edits.
 * generateList stores its inputs in inherited fields, adds a read-only primary-language row and an
 * editable spoken-languages row, then adds one fluency slider per spoken language through
 * updateFluencyViews. The spoken-languages dialog rewrites languagePayload in place, rebuilds the
 * sliders and records language ids to delete under languagesDeletionKey. firstLoad is set to false
 * only after the first build, so change callbacks that check it stay silent while the views are
 * first created.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserLanguage
import com.caldevik.editprofile.dto.UserLanguage.Companion.FLUENCY_KEY_MED
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.MultipleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchPreferenceCategory.Companion.USER_LANG_ACCEPTS_KEY
import com.caldevik.settings.match.MatchPreferenceCategory.Companion.USER_LANG_SPEAKS_KEY
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.widget.ImportanceSettingItemView
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap

/**
 * Shows the user's languages as preference rows plus one importance-style fluency slider per
 * spoken language.
 */
class LanguagePreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG = "language"

    /**
     * Holds every profile language entry, primary and spoken. It is the same list object stored in
     * userProfilePayload, so edits made to it in place are seen there too.
     */
    private lateinit var languagePayload: ArrayList<UserLanguage>

    override fun generateList(
        activity: FragmentActivity, userProfileResponse: UserProfileResponse,
        matchSettingsResponse: MatchSettingsResponse, lovs: LinkedTreeMap<String, ListOfValuesResponse>,
        onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange
    ): MatchPreferenceContainer {
        // A new container is made on every call. The inputs are kept in fields because the click
        // listeners and updateFluencyViews read them later.
        matchPreferenceContainer = MatchPreferenceContainer()
        this.onPreferenceDataChange = onPreferenceDataChange
        this.activity = activity
        this.userProfileResponse = userProfileResponse
        this.matchSettingsResponse = matchSettingsResponse
        this.lovs = lovs

        // Needs userLanguages to be an ArrayList at runtime or the cast throws; the cast shares
        // that list and does not copy it.
        languagePayload = userProfileResponse.userLanguages as ArrayList<UserLanguage>

        matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.languagesEndpointKey] = languagePayload


        var primaryLanguageId = ""
        var displayValue = ""
        // The primary language is the first entry whose statusKey is USER_LANG_ACCEPTS_KEY; if
        // there is none, primaryLanguageId keeps its initial value.
        for (userLanguage in languagePayload) {
            if (userLanguage.statusKey == USER_LANG_ACCEPTS_KEY) {
                primaryLanguageId = userLanguage.language
                break
            }
        }
        // The !! throws if LANGUAGE_LOV is absent from lovs. When several values match the id, the
        // text of the last one wins.
        lovs[MatchPreferenceCategory.LANGUAGE_LOV]!!.values.asSequence()
            .filter { listOfValue -> listOfValue.id == primaryLanguageId }.forEach { listOfValue ->
                displayValue = listOfValue.text
            }

        val primaryLangView = PreferenceItemView(activity)

        primaryLangView.setupSettingView(PreferenceItemView.Companion.Builder().setHeader(R.string.match_preferences_user_primary_language_title)
            .setSubheader(displayValue).setSubheaderStyle(R.style.match_preference_value_style).setDivider(true)
            .setHeaderStyle(R.style.match_preference_header_style)
            .build())
        // The primary language can't be changed here; tapping it only shows an explanatory dialog.
        primaryLangView.setOnClickListener {
            DynamicAlertDialogFragment.Companion.Builder(activity)
                .setTitle(R.string.match_preferences_primary_language_title)
                .setMessage(R.string.match_preferences_primary_language_message)
                .setNegativeButton(R.string.ok)
                .show()
        }
        matchPreferenceContainer.addUserPreferenceView(primaryLangView)

        val spokenLanguages = ArrayList<UserLanguage>()
        displayValue = ""
        @Suppress("UNCHECKED_CAST")
        languagePayload.toMutableList().forEach {
            if (it.statusKey == USER_LANG_SPEAKS_KEY) {
                spokenLanguages.add(it)
                lovs[MatchPreferenceCategory.LANGUAGE_LOV]!!.values.asSequence()
                    .filter { listOfValue ->   listOfValue.id == it.language  }.forEach { listOfValue ->
                        displayValue += "${listOfValue.text}, "
                    }
            }
        }
        // If no spoken language matched a list-of-values entry, the row shows a select-one prompt
        // instead of an empty value.
        if (displayValue.isBlank()) {
            displayValue = activity.getString(R.string.select_one)
        }

        val secondaryLangView = PreferenceItemView(activity)

        secondaryLangView.setupSettingView(PreferenceItemView.Companion.Builder().setHeader(R.string.match_preferences_user_secondary_language_title)
            .setSubheader(displayValue.trim().removeSuffix(","))
            .setSubheaderStyle(R.style.match_preference_value_style)
            .setHeaderStyle(R.style.match_preference_header_style)
            .build())
        secondaryLangView.setOnClickListener {
            // The selection view is built again on each tap from the current languagePayload, so
            // it reflects earlier confirmed edits.
            val spokenView = getSpokenLanguagesView(languagePayload)

            DynamicAlertDialogFragment.Companion.Builder(activity)
                .setTitle(R.string.match_preferences_user_secondary_language_dialog_title)
                .setCustomView(spokenView)
                .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                    override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                        (result as MultipleSelectionView.MultipleSelectionOutputData).let {
                            // Reconciles the ticked items with languagePayload. The first pass
                            // keeps existing entries that are still ticked, with their fluency and
                            // status, and queues unticked ids for deletion. The second pass
                            // appends a medium-fluency speaks entry for each newly ticked id.
                            // Example: payload [en accepts, fr speaks] with {en, de} ticked gives
                            // payload [en, de] and removalList [fr].
                            val removalList = ArrayList<String>()
                            val payload = ArrayList<UserLanguage>()
                            displayValue = ""

                            languagePayload.asSequence().forEach { currentLang ->
                                var found: BaseSelectionItem? = null
                                it.selectedItems.asSequence().forEach { selectedLang ->

                                    if (currentLang.language == selectedLang.id) {
                                        found = selectedLang
                                        // Only ends this lambda call, not the loop; any later
                                        // match just sets found again.
                                        return@forEach
                                    }
                                }

                                if (found == null) {
                                    removalList.add(currentLang.language)
                                } else {
                                    payload.add(currentLang)
                                }
                            }

                            it.selectedItems.asSequence().forEach { selectedLang ->
                                var newlySelectedLang: UserLanguage? = null
                                languagePayload.asSequence().forEach { currentLang ->
                                    if (currentLang.language == selectedLang.id) {
                                        newlySelectedLang = currentLang
                                        return@forEach
                                    }
                                }

                                if (newlySelectedLang ==null) {
                                    payload.add(UserLanguage(FLUENCY_KEY_MED, selectedLang.id, USER_LANG_SPEAKS_KEY))
                                }
                                // The subheader lists the ticked items' own display values in
                                // selection order.
                                displayValue += "${selectedLang.value}, "

                            }

                            // Clearing and refilling keeps the same list object, so the reference
                            // held in userProfilePayload and captured by the slider listeners
                            // stays valid.
                            languagePayload.clear()
                            languagePayload.addAll(payload)

                            displayValue = displayValue.trim().removeSuffix(",")

                            if (displayValue.isBlank()) {
                                // After an edit that leaves nothing ticked, the no-language text
                                // is shown rather than the select-one prompt used on first build.
                                displayValue = activity.getString(R.string.match_preferences_no_language)
                            }

                            // Only speaks entries get sliders; the filter keeps the same element
                            // objects, so slider changes write into languagePayload.
                            updateFluencyViews(ArrayList(languagePayload.filter { lang -> lang.statusKey == USER_LANG_SPEAKS_KEY }))

                            matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.languagesEndpointKey] = languagePayload

                            // Languages queued for deletion by an earlier edit stay queued unless
                            // they were ticked again.
                            @Suppress("UNCHECKED_CAST")
                            val earlierRemovals = matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.languagesDeletionKey] as? ArrayList<String>
                            // Example: earlier removals [fr] and current removalList [it] with fr
                            // not in payload give [it, fr]; had fr been ticked again it would be
                            // in payload and left out.
                            earlierRemovals?.filterTo(removalList) { id -> id !in removalList && payload.none { lang -> lang.language == id } }

                            if (!removalList.isEmpty()) {
                                // A deletion list is stored only when something is queued for
                                // deletion; otherwise any earlier deletion list is cleared.
                                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.languagesDeletionKey] = removalList
                            } else {
                                matchPreferenceContainer.matchPreferencePayload.remove(MatchSettingsKeys.languagesDeletionKey)
                            }

                            // The subheader is updated only after the payloads have been
                            // rewritten.
                            secondaryLangView.updateSubheader(displayValue)
                        }
                    }
                })
                .setNegativeButton(R.string.cancel)
                .show()
        }
        matchPreferenceContainer.addUserPreferenceView(secondaryLangView)

        // The initial build runs while firstLoad is still set, so updateFluencyViews does not call
        // onDataChange here.
        updateFluencyViews(spokenLanguages)
        // From now on slider moves and dialog rebuilds report changes through
        // onPreferenceDataChange.
        firstLoad = false
        return matchPreferenceContainer
    }

    /**
     * Replaces all fluency sliders. matchPreferences is reset to a new list and then gets one
     * ImportanceSettingItemView per given language, starting at that language's stored fluencyKey.
     */
    internal fun updateFluencyViews(spokenLanguages: ArrayList<UserLanguage>) {
        // languagePayload stays the full language list, including the primary language entry, so
        // the next dialog edit starts from it.
        matchPreferenceContainer.matchPreferences = ArrayList()
        var displayValue: String
        spokenLanguages.forEach {
            displayValue = ""
            // When no list-of-values entry matches, the header is formatted with an empty name; if
            // several match, the last text wins.
            lovs[MatchPreferenceCategory.LANGUAGE_LOV]!!.values.asSequence()
                .filter { listOfValue -> listOfValue.id == it.language }.forEach { listOfValue ->
                    displayValue = listOfValue.text
                }

            val fluencyView = ImportanceSettingItemView(activity)
            val header = activity.getString(R.string.match_preferences_user_language_fluency_title_format, displayValue)
            val minLabel = activity.getString(R.string.match_preferences_langauge_min_level)
            val midLabel = activity.getString(R.string.match_preferences_langauge_med_level)
            val maxLabel = activity.getString(R.string.match_preferences_langauge_max_level)
            fluencyView.setupSettingView(ImportanceSettingItemView.Companion.Builder()
                .setHeader(header)
                .setMinLabel(minLabel)
                .setMedLabel(midLabel)
                .setMaxLabel(maxLabel)
                .setFluency(it.fluencyKey)
                .setTipBarEnabled(onImportanceChangeListener =
                    object : ImportanceSettingItemView.OnImportanceChangeListener {
                        // Each listener captures its own UserLanguage element. Changes are ignored
                        // while firstLoad is set, so setting the initial fluency does not count as
                        // a user edit.
                        override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                            if (!firstLoad) {
                                // Writes the chosen level straight onto the payload entry, so no
                                // lookup by id is needed.
                                it.fluencyKey = importanceLevel.fluencyKey
                                // The whole language list is sent again because fluencyKey was
                                // changed in place on an element of it.
                                matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.languagesEndpointKey] = languagePayload
                                onPreferenceDataChange.onDataChange(true)
                            }
                        }
                    })
                .build())
            matchPreferenceContainer.addMatchPreferenceView(fluencyView)

        }
        if (!firstLoad) {
            // A rebuild after the first load reports a change with the two-argument onDataChange
            // call.
            onPreferenceDataChange.onDataChange(true, true)
        }
    }

    /**
     * Offers every language from the list of values, in its iteration order, with index as the
     * position. Languages already in selectionIds start ticked, and the accepts entry is also
     * disabled, so the dialog can't drop the primary language.
     */
    private fun getSpokenLanguagesView(selectionIds: ArrayList<UserLanguage>): MultipleSelectionView {

        val view = MultipleSelectionView(activity)
        val data = ArrayList<BaseSelectionItem>()
        var index = 0
        lovs[MatchPreferenceCategory.LANGUAGE_LOV]!!.values.asSequence().forEach { listOfValue ->
            val item = BaseSelectionItem(  listOfValue.id, index, listOfValue.text)
            // With duplicate language ids in selectionIds the item is simply marked again; any
            // accepts match disables it.
            selectionIds.asSequence().filter { selectedId -> listOfValue.id == selectedId.language }.forEach { selectedId ->
                item.isSelected = true
                // The primary language stays selected and cannot be toggled off
                if (selectedId.statusKey == USER_LANG_ACCEPTS_KEY) {
                    item.isEnabled = false
                }
            }

            data.add(item)
            index ++
        }

        view.setupOptions(MultipleSelectionView.MultipleSelectionInputData(data, -1))

        return view
    }
}
