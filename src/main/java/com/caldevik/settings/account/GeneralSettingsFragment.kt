/*
 * Shows the general account settings screen and lets the user change their phone number. Loading
 * starts in getAccountSettings, which asks whether a Facebook identity is linked and hands the
 * answer to setupLinkedAccount. That method draws the Facebook row, then fetches the user details
 * that setupViews turns into the name, phone, email and password rows. Phone changes go through
 * the dialog built in showPhoneNumberDialog, whose two submit paths both enqueue
 * updatePhoneCallback; on success the callback dismisses the dialog, reloads the screen and
 * disposes the validation subscription. The loader, error screen and data container are toggled
 * along this path, so the loader shows while requests run and the error screen replaces content on
 * failure.
 */
package com.caldevik.settings.account

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.CoreApp
import com.caldevik.core.SessionPreferences
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.core.widget.HeartLoader
import com.caldevik.dto.settings.UpdatePhoneNumberResponse
import com.caldevik.dto.settings.UserDetailResponse
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.settings.account.util.SettingType
import com.caldevik.settings.widget.PreferenceItemView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * The host activity must be an AccountSettingsActivity, because every navigation handler casts
 * activity to it before calling switchToScreen.
 */
class GeneralSettingsFragment : BaseAccountSettingsFragment() {

    private var linkedAccountsCategory: TextView? = null
    private var settingsFacebook: PreferenceItemView? = null
    private var settingsName: PreferenceItemView? = null
    private var settingsPhone: PreferenceItemView? = null
    private var settingsEmail: PreferenceItemView? = null
    private var dataContainer: View? = null
    private var phoneNumberTextInput: TextInputLayout? = null
    private var phoneNumberEditText: TextInputEditText? = null
    /**
     * Kept so that both submit handlers and the text validator can toggle its positive button.
     */
    internal var phoneNumberAlertDialog: AlertDialogFragment? = null
    /**
     * Dismissed by updatePhoneCallback once the number is saved.
     */
    internal var phoneNumberDialog: DialogInterface? = null
    /**
     * Copied from the latest user details in setupViews. The Facebook unlink dialog reads it to
     * choose between deleting the link and sending the user to create a password.
     */
    internal var allowChangePassword: Boolean = false

    private var settingsPassword: PreferenceItemView? = null

    private var isFacebookLinked: Boolean = false
    /**
     * Read in onResume to decide whether to reload. It is set to true before leaving for the email
     * screen and after a saved phone number, so returning to the screen shows fresh data.
     */
    internal var shouldRefresh = true
    /**
     * Assigned at the end of showPhoneNumberDialog, on the main thread, before any input can
     * trigger the request that reaches updatePhoneCallback. Disposing it also dismisses the alert
     * fragment through its doOnDispose.
     */
    internal lateinit var phoneValidator: Disposable

    /**
     * Shared by the keyboard Done action and the positive button, so both submit paths end the
     * same way.
     */
    val updatePhoneCallback: Callback<UpdatePhoneNumberResponse> = object : Callback<UpdatePhoneNumberResponse> {
        override fun onFailure(call: Call<UpdatePhoneNumberResponse>?, t: Throwable?) {
            // The overlay is hidden before the isAdded check, so it is cleared even when the
            // fragment has gone. The error text is set only while the fragment is attached.
            settingsListener.hideSavingOverlay()
            if (!isAdded) return
            phoneNumberTextInput?.error = getString(R.string.invalid_phone)
        }

        override fun onResponse(call: Call<UpdatePhoneNumberResponse>?,
                                response: Response<UpdatePhoneNumberResponse>?) {
            settingsListener.hideSavingOverlay()
            if (response == null) return
            val body = response.body()
            // Success needs an HTTP 2xx status, a body and result true. Any other response is
            // routed into onFailure with a placeholder exception, so the user sees the same
            // invalid-phone error.
            if (response.isSuccessful && body != null && body.result) {
                hideSavingOverlay()
                shouldRefresh = true
                phoneNumberDialog?.dismiss()
                getAccountSettings()
                // Disposing runs the doOnDispose set in showPhoneNumberDialog, which dismisses the
                // alert fragment as well as the dialog closed above.
                if (!phoneValidator.isDisposed) {
                    phoneValidator.dispose()
                }
            } else {
                onFailure(call, Exception())
            }
        }
    }

