/*
 * Runs the account-settings screen for changing or creating a password, chosen by the
 * create-password flag read in onCreateView. onViewCreated wires debounced RxBinding streams on
 * the fields: typing in the new field rebuilds the shared Validation and repaints four requirement
 * checkmarks; losing focus sets or clears error labels; Done on the confirm field can start a
 * save. updatePassword checks the network, then sends the update or create request through
 * Retrofit; success clears the fields and leaves the screen, and after a create it first runs a
 * user-data-service delete call. Every subscription goes into one CompositeDisposable that is
 * cleared in onDestroyView.
 */
package com.caldevik.settings.account

import android.os.Bundle
import android.support.v7.app.AppCompatDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.dto.settings.AccountSettingsResponse
import com.caldevik.settings.account.util.SettingType
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordFragment : BaseAccountSettingsFragment() {

    companion object {
        /**
         * Keys used in the arguments and saved-state bundles; TAG is not read in this file.
         */
        const val TAG = "ChangePasswordFragment"
        const val ARG_SOCIAL_REG = "socialReg"
        const val ARG_CREATE_PASSWORD = "createPassword"
    }

    /**
     * Debounced text streams for the three fields, built in onViewCreated and null before it; the
     * new and confirm streams feed both the live validation and the save-item toggle.
     */
    private var oldObserver: Observable<CharSequence>? = null
    private var newObserver: Observable<CharSequence>? = null
    private var confirmObserver: Observable<CharSequence>? = null
    /**
     * True in create mode, where the old-password field and its label are hidden and the create
     * request is sent instead of the change request.
     */
    private var isCreatePassword = false
    /**
     * Replaced as a whole by getPasswordValidated and read by updatePasswordValidation and the
     * focus handler; it starts with every rule false, so all checkmarks begin grey.
     */
    private var validation = Validation()
    /**
     * clear() rather than dispose() is used in onDestroyView, so the same container can accept new
     * subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()

    init {
        // This is a process-wide switch that lets vector drawables be loaded from resources, such
        // as the checkmark drawables set as compound drawables below; it runs each time a fragment
        // is constructed.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.account_settings_change_password_fragment, container, false)

        // Arguments win: the saved-state bundle is read only when the fragment has no arguments at
        // all.
        arguments?.let {
            isCreatePassword = it.getBoolean(ARG_CREATE_PASSWORD, false)
        } ?: savedInstanceState?.let {
            isCreatePassword = it.getBoolean(ARG_CREATE_PASSWORD, false)
        }

        // Hands the overlay to the base class so showSavingOverlay and hideSavingOverlay can act
        // on it.
        setSavingOverlay(view?.saving_overlay)

        return view
    }

    override fun onSaveInstanceState(
        outState: Bundle
    ) {
        arguments?.let {
            outState.putString(ARG_SOCIAL_REG, it.getString(ARG_SOCIAL_REG))
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * Clearing before super disposes every view subscription while the views still exist, so no
     * debounced callback reaches a destroyed view.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // In create mode the old-password label is hidden here, and the field itself and the
        // requirements layout are set further down.
        if (isCreatePassword) {
            requireView().settings_change_password_old_label.visibility = View.GONE
        }

        // Paints the checkmarks once from the current Validation before any typing, so the list is
        // never shown without icons.
        updatePasswordValidation()

        // The first emission is the field's initial content, not user input
        oldObserver = RxTextView.textChanges(requireView().settings_change_password_old)
            .skip(1)
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )

        // Like the old-field stream: the initial text is skipped and a value passes only after 500
        // ms without typing, so each pause yields one validation instead of one per keystroke.
        newObserver = RxTextView.textChanges(requireView().settings_change_password_new)
            .skip(1)
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )

        confirmObserver = RxTextView.textChanges(requireView().settings_change_password_confirm)
            .skip(1)
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )

        if (isCreatePassword) {
            requireView().settings_change_password_old.visibility = View.GONE
            requireView().password_required_layout.visibility = View.VISIBLE
        }
        // RxBinding focus streams emit the current focus state on subscribe; skip(1) drops that,
        // so only real focus changes clear the old-password error.
        disposables.add(RxView.focusChanges(requireView().settings_change_password_old)
            .skip(1)
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe {
                if (isDetached) return@subscribe
                requireView().settings_change_password_old_label?.error = null
            })

        // Here skip comes after debounce, so what is dropped is the first value to survive the 500
        // ms quiet window rather than strictly the initial focus state.
        disposables.add(RxView.focusChanges(requireView().settings_change_password_new)
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe {
                if (isDetached) return@subscribe
                // it is false on focus loss; only then is the new password checked, while
                // regaining focus clears the error so the user can edit without a stale message.
                if (!it) {
                    // Recomputes Validation from the current text right away instead of waiting
                    // for the debounced text stream, so the checks below see the latest input.
                    getPasswordValidated(requireView().settings_change_password_new?.text?.toString())

                    val newPassword = requireView().settings_change_password_new?.text.toString()
                    // Rules are tried in order and the first failure sets the shared invalid
                    // message; for example "abcdefgh" passes length but fails upper case. A blank
                    // field leaves the label's error as it is.
                    when {
                        newPassword.isBlank() -> getString(R.string.please_enter_your_password)

                        !validation.characters -> {
                            requireView().settings_change_password_new_label?.error =
                                (getString(R.string.password_error_invalid))
                        }

                        !validation.upperCase -> {
                            requireView().settings_change_password_new_label?.error =
                                (getString(R.string.password_error_invalid))
                        }

                        !validation.lowerCase -> {
                            requireView().settings_change_password_new_label?.error =
                                (getString(R.string.password_error_invalid))
                        }

                        !validation.numbers -> {
                            requireView().settings_change_password_new_label?.error =
                                (getString(R.string.password_error_invalid))
                        }

                        else -> requireView().settings_change_password_new_label?.error = (null)
                    }
                } else {
                    requireView().settings_change_password_new_label.error = (null)
                }
            })

        disposables.add(RxView.focusChanges(requireView().settings_change_password_confirm)
            .skip(1)
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe {
                if (isDetached) return@subscribe
                if (!it) {
                    // On focus loss the confirm text must equal the new text exactly; e.g.
                    // "Secret12" against "secret12" sets the mismatch error.
                    if (requireView().settings_change_password_confirm?.text.toString() !=
                        requireView().settings_change_password_new?.text.toString()
                    ) {
                        requireView().settings_change_password_confirm_label?.error =
                            (getString(R.string.password_error_mismatch))
                    } else {
                        requireView().settings_change_password_confirm_label?.error = (null)
                    }
                } else {
                    requireView().settings_change_password_confirm_label.error = (null)
                }
            })

        // The predicate makes only the Done action count and be consumed; other editor actions go
        // through to the field's normal handling.
        disposables.add(RxTextView.editorActionEvents(requireView().settings_change_password_confirm) {
            it.actionId() == EditorInfo.IME_ACTION_DONE
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe {
                DeviceUtils.hideSoftKeyboard(context, requireView().settings_change_password_forgot_button)
                if (isDetached) {
                    requireView().settings_change_password_confirm_label.error = (null)
                    return@subscribe
                }
                if (requireView().settings_change_password_confirm?.text.toString() !=
                    requireView().settings_change_password_new?.text.toString()
                ) {
                    requireView().settings_change_password_confirm_label?.error =
                        (getString(R.string.password_error_mismatch))
                } else {
                    requireView().settings_change_password_confirm_label?.error = (null)
                    requireView().settings_change_password_forgot_button?.clearFocus()
                }

                // Save starts only when both labels carry no error; the new-field label is set on
                // focus loss, so it reflects the last time that field lost focus.
                if (requireView().settings_change_password_new_label.error == null
                    && requireView().settings_change_password_confirm_label.error == null
                ) {
                    settingsListener.showSavingOverlay()
                    settingsListener.clickSave()
                }
            })

        // When the forgot button gains focus the keyboard is hidden and focus dropped at once, so
        // it never keeps keyboard focus.
        disposables.add(RxView.focusChanges(requireView().settings_change_password_forgot_button)
            .skip(1)
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe {
                if (isDetached) return@subscribe
                if (it) {
                    DeviceUtils.hideSoftKeyboard(context, requireView().settings_change_password_forgot_button)
                    requireView().settings_change_password_forgot_button?.clearFocus()
                }
            })

        // Runs on the debounce scheduler, so the checkmark repaint is posted to the UI thread;
        // ?.let adds the subscription only if the stream exists.
        newObserver?.subscribe {
            getPasswordValidated(it.toString())
            activity?.runOnUiThread { updatePasswordValidation() }
        }?.let { disposables.add(it) }

        // Both streams were just assigned, so the !! cannot fail here. combineLatest emits only
        // after each field has produced at least one debounced value, so the save item stays as it
        // was until both have been edited.
        disposables.add(Observables.combineLatest(
            newObserver!!,
            confirmObserver!!,
            { new, confirm ->
                new.isNotBlank() && confirm.isNotBlank()
                    && requireView().settings_change_password_new_label?.error == null
                    && requireView().settings_change_password_confirm_label?.error == null
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                settingsListener.toggleSaveItem(it)
            }))
    }

    /**
     * A null input keeps the previous Validation. Example: "Abc12345" has length 8 (> 7), differs
     * from its lower- and upper-case forms and contains a digit, so all four rules pass.
     */
    private fun getPasswordValidated(newPass: String?) {
        if (newPass == null) return
        validation = Validation(
            characters = newPass.length > 7,
            upperCase = newPass != newPass.lowercase(),
            lowerCase = newPass != newPass.uppercase(),
            numbers = newPass.matches(Regex(".*\\d+.*")),
            requireOld = !isCreatePassword
        )
    }

    /**
     * Each rule picks a green or grey check as the start (left) compound drawable; the zeros clear
     * the top, end and bottom drawables.
     */
    private fun updatePasswordValidation() {
        requireView().password_req_min_char
            .setCompoundDrawablesWithIntrinsicBounds(
                if (validation.characters) {
                    R.drawable.vector_check_green
                } else {
                    R.drawable.vector_check_grey
                }, 0, 0, 0
            )
        requireView().password_req_uppercase
            .setCompoundDrawablesWithIntrinsicBounds(
                if (validation.upperCase) {
                    R.drawable.vector_check_green
                } else {
                    R.drawable.vector_check_grey
                }, 0, 0, 0
            )
        requireView().password_req_lowercase
            .setCompoundDrawablesWithIntrinsicBounds(
                if (validation.lowerCase) {
                    R.drawable.vector_check_green
                } else {
                    R.drawable.vector_check_grey
                }, 0, 0, 0
            )
        requireView().password_req_number
            .setCompoundDrawablesWithIntrinsicBounds(
                if (!validation.numbers) {
                    R.drawable.vector_check_grey
                } else {
                    R.drawable.vector_check_green
                }, 0, 0, 0
            )
    }

    override fun showLoader() {
        requireView().heart_loader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        requireView().heart_loader.visibility = View.GONE
    }

    /**
     * Any text in the new or confirm field counts as a change, reported by the setting type's
     * name; the old field is not considered.
     */
    override fun hasChanges(): String? {
        if (!requireView().settings_change_password_confirm?.text.toString().isBlank()
            || !requireView().settings_change_password_new?.text.toString().isBlank()
        ) {
            return SettingType.CHANGE_PASSWORD.name
        }

        return null
    }

    /**
     * Shows the saving overlay first, so each exit path below must hide it again.
     */
    fun updatePassword() {

        settingsListener.showSavingOverlay()

        // Offline: stop the loaders, tell the user, post an offline-mode event and re-enable the
        // save item so the user can retry later.
        if (!DeviceUtils.isNetworkAvailable()) {
            settingsListener.hideToolbarLoader()
            Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT)
                .show()
            EventBus.getBus().post("OfflineMode", true)
            settingsListener.hideSavingOverlay()
            settingsListener.toggleSaveItem(true)
            return
        }

        if (isCreatePassword) {
            createPassword()
        } else {
            changePassword()
        }
    }

    private fun changePassword() {

        val userService = CoreDagger.core().userService()
        // Sends old, new and confirm text as entered; the server response decides whether the old
        // password was accepted.
        val call: Call<AccountSettingsResponse> = userService.updatePassword(
            requireView().settings_change_password_old.text.toString(),
            requireView().settings_change_password_new.text.toString(),
            requireView().settings_change_password_confirm.text.toString(), "save")

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be touched directly.
        call.enqueue(object : Callback<AccountSettingsResponse> {
            override fun onFailure(call: Call<AccountSettingsResponse>?, t: Throwable?) {
                settingsListener.hideToolbarLoader()
                settingsListener.hideSavingOverlay()
                // Every failure, including network errors and rejected responses routed here from
                // onResponse, is shown as an invalid existing password; view?. avoids touching a
                // view that is gone.
                view?.settings_change_password_old_label?.error =
                    (getString(R.string.password_error_invalid_existing))
            }

            override fun onResponse(call: Call<AccountSettingsResponse>?, response: Response<AccountSettingsResponse>?) {
                settingsListener.hideToolbarLoader()
                val accountPasswordResponse = response?.body()
                if (response != null &&
                    response.isSuccessful && accountPasswordResponse != null
                ) {
                    // Success needs a 2xx status, a body and an empty stringContent; any other
                    // shape falls through to onFailure with a new Exception.
                    if (accountPasswordResponse.stringContent.isNullOrEmpty()) {
                        settingsListener.hideSavingOverlay()
                        // requireView throws when the view is gone, so the fragment returns
                        // quietly after hiding the overlay.
                        if (view == null) return
                        requireView().settings_change_password_confirm?.text?.clear()
                        requireView().settings_change_password_new?.text?.clear()
                        activity?.onBackPressed()
                        return
                    }
                }
                onFailure(call, Exception())
            }
        })
    }

    private fun createPassword() {

        val userService = CoreDagger.core().userService()
        // Create mode sends only the new and confirm texts, as there is no existing password to
        // check.
        val call: Call<AccountSettingsResponse> =
            userService.createPassword(
                requireView().settings_change_password_new.text.toString(),
                requireView().settings_change_password_confirm.text.toString()
            )

        call.enqueue(object : Callback<AccountSettingsResponse> {
            override fun onFailure(call: Call<AccountSettingsResponse>?, t: Throwable?) {
                settingsListener.hideToolbarLoader()
                settingsListener.hideSavingOverlay()
                // Create failures are shown through the shared snackbar event instead of a field
                // error, since the old-password label is hidden in this mode.
                EventBus.getBus().post(
                    "snackbarMessengerEventBusTag",
                    SnackBarEventType.ACCOUNT_SETTINGS_ERROR
                )
            }

            override fun onResponse(call: Call<AccountSettingsResponse>?, response: Response<AccountSettingsResponse>?) {
                settingsListener.hideToolbarLoader()
                val accountPasswordResponse = response?.body()
                if (response != null &&
                    response.isSuccessful &&
                    accountPasswordResponse != null) {
                    if (accountPasswordResponse.stringContent.isNullOrEmpty()) {
                        settingsListener.hideSavingOverlay()
                        if (view == null) return
                        requireView().settings_change_password_confirm?.text?.clear()
                        requireView().settings_change_password_new?.text?.clear()
                        // After a password is created, the screen is left only once the follow-up
                        // delete call below finishes.
                        deleteFacebookAccount()
                        return
                    }
                }
                onFailure(call, Exception())
            }
        })
    }

    private fun deleteFacebookAccount() {
        showLoader()

        // The request runs on the IO scheduler and results come back on the main thread; the
        // subscription is kept in disposables so leaving the view cancels it.
        disposables.add(DaggerWrapper.app().userObservableDataService().deleteFacebookLink()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoader()
                activity?.onBackPressed()
            }, {
                hideLoader()
                EventBus.getBus().post(
                    "snackbarMessengerEventBusTag",
                    SnackBarEventType.ACCOUNT_SETTINGS_ERROR
                )
            }))
    }

    /**
     * Immutable snapshot of which password rules currently pass; requireOld records whether the
     * old password is needed, which is false in create mode.
     */
    class Validation(
        val characters: Boolean = false,
        val upperCase: Boolean = false,
        val lowerCase: Boolean = false,
        val numbers: Boolean = false,
        val requireOld: Boolean = true
    )
}

