/*
 * Builds the children section of the match settings screen as three tappable preference rows: two
 * for the user's own profile and one for what the user accepts in a match. Each row first shows a
 * value taken from the profile or match-settings response. Tapping a row opens a single-selection
 * dialog seeded with the current value. Confirming with OK writes the choice into the shared
 * container's user-profile or match-preference payload, refreshes the row's subheader and calls
 * onDataChange(true). When a dialog is reopened, a value already in the payload wins over the
 * response, so the next edit starts from the last confirmed choice.
 */
package com.caldevik.settings.match.lists

import android.support.v4.app.FragmentActivity
import android.widget.TextView

import com.caldevik.R
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.module.dialog.DynamicAlertDialogFragment
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.SingleSelectionView
import com.caldevik.settings.match.MatchPreferenceCategory
import com.caldevik.settings.match.MatchPreferenceContainer
import com.caldevik.settings.match.MatchSettingsKeys
import com.caldevik.settings.match.util.DataObjectHelper
import com.caldevik.settings.widget.PreferenceItemView
import com.google.gson.internal.LinkedTreeMap

/**
 * Inherits from BaseImportancePreferenceList and overrides only the tag string and generateList.
 */
class ChildrenPreferenceList : BaseImportancePreferenceList() {

    override var FLURRY_TAG = "children"

