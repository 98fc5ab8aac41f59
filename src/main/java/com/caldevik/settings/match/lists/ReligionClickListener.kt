/*
 * Two click listeners that open religion pickers in the match settings screen.
 * ReligionClickListener shows a multiple-choice dialog for the religions and spiritualities wanted
 * in a match. Its preselection comes from the pending matchPreferencePayload, or else from the
 * saved MatchSettingsResponse. UserReligionClickListener shows a single-choice dialog for the
 * user's own religion or spirituality and writes to userProfilePayload. On OK, both listeners
 * rewrite their payload keys, update the row's subheader and call onPreferenceDataChange. Option
 * ids are a prefix plus a number, and on the way back the text after the last '.' is parsed as
 * that number.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.MultipleSelectionView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref

/**
 * religionDisplayValue is a Ref holder, so the text rebuilt on OK stays visible to whoever passed
 * the Ref in; lovs supplies the display text for each selected id.
 */
internal class ReligionClickListener constructor(
    private val matchReligionView: PreferenceItemView,
    private val religionPreferenceList: ReligionPreferenceList,
    private val activity: FragmentActivity,
    private val religionDisplayValue: Ref.ObjectRef<String>,
    private val matchSettingsResponse: MatchSettingsResponse,
    private val lovs: LinkedTreeMap<String, ListOfValuesResponse>,
    private val onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange
) : View.OnClickListener {

    override fun onClick(view: View) {
        val matchReligions = ArrayList<String>()
        // Unsaved edits in the payload win over the server response, but only when stored as an
        // ArrayList; any other stored type falls back to matchSettingsResponse.
        val religions: List<Number>? = when {
            religionPreferenceList.matchPreferenceContainer.matchPreferencePayload.containsKey(MatchSettingsKeys.matchReligions) &&
                religionPreferenceList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchReligions] is ArrayList<*> ->
                (religionPreferenceList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchReligions] as List<Number>?)
                    ?: throw NullPointerException()

            else -> matchSettingsResponse.personality.matchReligions
        }

        val spirituality: List<Number>? = when {
            religionPreferenceList.matchPreferenceContainer.matchPreferencePayload.containsKey(MatchSettingsKeys.matchSpiritualities) &&
                religionPreferenceList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchSpiritualities] is ArrayList<*> ->
                (religionPreferenceList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchSpiritualities] as List<Number>?)
                    ?: throw NullPointerException()

            else -> matchSettingsResponse.personality.matchSpiritualities
        }
        // toInt() makes a Number such as 3.0 into 3, so the option id ends in "3" and not "3.0".
        religions?.forEach {
            matchReligions.add("${religionPreferenceList.RELIGION_PREFIX}${it.toInt()}")
        }
        spirituality?.let {
            it.forEach {
                matchReligions.add("${religionPreferenceList.SPIRITUALITIES_PREFIX}${it.toInt()}")
            }

            // Spirituality 4 means any religion and replaces every other choice
            if (it.contains(4)) {
                // For example, religions [2, 5] plus spirituality [1, 4] collapse to the single id
                // SPIRITUALITIES_PREFIX + "4".
                matchReligions.clear()
                matchReligions.add("${religionPreferenceList.SPIRITUALITIES_PREFIX}4")
            }
        }

        religionPreferenceList.getMatchReligionOptions(matchReligions)

        val religionsList = MultipleSelectionView(activity)
        // getMatchReligionOptions receives the preselected ids built above and returns the options
        // the dialog shows.
        val input = MultipleSelectionView.MultipleSelectionInputData(
            religionPreferenceList.getMatchReligionOptions(
                matchReligions
            ),
            -1
        )
        religionsList.setupOptions(input)

        // The cancel button gets no listener here, so cancelling skips every payload and display
        // update below.
        DynamicAlertDialogFragment.Companion.Builder(activity)
            .setTitle(R.string.match_basic_category_religion)
            .setCustomView(religionsList)
            .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                    var anyReligionSelected = false

                    val resultData = result as MultipleSelectionView.MultipleSelectionOutputData?

                    religionPreferenceList.matchPreferenceContainer.matchPreferencePayload.remove(MatchSettingsKeys.matchReligions)
                    religionPreferenceList.matchPreferenceContainer.matchPreferencePayload.remove(
                        MatchSettingsKeys.matchSpiritualities
                    )

                    val updatedMatchReligions = ArrayList<Int>()
                    val updatedMatchSpiritualities = ArrayList<Int>()
                    // The display text is rebuilt from scratch as "text, " for each selected
                    // entry.
                    religionDisplayValue.element = ""
                    resultData!!.selectedItems.asSequence().forEach {
                        // The text after the last '.' (or the whole id when there is no '.') must
                        // parse as an Int, or toInt() throws NumberFormatException.
                        val itemId = it.id.split(".", ignoreCase = true).last().toInt()
                        // Each selected religion adds its id and appends every lov entry with that
                        // id to the display text; a missing RELIGIONS list throws
                        // NullPointerException.
                        if (it.id.startsWith(religionPreferenceList.RELIGION_PREFIX)) {
                            updatedMatchReligions.add(itemId)
                            (lovs[MatchPreferenceCategory.RELIGIONS]
                                ?: throw NullPointerException()).values
                                .asSequence()
                                .filter { values -> values.id.toInt() == itemId }
                                .forEach { values -> religionDisplayValue.element += "${values.text}, " }
                        }

                        // Spiritualities follow the same steps using the SPIRITUALITIES list, and
                        // an id ending in "4" also marks the any-religion choice.
                        if (it.id.startsWith(religionPreferenceList.SPIRITUALITIES_PREFIX)) {
                            updatedMatchSpiritualities.add(itemId)
                            (lovs[MatchPreferenceCategory.SPIRITUALITIES]
                                ?: throw NullPointerException()).values
                                .asSequence()
                                .filter { values -> values.id.toInt() == itemId }
                                .forEach { values -> religionDisplayValue.element += "${values.text}, " }

                            if (it.id.endsWith("4")) {
                                anyReligionSelected = true
                            }
                        }
                    }

                    // The any-religion choice overrides whatever else was ticked: religions become
                    // empty, spiritualities become [4], and the text becomes the any-religion
                    // string.
                    if (anyReligionSelected) {
                        updatedMatchReligions.clear()
                        updatedMatchSpiritualities.clear()
                        updatedMatchSpiritualities.add(4)
                        religionDisplayValue.element = activity.getString(R.string.match_preferences_any_religion)
                    }

                    // trim drops the trailing space before removeSuffix drops the comma, so "A, B,
                    // " becomes "A, B".
                    religionDisplayValue.element = religionDisplayValue.element.trim().removeSuffix(",")

                    // When nothing was selected, the subheader shows the no-preference string
                    // instead of blank text.
                    if (religionDisplayValue.element.isBlank()) {
                        religionDisplayValue.element = activity.getString(R.string.match_preferences_no_preference)
                    }

                    // The denomination list is updated with the new religion ids; it receives an
                    // empty list when any-religion was picked or no religion was ticked.
                    religionPreferenceList.updateMatchDenominations(updatedMatchReligions)

                    // The religions key is stored only when non-empty, while the spiritualities
                    // key below is always stored, even as an empty list.
                    if (updatedMatchReligions.isNotEmpty()) {
                        religionPreferenceList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchReligions] =
                            updatedMatchReligions
                    } else {
                        religionPreferenceList.matchPreferenceContainer.matchPreferencePayload.remove(MatchSettingsKeys.matchReligions)
                    }
                    religionPreferenceList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchSpiritualities] =
                        updatedMatchSpiritualities

                    matchReligionView.findViewById<TextView>(R.id.settingsSubheader)!!.text =
                        religionDisplayValue.element

                    // The arguments are isNewData = true and refreshViews = true, matching the
                    // named call in the second listener.
                    onPreferenceDataChange.onDataChange(true, true)
                }
            }).setNegativeButton(R.string.cancel)
            .show()
    }
}

