package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import android.view.View
import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref

/**
 * Opens a single-choice dialog for the user's own religion or spirituality and writes the choice
 * into userProfilePayload.
 */
internal class ReligionClickListener(
        private val list: ReligionPreferenceList,
        private val userProfileResponse: UserProfileResponse,
        private val activity: FragmentActivity,
        private val userReligionDisplayValue: Ref.ObjectRef<String>,
        private val lovs: LinkedTreeMap<String, Any>,
        private val userReligionView: PreferenceItemView,
        private val onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange) : View.OnClickListener {

    override fun onClick(view: View) {
        val outsidersId = list.SPIRITUALITIES_PREFIX + 4
        // Unsaved payload values win over the saved profile. In the payload spirituality is
        // checked first; in the profile religion is. If none is set, no option id is built.
        val selectedOption = when {
            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality] != null &&
                    list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality] is Int ->
                list.SPIRITUALITIES_PREFIX + list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality]

            // Unlike spirituality above, this value is cast without a type check, so a non-Int
            // value here throws.
            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] != null ->
                list.RELIGION_PREFIX + (list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] as Int)

            // Profile values of zero or below count as unset.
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

                        // Confirming requires a selected item; a null result or selection throws
                        // here.
                        val selectedOption = data!!.selected!!.id

                        // Denominations belong to the previous religion, so they are cleared on
                        // every confirm, whichever kind is picked.
                        list.matchPreferenceContainer.userProfilePayload.remove(MatchSettingsKeys.userDenominations)

                        // The numeric id is the text after the last '.', e.g. an id ending ".12"
                        // gives 12. A non-numeric tail throws.
                        val selectedId = data.selected!!.id.split(".", ignoreCase = true).last().toInt()

                        if (selectedOption.startsWith(list.RELIGION_PREFIX)) {
                            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] = selectedId
                            // Picking a religion clears spirituality. A religion left behind when
                            // spirituality is picked is ignored when the dialog reopens, because
                            // the payload check above prefers spirituality.
                            list.matchPreferenceContainer.userProfilePayload.remove(MatchSettingsKeys.userSpirituality)

                            // Requires the religions-with-denominations list to be loaded;
                            // otherwise this throws.
                            val lov = lovs[MatchPreferenceCategory.RELIGIONS_WITH_DENOMINATIONS_LOV]!! as ListOfValuesResponse
                            lov.values.asSequence().filter {
                                it.id.toInt() == (list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userReligion] as? Int)
                            }.forEach {
                                // A match sets the flag to false, which makes the last preference
                                // row visible below.
                                showMatchDenomination = false
                                list.updateUserDenominations(
                                        it.id.toString(),
                                        it.text,
                                        userProfileResponse.selfSelects!!.denomination.toString(),
                                        isAdditionalLookup = true)
                            }

                        } else if (selectedOption.startsWith(list.SPIRITUALITIES_PREFIX)) {
                            list.matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userSpirituality] = selectedId
                        }

                        data.selected!!.value?.let {
                            userReligionView.updateSubheader(it)
                        }

                        // The last entry in userPreferences is treated as the denomination row. It
                        // is toggled only when there is more than one row.
                        if (showMatchDenomination && list.matchPreferenceContainer.userPreferences.size > 1) {
                            list.matchPreferenceContainer.userPreferences.last().visibility = View.GONE
                        } else if (!showMatchDenomination && list.matchPreferenceContainer.userPreferences.size > 1) {
                            list.matchPreferenceContainer.userPreferences.last().visibility = View.VISIBLE
                        }

                        onPreferenceDataChange.onDataChange(shouldValidate = true, isPreloadedData = true)
                    }

                })
                .setNegativeButton(R.string.cancel)
                .show()

    }
}