    override fun generateList(activity: FragmentActivity, userProfileResponse: UserProfileResponse, matchSettingsResponse: MatchSettingsResponse, lovs: LinkedTreeMap<String, ListOfValuesResponse>, onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange): MatchPreferenceContainer {

        val context = activity
        // The click handlers below capture this one container and keep reading and writing its
        // payload maps after generateList has returned, so it must stay the same instance the
        // caller receives.
        val matchPreferenceContainer = MatchPreferenceContainer()
        // The var is reused as a scratch subheader text for all three rows and is reassigned
        // before each row is built.
        var numChildren = userProfileResponse.numberOfChildren.toString()


        val userNumberOfChildrenView = PreferenceItemView(context)
        userNumberOfChildrenView.tag = MatchSettingsKeys.userNumberOfChildren
        userNumberOfChildrenView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_user_children_title)
                .setSubheader(numChildren)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        userNumberOfChildrenView.setOnClickListener({
            // The OK handler stores a String under this key, so the cast succeeds after an edit;
            // before any edit it falls back to the profile count, for example 2 becomes "2".
            // toInt() on the next line throws if the stored text is not numeric.
            val childrenValue = matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userNumberOfChildren] as? String ?: userProfileResponse.numberOfChildren.toString()
            val userNumberOfChildrenSelectionView = SingleSelectionView(activity)
            // Passes the bounds 0 and 10 and the current count, which the helper uses to build the
            // options.
            val values = DataObjectHelper.getListOfNumbers(0, 10, childrenValue.toInt())
            userNumberOfChildrenSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(values))

            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_user_children_title)
                    .setCustomView(userNumberOfChildrenSelectionView)
                    .setPositiveButton(R.string.ok, object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val resultData = result as SingleSelectionView.SingleSelectionOutputData?
                            val newSelected = resultData?.selected ?: return
                            userNumberOfChildrenView.updateSubheader(newSelected.value)
                            // The value is stored as text, which matches the String cast used when
                            // the dialog reopens; the !! throws if the selected option has no
                            // value.
                            matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userNumberOfChildren] = newSelected.value!!
                            onPreferenceDataChange.onDataChange(true)
                        }
                    })
                    .show()
        })
        matchPreferenceContainer.addUserPreferenceView(userNumberOfChildrenView)

        //MORE CHILDREN TO USER?
        numChildren = ""
        // Keeps the text of the last YESMAYBENO entry whose id equals the profile's wantsChildren
        // as a string. If no entry matches, the subheader stays empty. The !! throws if the lovs
        // map has no YESMAYBENO category.
        for (lov in lovs[MatchPreferenceCategory.YESMAYBENO]!!.values.asSequence().filter { lov -> lov.id == userProfileResponse.wantsChildren.toString() }) {
            numChildren = lov.text
        }
        val userWantsChildrenView = PreferenceItemView(context)
        userWantsChildrenView.tag = MatchSettingsKeys.userWantsChildren
        userWantsChildrenView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_user_more_children_title)
                .setSubheader(numChildren)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .setDivider(true)
                .build())
        userWantsChildrenView.setOnClickListener({
            // The OK handler stores an Int under this key, so the as? Int cast picks up earlier
            // edits; otherwise the profile value is used.
            val wantsChildrenValue = matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userWantsChildren] as? Int ?: userProfileResponse.wantsChildren
            val userWantsChildrenSelectionView = SingleSelectionView(activity)
            // Options are the YESMAYBENO values, with the current id passed as text so the helper
            // can mark the current choice.
            val values = DataObjectHelper.getListOfValues(lovs[MatchPreferenceCategory.YESMAYBENO]!!.values, wantsChildrenValue.toString())
            userWantsChildrenSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(values))
            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_user_more_children_title)
                    .setCustomView(userWantsChildrenSelectionView)
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val resultData = result as SingleSelectionView.SingleSelectionOutputData?
                            val newSelected = resultData?.selected ?: return
                            // The id is parsed to Int for both the payload and currentId; a
                            // non-numeric id throws NumberFormatException.
                            matchPreferenceContainer.userProfilePayload[MatchSettingsKeys.userWantsChildren] = newSelected.id.toInt()
                            userWantsChildrenView.currentId = newSelected.id.toInt()
                            userWantsChildrenView.updateSubheader(newSelected.value)
                            onPreferenceDataChange.onDataChange(true)
                        }
                    })
                    .setNegativeButton(activity.getString(R.string.cancel))
                    .show()
        })
        matchPreferenceContainer.addUserPreferenceView(userWantsChildrenView)

        //CHILDREN TO MATCH
        numChildren = context.getString(if (matchSettingsResponse.personality.acceptsChildren) R.string.yes else R.string.no)
        // The id is compared against the Boolean's text form, "true" or "false", and the text of
        // each matching entry is appended to the yes/no string.
        for (lov in lovs[MatchPreferenceCategory.YESMAYBENO]!!.values.asSequence().filter { lov -> lov.id == matchSettingsResponse.personality.acceptsChildren.toString() }) {
            numChildren += lov.text
        }
        val acceptsChildrenView = PreferenceItemView(context)
        acceptsChildrenView.tag = MatchSettingsKeys.acceptsChildren
        acceptsChildrenView.setupSettingView(PreferenceItemView.Companion.Builder()
                .setHeader(R.string.match_preferences_match_children_title_value)
                .setSubheader(numChildren)
                .setSubheaderStyle(R.style.match_preference_value_style)
                .setHeaderStyle(R.style.match_preference_header_style)
                .build())
        (acceptsChildrenView.findViewById<android.view.View>(R.id.settingsHeader) as TextView).maxLines = 2
        acceptsChildrenView.setOnClickListener({
            // Reads a Boolean from the match-preference payload, not the user-profile payload,
            // because this setting describes the match rather than the user.
            val acceptsChildren = matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.acceptsChildren] as? Boolean ?: matchSettingsResponse.personality.acceptsChildren
            val childrenToMatchSelectionView = SingleSelectionView(activity)
            childrenToMatchSelectionView.setupOptions(SingleSelectionView.SingleSelectionInputData(DataObjectHelper.getBinaryOptionValues(acceptsChildren)))

            DynamicAlertDialogFragment.Companion.Builder(activity)
                    .setTitle(R.string.match_preferences_match_children_title_value)
                    .setCustomView(childrenToMatchSelectionView)
                    .setPositiveButton(activity.getString(R.string.ok), object : DynamicAlertDialogFragment.OnButtonClickListener {
                        override fun onClick(result: BaseAlertDialogView.BaseResultData?) {
                            val resultData = result as SingleSelectionView.SingleSelectionOutputData?
                            val newSelected = resultData?.selected ?: return
                            // The first option position is stored as true and any other position
                            // as false, so the option order from getBinaryOptionValues decides the
                            // meaning.
                            matchPreferenceContainer.matchPreferencePayload[MatchSettingsKeys.acceptsChildren] = newSelected.position == 0
                            acceptsChildrenView.currentId = newSelected.id.toInt()
                            acceptsChildrenView.updateSubheader(newSelected.value)
                            onPreferenceDataChange.onDataChange(true)
                        }
                    })
                    .setNegativeButton(activity.getString(R.string.cancel))
                    .show()
        })
        // Registered with addMatchPreferenceView, unlike the two user rows above, which use
        // addUserPreferenceView.
        matchPreferenceContainer.addMatchPreferenceView(acceptsChildrenView)
        return matchPreferenceContainer
    }
}