    /**
     * The loader and error view are looked up with R classes from other modules, so those ids must
     * exist in the inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.account_settings_general_fragment, container, false)
        dataContainer = view?.findViewById<View>(R.id.data_container)
        settingsName = view?.findViewById<PreferenceItemView>(R.id.settings_name)
        settingsPhone = view?.findViewById<PreferenceItemView>(R.id.settings_phone)
        settingsEmail = view?.findViewById<PreferenceItemView>(R.id.settings_email)
        settingsPassword = view?.findViewById<PreferenceItemView>(R.id.settings_password)
        linkedAccountsCategory = view?.findViewById<TextView>(R.id.linked_accounts_category)
        settingsFacebook = view?.findViewById<PreferenceItemView>(R.id.settings_facebook)
        heartLoader = view?.findViewById<HeartLoader>(com.caldevik.module.photogallery.R.id.heart_loader)
        errorDataScreenView = view?.findViewById<ErrorDataScreenView>(com.caldevik.module.photo.R.id.error_data_screen_view)
        return view
    }

    /**
     * A refresh shows the loader and hides the data until both requests in the load chain finish.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            getAccountSettings()
        }

    }

    /**
     * The error screen is hidden here so that a retry from the error state replaces it with the
     * loader.
     */
    override fun showLoader() {
        heartLoader?.visibility = View.VISIBLE
        errorDataScreenView?.visibility = View.GONE
    }

    override fun hideLoader() {
        heartLoader?.visibility = View.GONE
    }

    override fun showError() {

        // Skips drawing into views once the fragment is detached.
        if (isDetached) {
            return
        }

        val mBuilder = ErrorDataScreenView.Companion.Builder(CoreApp.getContext())
        val typeface: Typeface = TypefaceService.get(context, FontCatalog.GEORGIA)

        // Tapping the error screen restarts the full load chain from the identity check.
        errorDataScreenView?.setupView(mBuilder.getDefaultBuilderLight(typeface),
                object : BaseEmptyScreenView.OnRootClickListener {
            override fun onClick() {
                Timber.d("retrying")
                getAccountSettings()
            }
        })
        errorDataScreenView?.visibility = View.VISIBLE
    }

    private fun setupViews(response: UserDetailResponse) {

        if (isDetached) {
            return
        }

        // Stored before any rows are built, so the Facebook dialog sees the value from the latest
        // response.
        allowChangePassword = response.userOptions.allowPasswordChange

        dataContainer?.visibility = View.VISIBLE

        var builder = PreferenceItemView.Companion.Builder()
        builder.setHeader(R.string.account_settings_general_name_header)
        builder.headerStyleRes = R.style.settings_text_header_style
        builder.subheader = response.firstName
        builder.subheaderStyleRes = R.style.settings_disable_text_style
        builder.isDivider = true
        settingsName?.setupSettingView(builder.build())

        builder = PreferenceItemView.Companion.Builder()
        builder.setHeader(R.string.account_settings_general_phone_number_header)
        builder.headerStyleRes = R.style.settings_text_header_style
        // A null or blank number, for example "  ", is replaced by the hint string, which is then
        // shown in the same style as a real number.
        val phoneNumber =
                if (response.phoneNumber == null || response.phoneNumber!!.isBlank()) {
                    getString(R.string.account_settings_general_phone_number_hint)
                } else {
                    response.phoneNumber
                }
        builder.subheader = phoneNumber!!
        builder.subheaderStyleRes = R.style.settings_password_style
        settingsPhone?.setupSettingView(builder.build())

        // throttleFirst lets through only the first tap in each one-second window. A quick double
        // tap therefore opens one dialog, not two.
        RxView.clicks(settingsPhone!!).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showPhoneNumberDialog()
                }

        builder = PreferenceItemView.Companion.Builder()
        builder.setHeader(R.string.account_settings_general_email_header)
        builder.headerStyleRes = R.style.settings_text_header_style
        builder.subheader = response.userEmail

        // The email row is clickable only when the account allows email changes; otherwise it gets
        // the disabled style and no click handler.
        if (response.userOptions.allowEmailChange) {
            builder.subheaderStyleRes = R.style.settings_password_style
            RxView.clicks(settingsEmail!!).throttleFirst(1, TimeUnit.SECONDS).observeOn (AndroidSchedulers.mainThread())
                    .subscribe {
                        val bundle = Bundle()
                        bundle.putString("currentEmail", response.userEmail)
                        // Set before navigating away so that the new email appears when this
                        // screen resumes.
                        shouldRefresh = true
                        (activity as AccountSettingsActivity).switchToScreen(SettingType.CHANGE_EMAIL,
                                R.anim.slide_in_right, R.anim.slide_out_left, bundle)
                    }
        } else {
            builder.subheaderStyleRes = R.style.settings_disable_text_style
        }

        settingsEmail?.setupSettingView(builder.build())

