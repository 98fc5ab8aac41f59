/*
 * Shows a multiple-selection dialog of one religion's denominations when a preference row is
 * clicked, and on OK merges the choice into the shared match preference payload. The dialog's
 * initial selection comes from the pending payload when it holds an IntArray, otherwise from the
 * saved server response. On confirm, ids belonging to this religion's list of values are dropped,
 * the newly picked ids appended, and the display text rebuilt. Then the row's subheader is updated
 * and the change listener told that data is new.
 */
package com.caldevik.settings.match.lists

import android.view.View
import android.widget.TextView
import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.core.config.dto.Values
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.MultipleSelectionView
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.widget.PreferenceItemView
import kotlin.jvm.internal.Ref

/**
 * The Ref holders let the text built in the OK handler be read by whoever created this listener.
 */
internal class DenominationClickListener(
        private val denominationsView: PreferenceItemView,
        private val religionList: ReligionPreferenceList,
        private val addDenominationImportance: Ref.BooleanRef,
        private val lovKey: String,
        private val denominationsDisplayValue: Ref.ObjectRef<String>,
        private val lovItem: Values,
        private val religionName: Ref.ObjectRef<String>) : View.OnClickListener {

    override fun onClick(v: View) {
        DynamicAlertDialogFragment.Companion.Builder(religionList.activity)
                .setTitle(R.string.match_basic_category_denomination)
                .setCustomView(religionList.getMatchesDenominationView(lovKey,
                        (if (religionList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchDenominations] != null &&
                                religionList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchDenominations] is IntArray)
                            (religionList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchDenominations] as IntArray).toMutableList()
                        else
                            religionList.matchSettingsResponse.personality.matchDenominations)!!.toIntArray()))
                .setPositiveButton(religionList.activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                    override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                        val data = result as MultipleSelectionView.MultipleSelectionOutputData?

                        denominationsDisplayValue.element = ""
                        // Starts from the saved list, then replaced by the pending payload when
                        // one exists, so repeated edits build on each other.
                        var selectedDenominationValues = religionList.matchSettingsResponse.personality.matchDenominations?.toMutableList() ?: mutableListOf()

                        if (religionList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchDenominations] != null) {
                            selectedDenominationValues = (religionList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchDenominations] as IntArray).toMutableList()
                        }

                        // Drop the denominations of this religion before adding the new selection
                        if (selectedDenominationValues.isNotEmpty()) {
                            // Example: selected [3, 7, 12] with this religion's ids 7 and 12
                            // leaves [3], keeping other religions' choices intact.
                            val lov = religionList.lovs[lovKey]!! as ListOfValuesResponse
                            lov.values.asSequence().forEach { lovItem ->
                                if (selectedDenominationValues.contains(lovItem.id.toInt())) {
                                    selectedDenominationValues.remove(lovItem.id.toInt())
                                }
                            }
                        }

                        // Each picked item adds its id and appends "value, " to the display text;
                        // data!! throws if the dialog returned no result.
                        for (item in data!!.selectedItems) {
                            selectedDenominationValues.add(item.id.toInt())
                            denominationsDisplayValue.element = denominationsDisplayValue.element + item.value + ", "
                        }
                        // Written once after the loop, so the payload holds the full merged list,
                        // even when nothing is selected.
                        religionList.matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.matchDenominations] = selectedDenominationValues.toIntArray()
                        denominationsView.findViewById<TextView>(R.id.settingsSubheader)!!.visibility = View.VISIBLE
                        // Example: "Anglican, Baptist, " trims to "Anglican, Baptist," and loses
                        // the final comma.
                        denominationsView.findViewById<TextView>(R.id.settingsSubheader)!!.text = denominationsDisplayValue.element.trim().removeSuffix(",")
                        // Signals the container that the payload now differs from saved data.
                        religionList.onPreferenceDataChange.onDataChange(isNewData = true)
                    }

                })
                .setNegativeButton(R.string.cancel)
                .show()
    }

}
