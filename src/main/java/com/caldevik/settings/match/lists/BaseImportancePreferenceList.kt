/*
 * Shared base for match preference lists that use an importance scale, holding the settings,
 * profile, lookup lists, callback and container that a subclass must assign before use. It shows
 * an information dialog describing the three importance levels and logs a tracking event tagged
 * with the subclass's tag. It also turns one named lookup list into a single-selection view,
 * marking the entry whose id matches a given selection.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.model.BaseSelectionItem
import com.caldevik.module.dialog.model.ImportanceDescriptionItem
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.ImportanceDescriptionView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceContainer
import com.google.gson.internal.LinkedTreeMap

abstract class BaseImportancePreferenceList : MatchPreferenceList {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before assignment;
     * getOptions reads lovs.
     */
    lateinit var matchSettingsResponse: MatchSettingsResponse
    lateinit var userProfileResponse: UserProfileResponse
    lateinit var lovs: LinkedTreeMap<String, ListOfValuesResponse>
    lateinit var onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange
    lateinit var matchPreferenceContainer: MatchPreferenceContainer
    protected var firstLoad = true
    lateinit var activity: FragmentActivity
    /**
     * Sent as the third tracker argument, so subclasses override it to tell their events apart;
     * the default is empty.
     */
    open var FLURRY_TAG = ""

    protected fun showImportanceDialog(activity: FragmentActivity) {
        DynamicAlertDialogFragment.Companion.Builder(activity)
                .setCustomView(getInformationOptionView(activity))
                .setCloseIconTintColor(R.color.color_accent)
                .setOnCloseClickListener(object : DynamicAlertDialogFragment.OnButtonClickListener {
                    // Left empty, so closing the dialog passes no result anywhere.
                    override fun onClick(result: BaseAlertDialogView.BaseResultData?) {}
                })
                .show()

        // Logged right after show() returns, whether or not the user does anything in the dialog.
        FlurryTracker.setTracker("Match_Preferences_ImportanceIcon", "setting", FLURRY_TAG, false)
    }

    private fun getInformationOptionView(activity: FragmentActivity): ImportanceDescriptionView {
        val view = ImportanceDescriptionView(activity)
        // The items appear in the order added: very, somewhat, then not important.
        val options = ArrayList<ImportanceDescriptionItem>()
        options.add(ImportanceDescriptionItem(
                activity.getString(R.string.match_preferences_very_important_header),
                activity.getString(R.string.match_preferences_very_important_subheader)))
        options.add(ImportanceDescriptionItem(
                activity.getString(R.string.match_preferences_somewhat_important_header),
                activity.getString(R.string.match_preferences_somewhat_important_subheader)))
        options.add(ImportanceDescriptionItem(
                activity.getString(R.string.match_preferences_not_important_header),
                activity.getString(R.string.match_preferences_not_important_subheader)))
        view.setupOptions(ImportanceDescriptionView.ImportanceInputData(activity.getString(R.string.match_preferences_importance_header), options))
        return view
    }

    fun getSingleOptionView(activity: FragmentActivity, lovKey: String, selectionId: Int = -1): SingleSelectionView {
        val view = SingleSelectionView(activity)
        // The key is lowercased first, so it only matches lovs entries stored under lowercase
        // keys.
        val options = getOptions(lovKey.lowercase(), selectionId)
        view.setupOptions(SingleSelectionView.SingleSelectionInputData(options))
        return view
    }

    private fun getOptions(lovKey: String, selectionId: Int = -1): ArrayList<BaseSelectionItem> {
        val options = ArrayList<BaseSelectionItem>()
        // A missing key throws NullPointerException here. Each item's second argument is its
        // position, so the third value gets 2.
        lovs[lovKey]!!.values.forEachIndexed { index, it ->
            with(BaseSelectionItem(it.id, index, it.text)) {
                // Ids are compared as strings, so selectionId 5 selects id "5"; the default -1
                // selects nothing unless some id is "-1".
                if (it.id == selectionId.toString()) this.isSelected = true
                options.add(this)
            }
        }

        return options
    }
}