// The views of layout account_settings_change_password_fragment, looked up by id (in place of the Kotlin synthetic view properties).
private val android.view.View.saving_overlay: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.saving_overlay)!!
/**
 * Each of these lookups uses !!, so reading one on a view without that id throws a
 * NullPointerException instead of returning null.
 */
private val android.view.View.heart_loader: com.caldevik.core.widget.HeartLoader
    get() = findViewById<com.caldevik.core.widget.HeartLoader>(R.id.heart_loader)!!
private val android.view.View.password_req_lowercase: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.password_req_lowercase)!!
private val android.view.View.password_req_min_char: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.password_req_min_char)!!
private val android.view.View.password_req_number: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.password_req_number)!!
private val android.view.View.password_req_uppercase: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.password_req_uppercase)!!
private val android.view.View.password_required_layout: android.view.View
    get() = findViewById<android.view.View>(R.id.password_required_layout)!!
private val android.view.View.settings_change_password_confirm: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.settings_change_password_confirm)!!
/**
 * Wraps the confirm field; its error property holds the mismatch message and is also read to
 * decide whether saving is allowed.
 */
private val android.view.View.settings_change_password_confirm_label: android.support.design.widget.TextInputLayout
    get() = findViewById<android.support.design.widget.TextInputLayout>(R.id.settings_change_password_confirm_label)!!
private val android.view.View.settings_change_password_forgot_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.settings_change_password_forgot_button)!!
private val android.view.View.settings_change_password_new: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.settings_change_password_new)!!
/**
 * The error on this wrapper is set by the focus handler and read both by the save-item toggle and
 * by the Done action.
 */
private val android.view.View.settings_change_password_new_label: android.support.design.widget.TextInputLayout
    get() = findViewById<android.support.design.widget.TextInputLayout>(R.id.settings_change_password_new_label)!!
private val android.view.View.settings_change_password_old: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.settings_change_password_old)!!
private val android.view.View.settings_change_password_old_label: android.support.design.widget.TextInputLayout
    get() = findViewById<android.support.design.widget.TextInputLayout>(R.id.settings_change_password_old_label)!!
