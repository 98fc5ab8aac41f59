/*
 * Shows one account-settings screen of profile and match preferences and sends the edits back to
 * the server. The screen is picked by the "settingType" argument, which holds a SettingType name.
 * setupViews builds the preference views from the server response and places them in a user
 * container and a match container. The preference lists report edits through onDataChange, which
 * toggles the save menu item. save() picks REST calls by screen and sends them together, shows an
 * error label per section and a dialog on failure, and logs a tracking event.
 */
package com.caldevik.settings.match

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.dto.BaseCaldeVikContainer
import com.caldevik.core.event.OfflineEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.SttaType
import com.caldevik.editprofile.dto.UserLanguage
import com.caldevik.retrofit2.errorhandler.RetrofitException
import com.caldevik.retrofit2.preferences.MatchPreferenceUpdateResponse
import com.caldevik.settings.account.AccountSettingsActivity
import com.caldevik.settings.account.util.SettingType
import com.caldevik.settings.match.lists.MatchPreferenceList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import timber.log.Timber

/**
 * Registers itself as the OnPreferenceDataChange listener of the lists it builds, so edits made in
 * those lists come back through onDataChange.
 */
class MatchPreferenceFragment : BaseMatchPreferenceFragment(), MatchPreferenceList.OnPreferenceDataChange {

    companion object {
        const val TAG = "MatchPreferenceFragment"
    }

    private var matchCategoryTitleView: TextView? = null
    /**
     * Set only from the arguments in onCreateView, and read by setupViews, save and hasChanges; if
     * no "settingType" argument is given, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var currentScreen: String
    private var hasChanges: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.match_preferences_list_fragment, container, false)

        // These are inherited properties, assigned here from the inflated layout.
        dataContainer = view?.findViewById(R.id.data_container)
        heartLoader = view?.findViewById(R.id.heart_loader)
        errorDataScreenView = view?.findViewById(R.id.error_data_screen_view)
        matchCategoryTitleView = view?.findViewById(R.id.match_preferences_match_category)

        arguments?.let { args ->
            currentScreen = args.getString("settingType")
        }

        return view
    }

    override fun setupViews(response: MatchSettingsResponse) {
        // Passes this fragment as the change listener; the !! calls need an attached activity and
        // a loaded userProfile, or they throw.
        preferenceContainer = MatchPreferenceCategory.getSettingsListForCategory(
            activity!!,
            currentScreen,
            userProfile!!,
            response,
            lovs,
            this)

        // The language screen hides the match category title.
        if (currentScreen == SettingType.LANGUAGE.name) {
            matchCategoryTitleView?.visibility = View.GONE
        }

        refreshAllViews()
        // Freshly loaded data has nothing pending, so the listener's save state is cleared here.
        settingsListener.setSaveState(false)
    }

    /**
     * Rebuilds both containers from preferenceContainer. Each container is emptied first because
     * the same preference views are added again on each refresh, and Android throws
     * IllegalStateException when a view that already has a parent is added.
     */
    private fun refreshAllViews() {
        val userPreferenceList = preferenceContainer.userPreferences
        view!!.findViewById<LinearLayout>(R.id.preference_user_container)!!.removeAllViews()
        userPreferenceList.forEach { preference ->
            view!!.findViewById<LinearLayout>(R.id.preference_user_container)!!.addView(preference)
        }

        val matchPreferenceList = preferenceContainer.matchPreferences
        view!!.findViewById<LinearLayout>(R.id.preference_match_container)!!.removeAllViews()
        matchPreferenceList.forEach { preference ->
            view!!.findViewById<LinearLayout>(R.id.preference_match_container)!!.addView(preference)
        }
    }

    /**
     * isNewData enables or disables the save menu item; refreshViews is needed only when a list
     * changed which views it shows.
     */
    override fun onDataChange(isNewData: Boolean, refreshViews: Boolean) {
        hasChanges = isNewData

        settingsListener.toggleSaveItem(isNewData)

        if (refreshViews) {
            refreshAllViews()
        }
    }

    /**
     * Needs the fragment's view to exist, since the error labels are looked up with !!.
     */
    fun save() {

        // When offline it posts an OfflineEvent and hides the loaders, then returns with the
        // payloads untouched so the same edits can be sent later.
        if (!DeviceUtils.isNetworkAvailable()) {
            EventBus.getBus().post("OfflineMode", OfflineEvent(true))
            hideLoaders()
            settingsListener.setSaveState(true)
            return
        }

        settingsListener.setSaveState(false)
        /**
         * Reset error views
         */
        view!!.findViewById<TextView>(R.id.match_preferences_user_error)!!.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.match_preferences_match_error)!!.visibility = View.GONE

