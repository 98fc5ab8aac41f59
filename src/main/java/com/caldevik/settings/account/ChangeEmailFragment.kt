/*
 * Lets the user change their account email. It shows the current address and validates the new
 * email, its confirmation and the password, either when a field loses focus or once typing
 * settles. The save action is enabled only when all three fields are filled and neither email
 * field shows an error, and the change is then sent to the user service. The error slots of the
 * TextInputLayouts act as shared state: the validators write them, and the combined save check and
 * the IME done handler read them. A save runs through updateEmailAddress, which shows a
 * touch-blocking overlay, calls the service asynchronously, and on success clears the fields and
 * goes back.
 */
package com.caldevik.settings.account

import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import com.caldevik.R
import com.caldevik.core.animation.Animation
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.HeartLoader
import com.caldevik.core.widget.NoDataScreen
import com.caldevik.dto.settings.AccountSettingsResponse
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.retrofit2.userdata.UserDataService
import com.caldevik.settings.account.util.SettingType
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ChangeEmailFragment : BaseAccountSettingsFragment() {
    /**
     * Debounced text streams for the three input fields. They are null until onViewCreated assigns
     * them, and they are read only by the combineLatest there.
     */
    private var emailObserver: Observable<TextViewAfterTextChangeEvent>? = null
    private var emailConfirmObserver: Observable<TextViewAfterTextChangeEvent>? = null
    private var passwordObserver: Observable<TextViewAfterTextChangeEvent>? = null
    /**
     * Holds every view subscription. It is cleared in onDestroyView so no callback touches a
     * destroyed view, and clear rather than dispose keeps it usable when the retained fragment
     * gets a new view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savingOverlay = view?.findViewById<View>(R.id.saving_overlay)
        return inflater.inflate(R.layout.account_settings_change_email_fragment, container, false)
    }

    /**
     * Copies the current email from the arguments into the saved state, so onViewCreated can still
     * show it if the fragment comes back with no arguments. Nothing is written when arguments are
     * null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        arguments?.let {
            outState.putString(ARG_CURRENT_EMAIL, arguments?.getString(ARG_CURRENT_EMAIL))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps this instance across configuration changes, so the fields and the disposable set
        // outlive the view, while views are looked up again through requireView each time.
        retainInstance = true
        savingOverlay = view.findViewById<View>(R.id.saving_overlay)
        // The displayed current email comes from the arguments, defaulting to an empty string. It
        // falls back to the saved state only when there are no arguments.
        arguments?.let {
            requireView().findViewById<TextInputEditText>(R.id.settings_change_email_display_value).setText(arguments?.getString(ARG_CURRENT_EMAIL, ""))
        } ?: let {
            savedInstanceState?.let {
                requireView().findViewById<TextInputEditText>(R.id.settings_change_email_display_value).setText(it.getString(ARG_CURRENT_EMAIL))
            }
        }

        // handle email focus
        disposables.add(RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.settings_change_email)).doOnError(IgnoreError2)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe(object : Consumer<Boolean> {
                    // Runs on each focus change after the first. skip(1) drops the value RxBinding
                    // emits on subscribe, so no error shows before the user has touched the field.
                    override fun accept(hasFocus: Boolean) {
                        if (isDetached) {
                            return
                        }
                        if (!hasFocus) {
                            if (requireView().findViewById<TextInputEditText>(R.id.settings_change_email) != null) {
                                if (checkEmail("${requireView().findViewById<TextInputEditText>(R.id.settings_change_email).text}",
                                                requireView().findViewById<TextInputLayout>(R.id.settings_change_email_label), false)) {
                                    checkEmail("${requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm).text}",
                                            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_confirm_label), true)
                                }
                            }
                        } else {
                            // Regaining focus clears the error so the user edits without a stale
                            // message.
                            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_label).error = null
                        }
                    }
                }))

        // handle email confirm focus
        disposables.add(RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm))
                .doOnError(IgnoreError4).skip(1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Boolean> {
                    override fun accept(hasFocus: Boolean) {
                        if (isDetached) {
                            return
                        }
                        if (!hasFocus) {
                            if (requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm) != null) {
                                if (!hasFocus) {
                                    // Leaving the confirmation field checks it as a confirmation,
                                    // which also requires it to equal the new email exactly, case
                                    // included.
                                    checkEmail("${requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm).text}",
                                            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_confirm_label), true)
                                } else {
                                    requireView().findViewById<TextInputLayout>(R.id.settings_change_email_confirm_label).error = null
                                }
                            }
                        } else {
                            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_confirm_label).error = null
                        }
                    }
                }))

        // handle password focus
        disposables.add(RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password))
                .doOnError(IgnoreError6).skip(1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Boolean> {
                    override fun accept(hasFocus: Boolean) {
                        if (isDetached) {
                            return
                        }
                        if (!hasFocus) {
                            if (requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password) != null) {
                                if (!hasFocus) {
                                    // A blank password sets the required error and turns save off.
                                    // A non-blank one leaves the label as it is.
                                    val checkPassword = requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password).text.toString()
                                    checkPassword(checkPassword)
                                } else {
                                    requireView().findViewById<TextInputLayout>(R.id.settings_change_email_password_label).error = null
                                }
                            }
                        } else {
                            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_password_label).error = null
                        }
                    }
                }))

        // handle debounce on all changes events outside of focus events
        emailObserver = RxTextView.afterTextChangeEvents(
                requireView().findViewById<TextInputEditText>(R.id.settings_change_email)).doOnError(IgnoreError8).skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnError(IgnoreError9)
                .observeOn(AndroidSchedulers.mainThread())

        // Each text stream skips its initial value and emits only after 500 ms with no typing.
        // Debounce delivers on a background scheduler, so observeOn moves events back to the main
        // thread before they reach code that reads views.
        emailConfirmObserver = RxTextView.afterTextChangeEvents(
                requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm))
                .doOnError(IgnoreError10).skip(1)
                .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())

        passwordObserver = RxTextView.afterTextChangeEvents(
                requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password))
                .doOnError(IgnoreError11).skip(1)
                .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())

        // set the listener for the ime key done
        disposables.add(RxTextView.editorActionEvents(requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password), EditorDoneAction).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(IgnoreError13)
                .subscribe(object : Consumer<TextViewEditorActionEvent> {
                    // Only IME done actions on the password field reach here, because
                    // EditorDoneAction filters out the rest. The keyboard is hidden before the
                    // save check.
                    override fun accept(editorActionEvent: TextViewEditorActionEvent) {
                        DeviceUtils.hideSoftKeyboard(context, requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password))
                        // Reads the error slots that checkEmail writes, so the outcome reflects
                        // the most recent blur validation of each email field.
                        if (requireView().findViewById<TextInputLayout>(R.id.settings_change_email_label).error == null && requireView().findViewById<TextInputLayout>(R.id.settings_change_email_confirm_label).error == null) {
                            // save only when both email fields show no error
                            settingsListener.clickSave()
                        }
                    }
                }))

        // combine the debounced observers; save is enabled only when every field is filled and the email fields show no error
        listOf(emailObserver, emailConfirmObserver, passwordObserver)

                // combineLatest emits only once each of the three debounced streams has produced a
                // value, then again on every later change. After typing in the email and
                // confirmation but not yet the password, the save item is left untouched.
                disposables.add(Observable.combineLatest<TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent, Boolean>(emailObserver!!, emailConfirmObserver!!, passwordObserver!!,
                object : Function3<TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent, Boolean> {
                    override fun apply(observer1: TextViewAfterTextChangeEvent, observer2: TextViewAfterTextChangeEvent, t: TextViewAfterTextChangeEvent): Boolean {
                        return !(observer1.editable().isNullOrEmpty() ||
                                observer2.editable().isNullOrEmpty() ||
                                t.editable().isNullOrEmpty() ||
                                requireView().findViewById<TextInputLayout>(R.id.settings_change_email_label).error != null ||
                                requireView().findViewById<TextInputLayout>(R.id.settings_change_email_confirm_label).error != null)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(LogError15)
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(updateView: Boolean) {
                        // Both this subscriber and the validators toggle the same save item, so
                        // whichever runs last decides its state.
                        settingsListener.toggleSaveItem(updateView)
                    }
                }))
        // Focuses the new-email field first, so the later focus loss on this field is what first
        // validates it.
        requireView().findViewById<TextInputEditText>(R.id.settings_change_email).requestFocus()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Reports a pending change as the CHANGE_EMAIL setting name when either email field has
     * non-blank text, and null when both are blank. The password field is not considered.
     */
    override fun hasChanges(): String? {
        if ("${requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm)?.text}".isBlank()
                && "${requireView().findViewById<TextInputEditText>(R.id.settings_change_email)?.text}".isBlank()) {
            return null
        } else {
            return SettingType.CHANGE_EMAIL.name
        }
    }

    private fun checkEmail(emailValue: String, emailLabel: TextInputLayout, isConfirm: Boolean): Boolean {
        var everythingIsOK = true

        try {
            var checkEmailPatternValidation = Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()

            if (!checkEmailPatternValidation) {
                emailLabel.error = context?.getString(R.string.please_enter_a_valid_email_address)
                everythingIsOK = false
            } else if (!isConfirm && emailValue.isEmpty()) {
                emailLabel.error = context?.getString(R.string.please_enter_your_email_address)
                everythingIsOK = false
            } else if (isConfirm && !emailValue.equals("${requireView().findViewById<TextInputEditText>(R.id.settings_change_email).text}", false)) {
                emailLabel.error = context?.getString(R.string.please_enter_a_matching_email_address)
                everythingIsOK = false
            } else {
                try {
                    emailLabel.error = null
                } catch (t: Exception) {
                    Timber.w(t)
                }

            }
        } catch (t: Exception) {
            Timber.w(t)
            everythingIsOK = false
        }

        if (!everythingIsOK) {
            settingsListener.toggleSaveItem(everythingIsOK)
        }

        return everythingIsOK
    }

    /**
     * Flags a null or empty password on its label and turns save off, returning whether a password
     * was present. Only presence is checked here, not content.
     */
    private fun checkPassword(passwordValue: String?): Boolean {
        var everythingIsOK = true
        try {
            if (passwordValue.isNullOrEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.settings_change_email_password_label).error = context?.getString(R.string.please_enter_your_password)
                everythingIsOK = false
            }
        } catch (t: Exception) {
            Timber.w(t)
            everythingIsOK = false
        }

        if (!everythingIsOK) {
            settingsListener.toggleSaveItem(everythingIsOK)
        }
        return everythingIsOK
    }

    /**
     * Shows the loading indicator and hides both the empty-data screen and the error screen, so
     * only the loader is visible.
     */
    override fun showLoader() {
        requireView().findViewById<HeartLoader>(R.id.heart_loader).visibility = View.VISIBLE
        requireView().findViewById<NoDataScreen>(R.id.no_data_screen).displayMessage(NoDataScreen.ScreenMessage.GONE)
        errorDataScreenView?.visibility = View.GONE
    }

    override fun hideLoader() {
        requireView().findViewById<HeartLoader>(R.id.heart_loader).visibility = View.GONE
    }

    /**
     * Builds a light default error screen using the typeface from TypefaceService and shows it;
     * its retry listener only logs.
     */
    override fun showError() {
        if (isDetached) {
            return
        }

        context?.let {
            val defaultViewBuilder = ErrorDataScreenView.Companion.Builder(it)
                    .getDefaultBuilderLight(TypefaceService.INSTANCE.georgia)
            errorDataScreenView?.setupView(defaultViewBuilder, RetryClickListener())
            errorDataScreenView?.visibility = View.VISIBLE
        }
    }

    /**
     * Makes the overlay cover the screen while saving. A layout height of zero or below, such as
     * the -1 of MATCH_PARENT, is replaced by the device height. Touches are then swallowed by
     * SavingOverlayTouchBlocker and the view fades in over 500 ms. The cast assumes the overlay
     * sits in a RelativeLayout.
     */
    override fun showSavingOverlay() {
        savingOverlay?.let {
            if ((it.layoutParams as RelativeLayout.LayoutParams).height <= 0) {
                activity?.let { activity ->
                    (it.layoutParams as RelativeLayout.LayoutParams).height = DeviceUtils.getDeviceHeight(activity)
                    it.requestLayout()
                }
            }
            it.setOnTouchListener(SavingOverlayTouchBlocker)
            it.visibility = View.VISIBLE
            Animation.fadeInView(it, 500)
        }
    }

    /**
     * Undoes showSavingOverlay: it removes the touch blocker so input works again, hides the view
     * and runs a 100 ms fade-out.
     */
    override fun hideSavingOverlay() {
        savingOverlay?.let {
            it.setOnTouchListener(null)
            it.visibility = View.GONE
            Animation.fadeOutView(it, 100)
        }
    }

    /**
     * Runs a save. It hides the keyboard and clears password focus, which triggers the password
     * blur check. The overlay is shown before any early return, so every exit path must hide it
     * again.
     */
    fun updateEmailAddress() {
        DeviceUtils.hideSoftKeyboard(context, requireView().findViewById<TextInputEditText>(R.id.settings_change_email))
        requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password).clearFocus()
        showSavingOverlay()

        // When offline, nothing is sent. The overlay and toolbar loader go away, an offline event
        // is posted on the bus, and save is re-enabled so the user can retry.
        if (!DeviceUtils.isNetworkAvailable()) {
            hideSavingOverlay()
            settingsListener.hideToolbarLoader()
            Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
            EventBus.getBus().post("OfflineMode", true)
            settingsListener.toggleSaveItem(true)
            return
        }


        if ("${requireView().findViewById<TextInputEditText>(R.id.settings_change_email_display_value).text}".lowercase() == "${requireView().findViewById<TextInputEditText>(R.id.settings_change_email).text}".trim().lowercase()) {
            //Email is the same
            hideSavingOverlay()
            settingsListener.toggleSaveItem(true)
            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_label).error = getString(R.string.email_error_invalid_email_same)
        } else {
            // Make call to BE service
            val request: UserDataService = CoreDagger.core().userService()
            // Sends the new email, confirmation and password as typed, untrimmed, with the literal
            // action 'save'. enqueue runs the call off the main thread, and Retrofit on Android
            // delivers the callbacks on the main thread.
            val call = request.updateEmail(
                    "${requireView().findViewById<TextInputEditText>(R.id.settings_change_email).text}",
                    "${requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm).text}",
                    "${requireView().findViewById<TextInputEditText>(R.id.settings_change_email_password).text}",
                    "save")
            call.enqueue(object : Callback<AccountSettingsResponse> {
                // Server message carried from onResponse into onFailure; it stays null for
                // transport failures.
                internal var errorMessage: String? = null


                // Shared end point for transport errors and rejected responses. It always hides
                // the overlay and loader and re-enables save, then maps the message to field
                // errors if the view still exists. A message containing both 'email' and
                // 'password' sets both errors, one with neither sets none, and no message at all
                // shows a generic problem on the password label.
                override fun onFailure(call: Call<AccountSettingsResponse>?, t: Throwable?) {
                    hideSavingOverlay()
                    settingsListener.hideToolbarLoader()

                    settingsListener.toggleSaveItem(true)
                    // Returns before requireView, which would throw once the view is gone.
                    if (view == null) return
                    if (errorMessage != null && !errorMessage.isNullOrEmpty()) {
                        if (errorMessage!!.contains("email")) {
                            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_label).error = getString(R.string.email_error_already_taken)
                        }
                        if (errorMessage!!.contains("password")) {
                            requireView().findViewById<TextInputLayout>(R.id.settings_change_email_password_label).error = getString(R.string.password_error_invalid_existing)
                        }
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.settings_change_email_password_label).error = getString(R.string.oops_we_had_a_problem)
                    }
                }

                // Success requires an HTTP 2xx, a body, and a null or empty stringContent. A 200
                // carrying a non-empty stringContent is treated as a failure.
                override fun onResponse(call: Call<AccountSettingsResponse>?, response: Response<AccountSettingsResponse>?) {
                    hideSavingOverlay()
                    settingsListener.hideToolbarLoader()
                    val currentSettings = response?.body()
                    if (response != null && response.isSuccessful && currentSettings != null && currentSettings.stringContent.isNullOrEmpty()) {
                        if (view == null) return
                        // Clears both email fields so hasChanges reports nothing before the screen
                        // is left.
                        requireView().findViewById<TextInputEditText>(R.id.settings_change_email).text?.clear()
                        requireView().findViewById<TextInputEditText>(R.id.settings_change_email_confirm).text?.clear()
                        activity?.onBackPressed()
                    } else {
                        // Reroutes to onFailure with the server text, so all error display happens
                        // in one place.
                        errorMessage = response?.body()?.stringContent
                        onFailure(call, Exception())
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Key used both for the fragment arguments and for the saved state bundle.
         */
        const val ARG_CURRENT_EMAIL = "currentEmail"
        const val TAG = "ChangeEmailFragment"
    }
}