        // When password change is not allowed, the row is hidden entirely rather than shown as
        // disabled.
        if (response.userOptions.allowPasswordChange) {
            builder = PreferenceItemView.Companion.Builder()
            builder.setHeader(R.string.account_settings_general_password_header)
            builder.headerStyleRes = R.style.settings_one_line_header_style
            builder.setDetail(R.string.account_settings_general_password_hint)
            builder.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            builder.detailStyle = R.style.settings_password_style
            RxView.clicks(settingsPassword!!).throttleFirst(1, TimeUnit.SECONDS).observeOn (AndroidSchedulers.mainThread())
                    .subscribe {
                        val bundle = Bundle()
                        bundle.putString("currentEmail", response.userEmail)
                        (activity as AccountSettingsActivity).switchToScreen(SettingType.CHANGE_PASSWORD,
                                R.anim.slide_in_right, R.anim.slide_out_left, bundle)
                    }
            builder.isDivider = true
            settingsPassword?.setupSettingView(builder.build())
        } else {
            settingsPassword?.visibility = View.GONE
        }
    }

    /**
     * Every load path passes through here, including after unlinking, because this method both
     * draws the Facebook row and starts the user-details request.
     */
    private fun setupLinkedAccount(isFacebookLinked: Boolean) {

        if (isDetached) {
            return
        }

        if (isFacebookLinked) {
            linkedAccountsCategory?.visibility = View.VISIBLE
            settingsFacebook?.visibility = View.VISIBLE
            val mBuilder = PreferenceItemView.Companion.Builder()
            mBuilder.setHeader(R.string.account_settings_general_facebook_header)
            mBuilder.headerStyleRes = R.style.settings_one_line_header_style
            mBuilder.setDetail(R.string.account_settings_general_unlink)
            mBuilder.detailStyle = R.style.settings_link_style
            mBuilder.isDivider = true
            settingsFacebook?.setupSettingView(mBuilder.build())

            settingsFacebook?.setOnClickListener {
                val activity = activity
                val app = CaldeVikApplication.get()
                // allowChangePassword is read when the positive button is pressed, not when the
                // listener is set, so it reflects the most recent setupViews.
                AlertDialogFragment.Builder(activity)
                        .setTitle(app.resources.getString(
                                R.string.account_settings_general_facebook_dialog_header))
                        .setMessage(app.resources.getString(R.string.account_settings_general_facebook_dialog_subheader))
                        .setCancelable(false)
                        .setPositiveButton(app.resources.getString(R.string.account_settings_general_unlink),
                                DialogInterface.OnClickListener { _, _ ->
                                    if (allowChangePassword) {
                                        deleteFacebookAccount()
                                    } else {
                                        val bundle = Bundle()
                                        // Inside this else branch allowChangePassword is false, so
                                        // createPassword is always true.
                                        bundle.putBoolean("createPassword", !allowChangePassword)

                                        (getActivity() as AccountSettingsActivity).switchToScreen(
                                                SettingType.CREATE_PASSWORD, R.anim.slide_in_right,
                                                R.anim.slide_out_left, bundle)
                                    }
                                }).setNegativeButton(app.resources.getString(R.string.cancel),
                                DialogInterface.OnClickListener { _, _ ->

                                }).show()
            }

        } else {
            linkedAccountsCategory?.visibility = View.GONE
            settingsFacebook?.visibility = View.GONE
        }

        // On success the loader is hidden and the rows are drawn. On failure the loader is hidden
        // and the error screen shown, leaving the data container hidden from getAccountSettings.
        DaggerWrapper.app()
                .userObservableDataService().getAccountSettings()
                .observeOn(AndroidSchedulers.mainThread()).doOnError(Consumer { throwable ->
                    hideLoader()
                    showError()

                }).subscribe({ userDetailResponse ->
                    hideLoader()
                    setupViews(userDetailResponse)
                }, { throwable ->
                    hideLoader()
                    showError()

                })
    }

    /**
     * Entry point for loading, called from onResume, the error-screen retry and a successful phone
     * update.
     */
    internal fun getAccountSettings() {

        showLoader()
        // Stays hidden until setupViews makes it visible, so stale rows are not shown during a
        // reload.
        dataContainer?.visibility = View.GONE

        DaggerWrapper.app()
                .userObservableDataService().checkUserIdentity()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ facebookIdentity -> setupLinkedAccount(facebookIdentity.exists) }
                ) { throwable ->
                    Timber.d("checkUserIdentity.error")
                    // Only 404 lets loading continue, treating the account as unlinked. The 503
                    // and 500 branches, every other code and non-HTTP errors all show the error
                    // screen.
                    if (throwable is HttpException) {
                        when (throwable.code()) {
                            404 // Facebook account is not linked to this user
                            -> setupLinkedAccount(false)
                            503
                            -> {
                                hideLoader()
                                showError()
                            }
                            500
                            -> {
                                hideLoader()
                                showError()

                            }
                            else -> {
                                hideLoader()
                                showError()
                            }
                        }
                    } else {
                        hideLoader()
                        showError()
                    }
                }

    }

    /**
     * Builds and shows the phone dialog, then attaches formatting and validation to its text
     * field. The listeners refer to phoneNumberAlertDialog, which is assigned further down.
     */
    private fun showPhoneNumberDialog() {
        val inflater = layoutInflater
        val frameLayout = FrameLayout(activity)
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_24dp)
        frameLayout.setPadding(padding, 0, padding, 0)
        phoneNumberTextInput = inflater.inflate(R.layout.account_settings_update_dialog_edittext, null) as TextInputLayout
        phoneNumberEditText = phoneNumberTextInput?.findViewById<TextInputEditText>(R.id.dialog_edittext)
        val phoneNumberEditText = phoneNumberEditText
        // If the inflated layout lacks the edit text, the method returns and no dialog is shown.
        if (phoneNumberEditText == null) {
            return
        }
        frameLayout.addView(phoneNumberTextInput)
        phoneNumberEditText.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // The Done key submits exactly like the positive button. Returning true consumes that
        // action; other actions fall through to default handling.
        phoneNumberEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                settingsListener.showSavingOverlay()
                DeviceUtils.hideSoftKeyboard(context, phoneNumberEditText)
                // Disabling the button blocks a second submit while the request is pending. The
                // validator re-enables it on the next edit, for example after an invalid-phone
                // error.
                phoneNumberAlertDialog?.togglePositiveButton(false)
                CoreDagger.core().userService().updateUserPhoneNumber(
                        phoneNumberEditText.editableText.toString()).enqueue(updatePhoneCallback)
                true
            } else {
                false
            }
        }
        // Stops before building and showing the dialog once the fragment is detached.
        if (isDetached) {
            return
        }
        phoneNumberAlertDialog = AlertDialogFragment.Builder(activity)
                .setTitle(R.string.update_phone_number_title)
                .setView(frameLayout)
                .setPositiveButton(getString(R.string.force_app_update_button), null)
                .setPositiveButtonValidation(true, View.OnClickListener { view ->
                    view.isEnabled = false
                    // The clicked view and the dialog's positive button are both disabled before
                    // the request is enqueued.
                    settingsListener.showSavingOverlay()
                    DeviceUtils.hideSoftKeyboard(context, phoneNumberEditText)
                    phoneNumberAlertDialog?.let {
                        it.togglePositiveButton(false)
                    }
                    CoreDagger.core().userService().updateUserPhoneNumber(
                            phoneNumberEditText.editableText.toString()).enqueue(updatePhoneCallback)
                })
                .setNegativeButton(getString(R.string.cancel),
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                .setCancelable(false)
                .setShowKeyboard().build()
        // Stored so that updatePhoneCallback can dismiss it after a successful update.
        phoneNumberDialog = phoneNumberAlertDialog!!.dialog
        phoneNumberAlertDialog!!.show(activity?.supportFragmentManager, "update_phone")
        // On API 21 and above the formatter uses the country from the session locale; below that,
        // the no-argument watcher formats for the device's default locale.
        if (Build.VERSION.SDK_INT >= 21) {
            val sessionPreferences: SessionPreferences =
                    CaldeVikApplication.get().appComponent().sessionPreferences()
            // country part of the locale, e.g. "US" from "en_US"
            val country = sessionPreferences.locale.substring(3)
            // substring(3) throws StringIndexOutOfBoundsException if the stored locale is shorter
            // than three characters.
            val phoneFormat = PhoneNumberFormattingTextWatcher(country)
            phoneNumberEditText.addTextChangedListener(phoneFormat)
        } else {
            phoneNumberEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }
        // After each edit the field's error is cleared and the positive button is enabled only
        // above nine characters. The count includes separators inserted by the formatting watcher,
        // so "555-1234" (8) keeps it disabled and "(555) 123-4567" (14) enables it.
        phoneValidator = RxTextView.afterTextChangeEvents(phoneNumberEditText)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { phoneNumberAlertDialog?.dismiss() }
                .subscribe { textViewAfterTextChange ->
                    phoneNumberTextInput?.error = null
                    phoneNumberAlertDialog?.let {
                        it.togglePositiveButton(
                                textViewAfterTextChange.editable()!!.length > 9)
                    }
                }
    }

    /**
     * Shows the loader while the link is deleted. On success setupLinkedAccount(false) hides the
     * Facebook rows and reloads the user details.
     */
    internal fun deleteFacebookAccount() {
        showLoader()
        DaggerWrapper.app()
                .userObservableDataService().deleteFacebookLink()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    hideLoader()
                    setupLinkedAccount(false)
                }, {
                    hideLoader()
                    // Failures are reported as a snackbar event on the bus instead of the error
                    // screen, so the rows already shown stay in place.
                    EventBus.getBus().post("snackbarMessengerEventBusTag", SnackBarEventType.ACCOUNT_SETTINGS_ERROR)
                })
    }
    /**
     * TAG holds the class name as a string constant.
     */
    companion object {
        const val TAG = "GeneralSettingsFragment"
    }
}