        settingsListener.showSavingOverlay()
        // Each stream starts as an empty Observable, which completes at once, so the merge below
        // can always take all five sources and only the calls that were actually built do any
        // work.
        var userProfileStream = Observable.empty<BaseCaldeVikContainer>()
        var collegeStream = Observable.empty<BaseCaldeVikContainer>()
        var saveLanguageStream = Observable.empty<List<UserLanguage>>()
        var deleteLanguageStream = Observable.empty<List<UserLanguage>>()
        var matchPreferenceStream = Observable.empty<MatchPreferenceUpdateResponse>()

        /**
         * There are 3 possible cases to be considered. Depending on the current screen,
         * we need to make different calls.
         */
        when {
            /**
             * The college field is saved through a separate call from the other
             * user profile edits.
             */
            (currentScreen == SettingType.EDUCATION.name) -> {

                /**
                 * Saving college endpoint
                 */
                val params: HashMap<String, String> = HashMap()
                params.put(SttaType.STTA_COLLEGE.sttaId,
                        preferenceContainer.userProfilePayload[SttaType.STTA_COLLEGE.sttaId].toString())

                // The college call runs only when the college key is in the payload.
                if (preferenceContainer.userProfilePayload.containsKey(SttaType.STTA_COLLEGE.sttaId)) {
                    collegeStream = DaggerWrapper.app().editProfileDataRestService().saveSttaFields(params)
                    // Removing the college key keeps it out of the saveAllFields payload that is
                    // built next.
                    preferenceContainer.userProfilePayload.remove(SttaType.STTA_COLLEGE.sttaId)
                }

                /**
                 * Other fields save
                 */
                if (!preferenceContainer.userProfilePayload.isEmpty()) {
                    // Sends whatever profile fields are left after the college key was taken out.
                    userProfileStream = DaggerWrapper.app().editProfileDataRestService()
                            .saveAllFields(preferenceContainer.userProfilePayload)
                }

                /**
                 * Saving match preference endpoint.
                 */
                if (!preferenceContainer.matchPreferencePayload.isEmpty()) {
                    matchPreferenceStream = DaggerWrapper.app().matchPreferenceService()
                            .sendMatchPreferencePayload(preferenceContainer.matchPreferencePayload)
                }
            }

            /**
             *  In this case, we need to send separate calls to save and to delete languages.
             */
            currentScreen == SettingType.LANGUAGE.name -> {
                val userPayload = preferenceContainer.userProfilePayload
                // The type check guards the cast below, but only the List type is checked; the
                // element type is not checked at runtime.
                if (userPayload.containsKey(MatchSettingsKeys.languagesEndpointKey)
                    && userPayload[MatchSettingsKeys.languagesEndpointKey] is List<*>) {

                    saveLanguageStream = DaggerWrapper.app().editProfileDataRestService().saveUserLanguages(
                        userPayload[MatchSettingsKeys.languagesEndpointKey] as List<UserLanguage>
                    )
                }

                val matchPreferencePayload = preferenceContainer.matchPreferencePayload
                if (matchPreferencePayload.containsKey(MatchSettingsKeys.languagesDeletionKey)
                    && matchPreferencePayload[MatchSettingsKeys.languagesDeletionKey] is List<*>) {

                    // The deletion key is removed only in doOnComplete, so after a failed delete
                    // the pending list stays in matchPreferencePayload. Nothing else in the
                    // payloads is sent from the language screen.
                    deleteLanguageStream = DaggerWrapper.app().editProfileDataRestService().deleteUserLanguages(
                        matchPreferencePayload[MatchSettingsKeys.languagesDeletionKey] as List<String>
                    ).doOnComplete { matchPreferencePayload.remove(MatchSettingsKeys.languagesDeletionKey) }
                }
            }
            else -> {
                /**
                 * Other fields save
                 */
                if (!preferenceContainer.userProfilePayload.isEmpty()) {
                    userProfileStream = DaggerWrapper.app().editProfileDataRestService()
                            .saveAllFields(preferenceContainer.userProfilePayload)
                }

                if (!preferenceContainer.matchPreferencePayload.isEmpty()) {
                    matchPreferenceStream = DaggerWrapper.app().matchPreferenceService()
                            .sendMatchPreferencePayload(preferenceContainer.matchPreferencePayload)
                }
            }
        }