/**
 * Single-choice variant for the user's own profile; lovs holds untyped values here, so the
 * denomination list is cast to ListOfValuesResponse when read.
 */
internal class UserReligionClickListener(
        private val list: ReligionPreferenceList,
        private val userProfileResponse: UserProfileResponse,
        private val activity: FragmentActivity,
        private val userReligionDisplayValue: Ref.ObjectRef<String>,
        private val lovs: LinkedTreeMap<String, Any>,
        private val userReligionView: PreferenceItemView,
        private val onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange) : View.OnClickListener {

    override fun onClick(view: View) {
        val outsidersId = list.SPIRITUALITIES_PREFIX + 4
        // Preselection order: pending spirituality (only if stored as Int), then pending religion,
        // then saved religion above 0, then saved spirituality above 0.
        val selectedOption = when {
            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality] != null &&
                    list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality] is Int ->
                list.SPIRITUALITIES_PREFIX + list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality]

            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] != null ->
                list.RELIGION_PREFIX + (list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] as Int)

            userProfileResponse.selfSelects?.religion != null && (userProfileResponse.selfSelects?.religion as Int) > 0 ->
                "${list.RELIGION_PREFIX}${userProfileResponse.selfSelects?.religion}"

            userProfileResponse.selfSelects?.spirituality != null && (userProfileResponse.selfSelects?.spirituality as Int) > 0 ->
                "${list.SPIRITUALITIES_PREFIX}${userProfileResponse.selfSelects?.spirituality}"

            else -> ""
        }

        val selectionData = SingleSelectionView.SingleSelectionInputData(list.getUserReligionOptions(selectedOption))
        // The spirituality option with id 4 is not offered in this dialog
        selectionData.options.find { it.id == outsidersId }?.let {
            (selectionData.options as MutableCollection<BaseSelectionItem>).remove(it)
        }
        val singleSelectionView = SingleSelectionView(activity)
        singleSelectionView.setupOptions(selectionData)

        DynamicAlertDialogFragment.Companion.Builder(activity)
                .setTitle(R.string.match_basic_category_religion)
                .setCustomView(singleSelectionView)
                .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                    override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                        val data = result as SingleSelectionView.SingleSelectionOutputData?
                        var showMatchDenomination = true

                        userReligionDisplayValue.element = ""

                        val selectedOption = data!!.selected!!.id

                        // Stored denominations are cleared on every confirmation, whichever option
                        // was chosen.
                        list.matchPreferenceContainer.userProfilePayload.remove(MatchSettingsKeys.userDenominations)

                        val selectedId = data.selected!!.id.split(".", ignoreCase = true).last().toInt()

                        if (selectedOption.startsWith(list.RELIGION_PREFIX)) {
                            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] = selectedId
                            // Picking a religion clears spirituality, and picking a spirituality
                            // clears religion.
                            list.matchPreferenceContainer.userProfilePayload.remove(MatchSettingsKeys.userSpirituality)

                            // A denomination list exists for the chosen religion only if its id
                            // appears in RELIGIONS_WITH_DENOMINATIONS_LOV; each matching entry
                            // turns showMatchDenomination off and calls updateUserDenominations
                            // with shouldAutoOpen = true.
                            val lov = lovs[MatchPreferenceCategory.RELIGIONS_WITH_DENOMINATIONS_LOV]!! as ListOfValuesResponse
                            lov.values.asSequence().filter {
                                it.id.toInt() == (list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] as? Int)
                            }.forEach {
                                showMatchDenomination = false
                                list.updateUserDenominations(
                                        it.id.toString(),
                                        it.text,
                                        userProfileResponse.selfSelects?.denomination.toString(),
                                        shouldAutoOpen = true)
                            }

                        } else if (selectedOption.startsWith(list.SPIRITUALITIES_PREFIX)) {
                            // Choosing a spirituality stores only that id and never touches the
                            // denomination list, so showMatchDenomination stays true.
                            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality] = selectedId
                            list.matchPreferenceContainer.userProfilePayload.remove(MatchSettingsKeys.userReligion)
                        }

                        // The subheader keeps its old text when the selected item has no value.
                        data.selected!!.value?.let {
                            userReligionView.updateSubheader(it)
                        }

                        // The last user preference view is hidden after a spirituality or a
                        // religion without a denomination entry, and shown otherwise; with one
                        // view or fewer, nothing changes.
                        if (showMatchDenomination && list.matchPreferenceContainer.userPreferences.size > 1) {
                            list.matchPreferenceContainer.userPreferences.last().visibility = View.GONE
                        } else if (!showMatchDenomination && list.matchPreferenceContainer.userPreferences.size > 1) {
                            list.matchPreferenceContainer.userPreferences.last().visibility = View.VISIBLE
                        }

                        onPreferenceDataChange.onDataChange(isNewData = true, refreshViews = true)
                    }

                })
                .setNegativeButton(R.string.cancel)
                .show()

    }
}
