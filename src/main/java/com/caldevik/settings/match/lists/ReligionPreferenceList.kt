/*
 * Builds the religion and spirituality section of the match settings screen: a row for the user's
 * own religion, a row for the user's denomination, a multi-select row for the religions wanted in
 * matches, a religion importance row, and match denomination rows with a denomination importance
 * row. generateList stores the activity, the two responses, the LOV map and the change callback in
 * inherited fields, fills religionValues, then creates the rows and adds them to a fresh
 * MatchPreferenceContainer. Dialog selections write ids into the container's userProfilePayload or
 * matchPreferencePayload, or into the matchSettingsResponse lists, and then call onDataChange.
 * updateUserDenominations and updateMatchDenominations find rows by their position in the
 * container lists, so the order in which generateList adds rows matters. firstLoad is set to false
 * only at the end of generateList, and it holds back change notifications while the section is
 * first built.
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
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.BaseContainerDialogView
import com.caldevik.module.dialog.widget.MultipleSelectionView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.widget.ImportanceSettingItemView
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap

/**
 * Uses fields and helpers it does not declare, such as matchPreferenceContainer, lovs, activity,
 * firstLoad and showImportanceDialog, so it relies on BaseImportancePreferenceList for them.
 */
class ReligionPreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG = "religion_spirituality"
    /**
     * Holds the RELIGIONS and SPIRITUALITIES value lists keyed by category. generateList fills it,
     * so the option builders below must run after generateList, or their !! lookups throw.
     */
    private val religionValues = HashMap<String, ArrayList<Values>>()
    /**
     * Selection item ids are this prefix plus the LOV id, for example "religion." + "3" gives
     * "religion.3". Religions and spiritualities can then share one dialog, and the handlers strip
     * the prefix to get the number back.
     */
    internal val RELIGION_PREFIX = "religion."
    /**
     * Spirituality counterpart of RELIGION_PREFIX, for example "spiritualities.2". Handlers tell
     * the two kinds apart by which prefix the id contains.
     */
    internal val SPIRITUALITIES_PREFIX = "spiritualities."

    /**
     * Rebuilds the whole section on each call and returns the new container holding the user rows
     * and match rows, in the order they are added below.
     */
    override fun generateList(
            activity: FragmentActivity, userProfileResponse: UserProfileResponse,
            matchSettingsResponse: MatchSettingsResponse, lovs: LinkedTreeMap<String, ListOfValuesResponse>,
            onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {

        // A new container replaces any earlier one, so rows and payload entries from a previous
        // call are not carried over.
        matchPreferenceContainer = MatchPreferenceContainer()
        this.onPreferenceDataChange = onPreferenceDataChange
        this.matchSettingsResponse = matchSettingsResponse
        this.userProfileResponse = userProfileResponse
        this.lovs = lovs
        this.activity = activity

        // Populate religion and spirituality Lovs
        religionValues.apply {
            // Both category keys must be present in lovs. A missing key makes !! throw a
            // NullPointerException before any view is built.
            this[MatchPreferenceCategory.RELIGIONS] = lovs[MatchPreferenceCategory.RELIGIONS]!!.values
            this[MatchPreferenceCategory.SPIRITUALITIES] = lovs[MatchPreferenceCategory.SPIRITUALITIES]!!.values
        }

        // User religion setting
        var userReligionDisplayValue = ""

        // The user's religion takes precedence. The spirituality branch runs only when religion is
        // null or not positive, because the elvis operator binds tighter than the comparison,
        // giving (religion ?: 0) > 0.
        if (userProfileResponse.selfSelects?.religion != null && userProfileResponse.selfSelects?.religion ?: 0 > 0) {
            // LOV ids are strings, so the Int id is compared through toString: religion 5 matches
            // the entry with id "5". If several entries match, the last one's text wins.
            with(religionValues[MatchPreferenceCategory.RELIGIONS]!!.asSequence().filter { it.id == userProfileResponse.selfSelects?.religion.toString() }) {
                forEach { userReligionDisplayValue = it.text }
            }
        } else if (userProfileResponse.selfSelects?.spirituality != null && userProfileResponse.selfSelects?.spirituality ?: 0 > 0) {
            with(religionValues[MatchPreferenceCategory.SPIRITUALITIES]!!.asSequence().filter { it.id == userProfileResponse.selfSelects?.spirituality.toString() }) {
                forEach { userReligionDisplayValue = it.text }
            }
        }

        // checking if this user hasn't specified a religion
        if (userReligionDisplayValue.isBlank()) {
            with(religionValues[MatchPreferenceCategory.SPIRITUALITIES]!!.asSequence().filter { it.id == userProfileResponse.selfSelects?.spirituality.toString() }) {
                forEach { userReligionDisplayValue = it.text }
            }
            userReligionDisplayValue = activity.getString(R.string.match_preferences_no_preference)
        }

        // The user religion row is added first to userPreferences. updateUserDenominations depends
        // on this: once the list holds at least two entries, it treats the last entry as the
        // denomination row.
        with(PreferenceItemView(activity)) {
            tag = MatchSettingsKeys.userReligion
            setupSettingView(PreferenceItemView.Companion.Builder()
                    .setHeader(R.string.match_preferences_user_religion_title)
                    .setSubheader(userReligionDisplayValue)
                    .setSubheaderStyle(R.style.match_preference_value_style)
                    .setHeaderStyle(R.style.match_preference_header_style)
                    .build())

            setOnClickListener {
                // context is nullable here. When it is null, the let below does not run and no
                // dialog opens.
                val singleSelectionView = context?.let { SingleSelectionView(it) }

                singleSelectionView?.let {

                    // getUserReligionOptions is called with an empty selection, so none of its
                    // items gets isSelected. The current display text is passed to the view
                    // alongside the options.
                    singleSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(getUserReligionOptions(""), SingleSelectionView.makeOrientationHorizontal(), userReligionDisplayValue, null))
                    singleSelectionView.setOnSelectionDoneListener(object : SingleSelectionView.OnSelectionDoneListener {
                        override fun onSelectionDone(input: BaseAlertDialogView.BaseCreationData, result: BaseSelectionItem?) {

                            result?.let {
                                try {
                                    // Picked ids look like "religion.3" or "spiritualities.2".
                                    // substringAfter(".") keeps "3" or "2", and both kinds are
                                    // stored under the userReligion key. A non-numeric remainder
                                    // makes toInt throw, the catch swallows it, and the payload,
                                    // callback and subheader stay unchanged.
                                    val religionId = result.id.substringAfter(".")
                                    matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] = religionId.toInt()
                                    onPreferenceDataChange.onDataChange(true, false)

                                    // Rebuilds the denomination row for the newly chosen religion.
                                    // userProfile is passed so the denomination dialog can
                                    // preselect the saved denomination. No denomination id is
                                    // passed, so the row shows the empty prompt unless the list
                                    // has zero or one entries.
                                    this@ReligionPreferenceList.updateUserDenominations(religionId, result.value.orEmpty(), userProfile = userProfileResponse)

                                    // The subheader is updated in place. generateList is not rerun
                                    // after a pick.
                                    findViewById<TextView>(R.id.settingsSubheader)!!.text = result.value

                                } catch (ex: NumberFormatException) {
                                    // Ids without a numeric part are ignored
                                }

                            }
                        }
                    })
                    // The selection view is wrapped in a dismissable container dialog and shown
                    // through the activity's fragment manager under SingleSelectionView.TAG.
                    BaseContainerDialogView(context)
                            .setupDialog(
                                    BaseContainerDialogView.DialogInputData()
                                            .setView(singleSelectionView)
                                            .setDismissable(true)
                            ).show(activity.supportFragmentManager, SingleSelectionView.TAG)
                }
            }

            // Registers the row as the first user preference. The denomination row, if one is
            // created, follows it.
            matchPreferenceContainer.addUserPreferenceView(this)
        }

        // User Denominations setting
        updateUserDenominations(userProfileResponse.selfSelects?.religion.toString(), userReligionDisplayValue, userProfileResponse.selfSelects?.denomination.toString())

        // Match religion
        var selectedReligionsDisplayTxt = ""

        // Set displayValue for each match
        matchSettingsResponse.personality.matchReligions.forEach {
            with(religionValues[MatchPreferenceCategory.RELIGIONS]!!.asSequence().filter { lov -> lov.id == it.toString() }) {
                forEach { selectedReligionsDisplayTxt += it.text + ", " }
            }
        }

        // Spirituality texts are appended after the religion texts in the same string, so both
        // kinds share one subheader.
        matchSettingsResponse.personality.matchSpiritualities.forEach {
            with(religionValues[MatchPreferenceCategory.SPIRITUALITIES]!!.asSequence().filter { lov -> lov.id == it.toString() }) {
                forEach { selectedReligionsDisplayTxt += it.text + ", " }
            }
        }

        // Covers empty lists and ids that match no LOV entry alike.
        if (selectedReligionsDisplayTxt.isBlank()) {
            selectedReligionsDisplayTxt = activity.getString(R.string.match_preferences_no_preference)
        }

        // The first entry in matchPreferences. The importance row below is the second, and
        // updateMatchDenominations keeps exactly these two when it rebuilds the denomination rows.
        with(PreferenceItemView(activity)) {
            tag = MatchSettingsKeys.matchReligions
            // The subheader cleanup works like this: "A, B, " is trimmed to "A, B," and
            // removeSuffix(",") leaves "A, B".
            setupSettingView(PreferenceItemView.Companion.Builder()
                    .setHeader(R.string.match_preferences_matches_religion_title)
                    .setHeaderStyle(R.style.match_preference_header_style)
                    .setSubheader(selectedReligionsDisplayTxt.trim().removeSuffix(","))
                    .setSubheaderStyle(R.style.match_preference_value_style)
                    .build())

            setOnClickListener {
                val multipleSelectionView = MultipleSelectionView(activity)

                // Preselection uses the same prefixed form as the options. For example,
                // matchReligions [3] and matchSpiritualities [2] become ["religion.3",
                // "spiritualities.2"], which getMatchReligionOptions compares with each option id.
                multipleSelectionView.setupOptions(MultipleSelectionView.MultipleSelectionInputData(getMatchReligionOptions(matchSettingsResponse.personality.matchReligions.map { RELIGION_PREFIX + it.toString() } + matchSettingsResponse.personality.matchSpiritualities.map { SPIRITUALITIES_PREFIX + it.toString() }), -1))

                multipleSelectionView.setOnSelectionDoneListener(object : MultipleSelectionView.OnMultiSelectionDoneListener {
                    override fun onSelectionDone(input: BaseAlertDialogView.BaseCreationData, result: ArrayList<BaseSelectionItem>) {
                        // Clear religion lists and get the selected positions from the MultiSelectView
                        // The lists are emptied only once the selection is confirmed and then
                        // refilled from it.
                        matchSettingsResponse.personality.matchReligions.clear()
                        // Together with the previous line, this makes the confirmed selection the
                        // full new content of both lists.
                        matchSettingsResponse.personality.matchSpiritualities.clear()
                        // Update check display text and add ids to match religion lists
                        var checkDisplayStr = ""

                        // The result may contain both kinds. An id containing neither prefix still
                        // adds its text to the display but stores no id.
                        result.forEach {
                            checkDisplayStr += "${it.value}, "
                            // The religion prefix is tested first. "religion.3" has the prefix
                            // removed by replace, leaving "3", which is stored as 3.
                            if (it.id.contains(RELIGION_PREFIX)) {
                                matchSettingsResponse.personality.matchReligions.add(it.id.replace(RELIGION_PREFIX, "").toInt())
                            } else if (it.id.contains(SPIRITUALITIES_PREFIX)) {
                                matchSettingsResponse.personality.matchSpiritualities.add(it.id.replace(SPIRITUALITIES_PREFIX, "").toInt())
                            }
                        }

                        // Uses the same trim and removeSuffix cleanup as the initial subheader.
                        findViewById<TextView>(R.id.settingsSubheader)!!.text = checkDisplayStr.trim().removeSuffix(",")

                        // The denomination rows depend on the religion list, so they are rebuilt
                        // from the updated matchReligions before the change is reported.
                        updateMatchDenominations(matchSettingsResponse.personality.matchReligions)
                        onPreferenceDataChange.onDataChange(true, true)
                    }
                })
                BaseContainerDialogView(context).setupDialog(BaseContainerDialogView.DialogInputData()
                        .setView(multipleSelectionView as View)
                        .setDismissable(true))
                        .show(activity.supportFragmentManager, MultipleSelectionView::class.java.simpleName)
            }

            matchPreferenceContainer.addMatchPreferenceView(this)
        }

        // Match Importance
        with(ImportanceSettingItemView(activity)) {
            tag = MatchSettingsKeys.religionImportance
            setupSettingView(ImportanceSettingItemView.Companion.Builder()
                    .setHeader(R.string.match_preferences_matches_religion_importance_title)
                    .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                    .setImportance(matchSettingsResponse.personality.impReligion)
                    .setHelpIcon()
                    .setTipBarEnabled(false, object : ImportanceSettingItemView.OnImportanceChangeListener {
                        override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                            // The payload is written only after generateList has set firstLoad to
                            // false. Any onChange raised while the row is built during the first
                            // load records nothing.
                            if (firstLoad.not()) {
                                // Stores the level under religionImportance in the match payload,
                                // not in the user payload.
                                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.religionImportance] = importanceLevel.level
                                onPreferenceDataChange.onDataChange(true)
                            }
                        }
                    })
                    .build())

            // The help icon opens the inherited importance explanation dialog.
            setOnHelpClickListener(View.OnClickListener { view -> showImportanceDialog(activity) })
            matchPreferenceContainer.addMatchPreferenceView(this)
        }

        // updating denominations list
        if (matchSettingsResponse.personality.matchDenominations != null) {
            matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchDenominations] = matchSettingsResponse.personality.matchDenominations!!.toIntArray()
        }

        // Runs while firstLoad is still true, so the onDataChange calls inside
        // updateMatchDenominations are held back during the initial build.
        updateMatchDenominations(matchSettingsResponse.personality.matchReligions)
        // From here on, the listeners and update methods report changes through
        // onPreferenceDataChange.
        firstLoad = false
        return matchPreferenceContainer
    }

    /**
     * Shows, hides or creates the user denomination row for userReligionId.
     * userReligionDisplayValue is used in headers, userDenominationId picks the subheader text,
     * and userProfile supplies the dialog's preselection. shouldAutoOpen clicks the row on the UI
     * thread so its dialog opens straight away.
     */
    fun updateUserDenominations(userReligionId: String, userReligionDisplayValue: String, userDenominationId: String = "", userProfile: UserProfileResponse? = null, shouldAutoOpen: Boolean = false) {
        // User denominations
        lateinit var userDenominationsPrefrenceView: PreferenceItemView

        // Check if user preference contains Religion and Denomination views
        if (matchPreferenceContainer.userPreferences.size > 1) {
            // With at least two user rows, the last one is taken as the denomination row and
            // reused. The as cast throws if that entry is not a PreferenceItemView.
            userDenominationsPrefrenceView = matchPreferenceContainer.userPreferences[matchPreferenceContainer.userPreferences.size - 1] as PreferenceItemView

            // Hide the denomination view unless the religion has denominations
            var shouldDismiss = true
            // A religion listed in RELIGIONS_WITH_DENOMINATIONS_LOV makes the reused row visible,
            // resets its header and clears its subheader. Otherwise the row is set to GONE but
            // stays in the container.
            lovs[MatchPreferenceCategory.RELIGIONS_WITH_DENOMINATIONS_LOV]!!.values.forEach { lovItem ->
                if (lovItem.id == userReligionId) {
                    userDenominationsPrefrenceView.findViewById<TextView>(R.id.settingsHeader)!!.text = activity.getString(R.string.match_preferences_denomination_title_prefix, userReligionDisplayValue)
                    userDenominationsPrefrenceView.findViewById<TextView>(R.id.settingsSubheader)!!.text = null
                    shouldDismiss = false
                }
            }

            if (shouldDismiss) {
                userDenominationsPrefrenceView.visibility = View.GONE
            }
            else {
                userDenominationsPrefrenceView.visibility = View.VISIBLE
            }
        } else {
            // Before a denomination row exists, a new detached view is built. It is added to the
            // container only further down.
            userDenominationsPrefrenceView = PreferenceItemView(activity)
        }

        var userDenominationsDisplayTxt = ""

        // Set displayTxt for all user denominations
        val userReligionOption = lovs[MatchPreferenceCategory.RELIGIONS_WITH_DENOMINATIONS_LOV]!!.values.asSequence().filter {
            it.id == userReligionId
        }

        userReligionOption.forEach { optionWithDenomination ->

            // Denomination list
            val denominationsList = MatchPreferenceCategory.DENOMINATION_PREFIX + optionWithDenomination.id + MatchPreferenceCategory.DENOMINATION_SUFFIX_LOV

            // Select Denomination automatically if there is only one item in the list
            val lovDenominationResponse = lovs[denominationsList]
            // Zero entries removes any stored user denomination, and one entry stores that single
            // id without asking. Because forEach is inline, return exits updateUserDenominations
            // itself, so row setup, appending and the auto-open are all skipped.
            if (lovDenominationResponse != null) {
                if (lovDenominationResponse.values.size == 0) {
                    matchPreferenceContainer.userProfilePayload.remove(MatchSettingsKeys.userDenominations)
                    return
                } else if (lovDenominationResponse.values.size == 1) {
                    matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userDenominations] = Integer.parseInt(lovDenominationResponse.values[0].id)
                    return
                }
            }

            // This lookup needs the denomination list to exist. If the key is missing, the earlier
            // null check passes through and !! throws here.
            val denominationsOptionFilter = lovs[denominationsList]!!.values.asSequence().filter {
                it.id == userDenominationId
            }
            // The texts of all entries whose id equals userDenominationId are concatenated without
            // a separator.
            denominationsOptionFilter.forEach { denominationOption ->
                userDenominationsDisplayTxt += denominationOption.text
            }

            // With no matching denomination, the subheader shows the formatted empty-denomination
            // prompt.
            if (userDenominationsDisplayTxt.isEmpty()) {
                userDenominationsDisplayTxt = activity.getString(R.string.match_preferences_empty_prefix_format, activity.getString(R.string.match_preferences_empty_denomination))
            }

            with(userDenominationsPrefrenceView) {
                tag = MatchSettingsKeys.userDenominations
                // The header repeats the religion text through a format string. The divider is
                // turned off on this row.
                setupSettingView(PreferenceItemView.Companion.Builder()
                        .setHeader(activity.getString(R.string.match_preferences_user_religion_denomination_title, userReligionDisplayValue))
                        .setHeaderStyle(R.style.match_preference_header_style)
                        .setSubheader(userDenominationsDisplayTxt)
                        .setDivider(false)
                        .setSubheaderStyle(R.style.match_preference_value_style)
                        .build())

                setOnClickListener(View.OnClickListener {
                    val singleSelectionView = context?.let { SingleSelectionView(it) }
                    var spinnerOptions = ArrayList<BaseSelectionItem>()

                    // Items are numbered 0, 1, 2… in LOV order as the spinner positions. Their ids
                    // are the plain LOV ids, without a prefix.
                    var spinnerId = 0

                    with(lovs[denominationsList]!!.values.asSequence()) {
                        forEach { spinnerOptions.add(BaseSelectionItem(it.id, spinnerId++, it.text)) }
                    }

                    singleSelectionView?.let {
                        // When userProfile is given, the preselected item carries the profile's
                        // saved denomination id as text, with position -1. Otherwise the
                        // preselected item is null.
                        singleSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(spinnerOptions, SingleSelectionView.makeOrientationHorizontal(), userDenominationsDisplayTxt, if (userProfile != null) BaseSelectionItem(userProfile.selfSelects?.denomination.toString(), -1, "") else null))
                        singleSelectionView.setOnSelectionDoneListener(object : SingleSelectionView.OnSelectionDoneListener {
                            override fun onSelectionDone(input: BaseAlertDialogView.BaseCreationData, result: BaseSelectionItem?) {
                                result?.let {
                                    try {
                                        // Every "." is removed before toInt, and the result is
                                        // stored under userDenominations in the user payload. A
                                        // non-numeric id is caught and ignored, so nothing is
                                        // stored or shown.
                                        matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userDenominations] = result.id.replace(".", "").toInt()
                                        onPreferenceDataChange.onDataChange(true, false)

                                        findViewById<TextView>(R.id.settingsSubheader)!!.text = result.value

                                    } catch (ex: NumberFormatException) {
                                        // Ids without a numeric part are ignored
                                    }

                                }
                            }
                        })
                        BaseContainerDialogView(context)
                                .setupDialog(
                                        BaseContainerDialogView.DialogInputData()
                                                .setView(singleSelectionView)
                                                .setTitle(activity.getString(R.string.match_preferences_denomination_title_prefix, userReligionDisplayValue)).setDismissable(true)
                                ).show(activity.supportFragmentManager, SingleSelectionView.TAG)
                    }
                })

                // Forces the subheader visible, in case an earlier religion left it hidden or
                // empty.
                findViewById<TextView>(R.id.settingsSubheader)!!.visibility = View.VISIBLE
                // Add new userDenominationsPrefrenceView if not exist in the list
                if (matchPreferenceContainer.userPreferences.size < 2) {
                    matchPreferenceContainer.addUserPreferenceView(this)
                }
            }
        }

        // performClick triggers the click listener set above and opens the denomination dialog.
        if(shouldAutoOpen){
            activity.runOnUiThread {
                userDenominationsPrefrenceView.performClick()
            }
        }
    }

    /**
     * Rebuilds the match denomination rows. It keeps the first two matchPreferences entries
     * (religion and religion importance), drops everything after them, then adds one row per
     * religion that has a denomination list with more than one entry. The denomination importance
     * row is appended when updateImportance is still true after the loop.
     */
    internal fun updateMatchDenominations(matchReligions: List<Int>) {
        // Remove match denominations views from matchPreferenceContainer if exist
        matchPreferenceContainer.matchPreferences = ArrayList(matchPreferenceContainer.matchPreferences.take(2))

        // Reports a change on every call after the first load, even before any row is rebuilt.
        if (firstLoad.not()) {
            onPreferenceDataChange.onDataChange(true, true)
        }

        // Setup displayTxt for each denomination
        var updateImportance = false
        matchReligions.forEach { religionId ->

            // Religion Name
            var denominationDisplayTxt = ""
            // The religion name comes from the RELIGIONS LOV. The last match wins, and the name
            // stays empty when the id matches nothing.
            with(lovs[MatchPreferenceCategory.RELIGIONS]!!.values.asSequence().filter { lov -> lov.id == religionId.toString() }) {
                forEach { denominationDisplayTxt = it.text }
            }

            lovs[MatchPreferenceCategory.RELIGIONS_WITH_DENOMINATIONS_LOV]!!.values.forEach { optionWithDenomination ->
                if (optionWithDenomination.id == religionId.toString()) {

                    // Set when this religion appears in the denominations list. If the
                    // denomination list is missing, no row is added but this stays true.
                    updateImportance = true
                    // Denomination list name
                    val denominationsList = MatchPreferenceCategory.DENOMINATION_PREFIX + religionId + MatchPreferenceCategory.DENOMINATION_SUFFIX_LOV

                    val lovDenominationResponse = lovs[denominationsList]
                    if (lovDenominationResponse != null) {
                        // Select Denomination automatically if there is only one item in the list
                        if (lovDenominationResponse.values.size == 1) {
                            matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userDenominations] = Integer.parseInt(lovDenominationResponse.values[0].id)

                            updateImportance = false

                            if (firstLoad.not()) {
                                onPreferenceDataChange.onDataChange(true, true)
                            }

                            return@forEach
                        }

                        // One new row per religion with several denominations. The tag assigned
                        // here is replaced further down by the option's text.
                        with(PreferenceItemView(activity)) {
                            tag = MatchSettingsKeys.matchDenominations

                            val selectedDenominations = mutableListOf<Int>()
                            var selectedDenominationsDisplayTxt = ""
                            // Only saved ids found in this religion's list add text, so each row
                            // lists just its own denominations, joined with ", ".
                            if (matchSettingsResponse.personality.matchDenominations != null) {
                                matchSettingsResponse.personality.matchDenominations!!.forEach { denominationId ->
                                    lovs[denominationsList]!!.values.asSequence().filter { denominationOption -> denominationOption.id == denominationId.toString() }.
                                    forEach { denominationOption ->
                                        // selecting Denomination
                                        selectedDenominationsDisplayTxt += denominationOption.text + ", "
                                        selectedDenominations.add(denominationId)
                                    }
                                }
                            }

                            // With no saved denomination from this list, the row shows the empty
                            // match-denomination prompt.
                            if (selectedDenominationsDisplayTxt.isEmpty()) {
                                selectedDenominationsDisplayTxt = activity.getString(R.string.match_preferences_empty_prefix_format, activity.getString(R.string.match_preferences_empty_matches_denomination))
                            }
                            tag = optionWithDenomination.text
                            visibility = View.VISIBLE
                            setupSettingView(PreferenceItemView.Companion.Builder()
                                    .setHeader(activity.getString(R.string.match_preferences_user_religion_denomination_title, denominationDisplayTxt))
                                    .setHeaderStyle(R.style.match_preference_header_style)
                                    .setSubheader(selectedDenominationsDisplayTxt.trim().removeSuffix(","))
                                    .setSubheaderStyle(R.style.match_preference_value_style)
                                    .build())

                            setOnClickListener {

                                // All saved denomination ids are passed for preselection, but the
                                // options come only from this religion's list. A null list is
                                // passed as an empty array.
                                val multipleSelectionView = getMatchesDenominationView(denominationsList, matchSettingsResponse.personality.matchDenominations?.toIntArray() ?: IntArray(0))

                                // Clear denomination list and get the selected positions from the MultiSelectView
                                matchSettingsResponse.personality.matchDenominations?.clear()

                                multipleSelectionView.setOnSelectionDoneListener(object : MultipleSelectionView.OnMultiSelectionDoneListener {
                                    override fun onSelectionDone(input: BaseAlertDialogView.BaseCreationData, result: ArrayList<BaseSelectionItem>) {

                                        // Update check display text and add ids to match denomination list
                                        var checkDisplayStr = ""
                                        // Each chosen id has its dots removed and is appended to
                                        // matchDenominations. The displayed text gets the same ",
                                        // " join and cleanup as the other rows.
                                        result.forEach { denomination ->
                                            checkDisplayStr += "${denomination.value}, "
                                            matchSettingsResponse.personality.matchDenominations!!.add(denomination.id.replace(".", "").toInt())
                                        }

                                        findViewById<TextView>(R.id.settingsSubheader)!!.text = checkDisplayStr.trim().removeSuffix(",")
                                        onPreferenceDataChange.onDataChange(true, true)
                                    }
                                })

                                BaseContainerDialogView(context).setupDialog(BaseContainerDialogView.DialogInputData()
                                        .setTitle(activity.getString(R.string.match_preferences_denomination_title_prefix, denominationDisplayTxt))
                                        .setView(multipleSelectionView as View)).show(activity.supportFragmentManager, MultipleSelectionView::class.java.simpleName)
                            }

                            // Denomination rows are appended after the two kept entries, in the
                            // order of matchReligions.
                            matchPreferenceContainer.addMatchPreferenceView(this)
                            // Reports each added row after the first load, so one rebuild can
                            // trigger several notifications.
                            if (firstLoad.not()) {
                                onPreferenceDataChange.onDataChange(true, true)
                            }
                        }
                    }
                }
            }
        }

        if (updateImportance){
            addDenominationImportance()
        }
    }

    /**
     * Appends the denomination importance row as the last match preference. It is initialised from
     * impDenomination and reads firstLoad the same way the religion importance row does.
     */
    private fun addDenominationImportance() {
        with(ImportanceSettingItemView(activity)) {
            tag = MatchSettingsKeys.denominationImportance

            setOnHelpClickListener(View.OnClickListener { view ->
                showImportanceDialog(activity)
            })

            setupSettingView(ImportanceSettingItemView.Companion.Builder()
                    .setHeader(activity.getString(R.string.match_preferences_match_importance_title_format, activity.getString(R.string.match_preferences_matches_denomination_importance_title)))
                    .setSubheader(R.string.match_preferences_matches_importance_subtitle)
                    .setImportance(matchSettingsResponse.personality.impDenomination)
                    .setHelpIcon()
                    .setTipBarEnabled(false, object : ImportanceSettingItemView.OnImportanceChangeListener {
                        // Records the level under denominationImportance only after the first load
                        // has finished.
                        override fun onChange(importanceLevel: ImportanceSettingItemView.ImportanceLevel) {
                            if (firstLoad.not()) {
                                matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.denominationImportance] = importanceLevel.level
                                onPreferenceDataChange.onDataChange(true)
                            }
                        }
                    })
                    .build())

            matchPreferenceContainer.addMatchPreferenceView(this)
        }
    }

    // Return user religion options
    internal fun getUserReligionOptions(selection: String?): ArrayList<BaseSelectionItem> {

        val userReligionOptions = ArrayList<BaseSelectionItem>()
        var spinnerId = 0

        with(religionValues[MatchPreferenceCategory.RELIGIONS]!!.asSequence()) {
            forEach {
                val option = BaseSelectionItem(RELIGION_PREFIX + it.id, spinnerId++, it.text)
                option.isSelected = RELIGION_PREFIX + it.id == selection

                userReligionOptions.add(option)
            }
        }

        with(religionValues[MatchPreferenceCategory.SPIRITUALITIES]!!.asSequence()) {
            forEach {
                val option = BaseSelectionItem(SPIRITUALITIES_PREFIX + it.id, spinnerId++, it.text)
                option.isSelected = SPIRITUALITIES_PREFIX + it.id == selection

                userReligionOptions.add(option)
            }
        }
        return userReligionOptions
    }

    // Return religious match options
    internal fun getMatchReligionOptions(selectionIds: List<String>): ArrayList<BaseSelectionItem> {

        val matchReligionOptions = ArrayList<BaseSelectionItem>()
        var spinnerId = 0
        val doNotCareOption = SPIRITUALITIES_PREFIX + 4

        with(religionValues[MatchPreferenceCategory.RELIGIONS]!!.asSequence()) {
            forEach {
                val option = BaseSelectionItem(RELIGION_PREFIX + it.id, spinnerId++, it.text)
                // Matching uses the full prefixed id, so "religion.3" does not select
                // "spiritualities.3".
                if (selectionIds.any { selectedItem -> selectedItem == option.id }) {
                    option.isSelected = true
                }
                matchReligionOptions.add(option)
            }
        }

        with(religionValues[MatchPreferenceCategory.SPIRITUALITIES]!!.asSequence()) {
            forEach {
                val option = BaseSelectionItem(SPIRITUALITIES_PREFIX + it.id, spinnerId++, it.text)
                if (selectionIds.any { selectedItem -> selectedItem == option.id }) {
                    option.isSelected = true
                }

                // "Do not care" spirituality clears the other selections when there are any
                if (selectionIds.any { option.id == doNotCareOption }) {
                    option.shouldClearOthers = true
                }
                matchReligionOptions.add(option)
            }
        }
        return matchReligionOptions
    }

    // Return matches denomination view
    internal fun getMatchesDenominationView(lovKey: String, selectionIds: IntArray): MultipleSelectionView {
        val view = MultipleSelectionView(activity)
        // The list is looked up under the lowercased key, so it is found only when lovs holds it
        // in that form.
        val _lovKey = lovKey.lowercase()
        // The -1 is passed through unchanged, just as in the match religion dialog.
        view.setupOptions(MultipleSelectionView.MultipleSelectionInputData(getMatchesDenominationOptions(_lovKey, selectionIds), -1))
        return view
    }

    // Return denomination match options
    private fun getMatchesDenominationOptions(lovKey: String, selectionIds: IntArray): ArrayList<BaseSelectionItem> {
        // Builds options from the plain LOV ids, numbering their positions from 0 in LOV order.
        val matchesDenominationOptions = ArrayList<BaseSelectionItem>()
        var spinnerId = 0

        with(lovs[lovKey]!!.values.asSequence()) {
            forEach {
                val option = BaseSelectionItem(it.id, spinnerId++, it.text)

                // Each option id is parsed with toInt for every selection id, which throws
                // NumberFormatException for a non-numeric id. An option is marked selected when
                // any selection id equals that number.
                selectionIds.asSequence().filter { selectedItem -> it.id.toInt() == selectedItem
                }.forEach { _ -> option.isSelected = true }

                matchesDenominationOptions.add(option)
            }
        }
        return matchesDenominationOptions
    }
}