        // Each stream gets its own doOnError so the failing section shows its own error label:
        // match preferences use the match label, and the other four use the user label.
        // runOnUiThread is needed because observeOn is applied only after the merge, so these
        // callbacks run on the thread that emits the error.
        val matchPreferenceSaveStream = matchPreferenceStream.doOnError {
            activity?.runOnUiThread {
                view!!.findViewById<TextView>(R.id.match_preferences_match_error)!!.visibility = View.VISIBLE
            }
        }

        val userProfileSaveStream = userProfileStream.doOnError {
            activity?.runOnUiThread {
                view!!.findViewById<TextView>(R.id.match_preferences_user_error)!!.visibility = View.VISIBLE
            }
        }

        val languageSaveStream = saveLanguageStream.doOnError {
            activity?.runOnUiThread {
                view!!.findViewById<TextView>(R.id.match_preferences_user_error)!!.visibility = View.VISIBLE
            }
        }

        val languageDeleteStream = deleteLanguageStream.doOnError {
            activity?.runOnUiThread {
                view!!.findViewById<TextView>(R.id.match_preferences_user_error)!!.visibility = View.VISIBLE
            }
        }

        val collegeSaveStream = collegeStream.doOnError {
            activity?.runOnUiThread {
                view!!.findViewById<TextView>(R.id.match_preferences_user_error)!!.visibility = View.VISIBLE
            }
        }

        // Tags the tracking event with the screen that was saved.
        val eventValues = HashMap<String, String?>()
        eventValues.put("setting", currentScreen)

        // mergeArrayDelayError lets every source run to its end before an error is passed on. For
        // example, if the college call fails and the profile call succeeds, the user error label
        // appears and the error callback runs once, after both streams finish. If several sources
        // fail, their errors arrive together as one CompositeException.
        Observable.mergeArrayDelayError<Any>(
            userProfileSaveStream,
            matchPreferenceSaveStream,
            collegeSaveStream,
            languageSaveStream,
            languageDeleteStream
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Each server response is only logged.
            Timber.d(it.toString())
        }, {
            eventValues.put("result", "success")
            FlurryTracker.setTracker("Me_Match_Preferences_Save", eventValues, false )
            // Logs the error body and hides the loaders with the error flag set before the general
            // cleanup that follows.
            onError(it)
            hideLoaders()
            // Sets the save state back to true after a failed save.
            settingsListener.setSaveState(true)
            // Shows a dialog that can't be cancelled and is closed only with its OK button; it is
            // shown through fragmentManager.
            AlertDialogFragment.Builder()
                    .setTitle(R.string.match_preferences_error_saving_title)
                    .setMessage(R.string.match_preferences_error_saving_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .build()
                    .show(fragmentManager, "expirationErrorDialog")
        }, {
            // On success the loaders are hidden with isError false, which disables the save item
            // because nothing is pending.
            hideLoaders()
            eventValues.put("result", "success")
            FlurryTracker.setTracker("Me_Match_Preferences_Save", eventValues, false )
        })
    }

    /**
     * Logs the error body of a failed response.
     */
    private fun onError(exception: Throwable?) {

        // Reading the body with string() consumes it, so each error body can be logged only once.
        // A null error body logs "null".
        if (exception is RetrofitException) {
            val responseBody = exception.response.errorBody()
            Timber.d("RetrofitException: %s", responseBody?.string())
        } else if (exception is HttpException) {
            val responseBody = exception.response()?.errorBody()
            Timber.d("HttpException: %s", responseBody?.string())
        }

        // Calls hideLoaders with true so the save item stays enabled after a failure.
        hideLoaders(true)
    }

    /**
     * Only pass in true if an error has occured from the save
     */
    private fun hideLoaders(isError: Boolean = false) {
        // isError goes straight to toggleSaveItem: true keeps the save item enabled, and false
        // disables it.
        settingsListener.hideToolbarLoader()
        settingsListener.hideSavingOverlay()
        settingsListener.toggleSaveItem(isError)
    }

    override fun hasChanges(): String? {
        // Requires the host to be AccountSettingsActivity and its menu to contain action_save;
        // otherwise the cast or the !! throws.
        val menu = (activity as AccountSettingsActivity).menu
        val item = menu?.findItem(R.id.action_save)!!

        // The enabled state of the save item stands for unsaved changes: when it is enabled, the
        // screen's SettingType name is returned, and otherwise null.
        return when (item.isEnabled) {
            true -> {
                currentScreen
            }
            else -> {
                null
            }
        }
    }
}
