/*
 * Signs a user in with an email and password or through Facebook, and hands the resulting tokens
 * back to its caller as an AccountManager-style result Intent. Facebook logins go from the
 * LoginButton callback to a Graph request for the gender, then to a Firebase credential sign-in
 * and a fresh ID token. That token fills the shared socialLogin object, which is sent to the
 * social-login REST call. Replies from socialLoginCallback are posted on the event bus under the
 * LOGIN tag and reach onLoginResponse only while the activity is registered, between onStart and
 * onStop. Each reply leads to success handling, the link screen for status 412, or error display,
 * and progressDialog is shared by all these paths and closed through dismissLoader.
 */
package com.caldevik.auth

import android.accounts.AccountManager
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.caldevik.auth.service.dto.OAuthUserWithInfoContainer
import com.caldevik.auth.service.dto.SocialLogin
import com.caldevik.auth.view.LinkView
import com.caldevik.auth.view.LoginView
import com.caldevik.authentication.R
import com.caldevik.core.CoreApp
import com.caldevik.core.DeviceService
import com.caldevik.core.SessionPreferences
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.exception.UserStatusException
import com.caldevik.core.user.Gender
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.caldevik.core.util.CustomLog
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.dto.chat.ChatReceiverAction
import com.caldevik.retrofit2.login.LoginEvent
import com.caldevik.retrofit2.login.LoginRestService
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import me.leolin.shortcutbadger.ShortcutBadger

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Callers read its result: RESULT_OK with account extras after a login, RESULT_CANCELED on back,
 * or 1 when the user chose to sign up.
 */
class LoginActivity: AppCompatActivity() {

    companion object {
        /**
         * Screen name reported to the tracker on every onStart, while onCreate reports
         * localClassName instead.
         */
        private var UA_SCREEN_NAME = "Login"

    }

    /**
     * Account type from the launching Intent, returned unchanged as KEY_ACCOUNT_TYPE on success;
     * it is null if the extra was absent.
     */
    private var accountType: String? = null

    private var sessionPreferences: SessionPreferences ?= null

    /**
     * One dialog reference shared by the password, link and Facebook flows; each flow overwrites
     * it when it shows a new dialog, and dismissLoader closes whichever is current.
     */
    internal var progressDialog: ProgressDialog? = null
    private var loginRestService: LoginRestService? = null

    /**
     * Set by handleFacebookAccessToken after a Firebase sign-in; mAuth is assigned in the Facebook
     * onSuccess callback before the Graph request starts, so it is in place when
     * handleFacebookAccessToken runs.
     */
    internal var firebaseUser: FirebaseUser? = null
    internal var mAuth: FirebaseAuth? = null

    /**
     * Collects the login request across steps: Facebook data from the Firebase user, then the
     * email and password typed on a form; onLoginSuccess later reads its password. It is non-null
     * once onCreate has run.
     */
    internal var socialLogin: SocialLogin?= null

    /**
     * Must be fed onActivityResult calls so the Facebook SDK can deliver login results to
     * facebookCallback.
     */
    private var fbCallbackManager: CallbackManager?= null

    private var errorTextView: TextView?= null


    /**
     * Turns every REST reply, successful or not, into a LoginEvent carrying the HTTP code; a
     * transport failure becomes a null response with code 0, which onLoginFailed treats as no
     * network, and it also logs out of Facebook.
     */
    internal val socialLoginCallback: Callback<OAuthUserWithInfoContainer> = object : Callback<OAuthUserWithInfoContainer> {
        override fun onResponse(call: Call<OAuthUserWithInfoContainer>, response: Response<OAuthUserWithInfoContainer>) {
            EventBus.bus.post("LOGIN", LoginEvent(response, response.code()))
        }

        override fun onFailure(call: Call<OAuthUserWithInfoContainer>, t: Throwable) {
            EventBus.bus.post("LOGIN", LoginEvent(null, 0))
            LoginManager.getInstance().logOut()
            Timber.e(t)
        }
    }

    /**
     * Registered on the Facebook LoginButton in onCreate; results arrive through
     * fbCallbackManager.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            try {
                findViewById<TextView>(R.id.link_error_textview)!!.visibility = View.INVISIBLE
                // The dialog stays up through the Graph request, the Firebase sign-in and the REST
                // call, and is closed by dismissLoader or by a failure branch in
                // handleFacebookAccessToken.
                progressDialog = ProgressDialog.show(this@LoginActivity, "", getString(R.string.logging_in), true, false, null)
                mAuth = FirebaseAuth.getInstance(CoreDagger.core().authFirebaseApp())
                // The Graph callback runs after the request finishes; a missing gender key throws
                // JSONException and falls back to Gender.UNKNOWN before the token is handed on.
                val request = GraphRequest.newMeRequest(loginResult.accessToken
                ) { json, response ->
                    Timber.v("LoginActivity %s", response.toString())
                    var gender: Gender
                    try {
                        gender = Gender.fromValue(json?.getString("gender"))
                    } catch (e: JSONException) {
                        Timber.d(e, e.message)
                        gender = Gender.UNKNOWN
                    }

                    val accessToken = loginResult.accessToken
                    handleFacebookAccessToken(accessToken, gender)
                }
                val parameters = Bundle()
                // Asks only for these profile fields, of which just gender is read here.
                parameters.putString("fields", "id,name,email,gender,birthday")
                request.parameters = parameters
                request.executeAsync()
            } catch (throwable: Throwable) {
                Timber.d(throwable)
            }

        }

        // Cancel and error only reveal the link error text; the progress dialog is shown only in
        // onSuccess, so there is none to close here.
        override fun onCancel() {
            try {
                val errorTextView = findViewById<TextView>(R.id.link_error_textview)!!
                errorTextView.visibility = View.VISIBLE
            } catch (throwable: Throwable) {
                Timber.d(throwable)
            }

        }

        override fun onError(error: FacebookException) {
            try {
                Timber.e(error)
                val errorTextView = findViewById<TextView>(R.id.link_error_textview)!!
                errorTextView.visibility = View.VISIBLE
            } catch (throwable: Throwable) {
                Timber.d(throwable)
            }

        }
    }


    override fun onCreate(savedInstance: Bundle?) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and the inflate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstance)
        CoreDagger.core().uaTracker().trackScreen(this, localClassName)

        val factory = layoutInflater
        val container = CoreDagger.core().appContainer().get(this)

        // The layout goes into the ViewGroup that the core app container supplies for this
        // activity, not through setContentView.
        factory.inflate(R.layout.register_login, container)

        accountType = intent.getStringExtra("accountType")

        sessionPreferences = CoreDagger.core().sessionPreferences()
        loginRestService = CoreDagger.core().loginRestService()

        // Records how many keys the session preferences hold when the screen starts.
        CustomLog.trackEvent(CustomLog.getCustomEvent("LoginActivity.Start")
                .putCustomAttribute("ShardPrefKeyCount", CoreDagger.core().sessionPreferences().keySetSize))

        // Typing clears an error once a field is non-empty; validate never sets one.
        RxTextView.afterTextChangeEvents(findViewById<TextInputEditText>(R.id.login_username_text)).subscribe { validate(findViewById<TextInputLayout>(R.id.email_login_input_layout)) }
        RxTextView.afterTextChangeEvents(findViewById<TextInputEditText>(R.id.login_password_text)).subscribe { validate(findViewById<TextInputLayout>(R.id.email_link_input_layout)) }

        // Editor action 5 on the username field moves focus to the password field; action 6 on the
        // password field hides the keyboard and calls oAuthLogin directly, without the isValid
        // check and trimming that the login button does.
        RxTextView.editorActions(findViewById<TextInputEditText>(R.id.login_username_text)).subscribe { integer ->
            if (integer == 5) {
                findViewById<TextInputEditText>(R.id.login_password_text)!!.requestFocus()
            }
        }
        RxTextView.editorActions(findViewById<TextInputEditText>(R.id.login_password_text)).subscribe { integer ->
            if (integer == 6) {
                DeviceUtils.hideSoftKeyboard(this, findViewById<TextInputEditText>(R.id.login_password_text))
                oAuthLogin()
            }
        }

        try {
            // Resets the launcher badge count to zero; any exception is only logged.
            ShortcutBadger.applyCount(CoreApp.getContext(), 0)
        } catch (ex: Exception) {
            Timber.d(ex, ex.message)
        }

        fbCallbackManager = CallbackManager.Factory.create()

        // Permissions come from a string array resource, spread into the vararg parameter.
        findViewById<LoginButton>(R.id.facebook_login)!!.setReadPermissions(*resources.getStringArray(R.array.facebook_permissions))

        findViewById<LoginButton>(R.id.facebook_login)!!.registerCallback(fbCallbackManager!!, facebookCallback)

        // Clears any earlier Facebook session before the user can tap the button.
        LoginManager.getInstance().logOut()

        val userEmail = intent.getStringExtra("userEmail")

        // A SocialLogin passed by the caller opens the link screen at once; otherwise an empty one
        // is created so later steps can fill it.
        socialLogin = intent.getParcelableExtra("socialUser")

        if(socialLogin == null) {
            socialLogin = SocialLogin()
        } else {
            showLinkScreen();
        }

        // With a prefilled email the screen becomes a plain email login: the header shows the
        // already-exists message in bold error colour, and the divider, Facebook container,
        // privacy hint and title are hidden.
        if(!TextUtils.isEmpty(userEmail)) {
            findViewById<TextInputEditText>(R.id.login_username_text)!!.setText(userEmail)
            errorTextView = findViewById<TextView>(R.id.register_header_error)
            errorTextView!!.text = getString(R.string.email_already_exists)
            errorTextView!!.setTypeface(null, Typeface.BOLD)
            errorTextView!!.setTextColor(ContextCompat.getColor(this, R.color.login_error_hint_light))
            errorTextView!!.visibility = View.VISIBLE
            findViewById<View>(R.id.login_or_divider)!!.visibility = View.GONE
            findViewById<View>(R.id.login_facebook_container)!!.visibility = View.GONE
            findViewById<View>(R.id.login_facebook_privacy_hint)!!.visibility = View.GONE
            findViewById<View>(R.id.login_title_view)!!.visibility = View.GONE
            findViewById<TextView>(R.id.login_reset_button)
        }

        setupClickListeners()

    }

    override fun onBackPressed() {
        // Lets the caller tell a back press apart from a sign-up choice (result 1) or a completed
        // login (RESULT_OK).
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook login button only completes when this is forwarded; it is skipped when the
        // manager is null.
        fbCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()

        // Registering here and unregistering in onStop means onLoginResponse fires only while the
        // activity is started; a LOGIN event posted while it is stopped is not delivered to it.
        EventBus.bus.register(this)

        if (intent.hasExtra("ERROR_MESSAGE")) {
            val message = intent.getStringExtra("ERROR_MESSAGE")
            // Removing the extra makes the error dialog appear once, not again on each later
            // onStart.
            intent.removeExtra("ERROR_MESSAGE")

            AlertDialogFragment.Builder(this)
                    .setCancelable(true)
                    .setTitle(getString(R.string.oops))
                    .setMessage(message)
                    .show()
        }

        CoreDagger.core().uaTracker().trackScreen(this, UA_SCREEN_NAME)

    }

    override fun onStop() {
        super.onStop()

        EventBus.bus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun validate(inputLayout: TextInputLayout?) {
        try {
            // Only clears the error; an empty field keeps whatever error isValid set. A null
            // layout or edit text throws NullPointerException, which is logged.
            if (inputLayout!!.editText!!.text.toString().length > 0) {
                inputLayout!!.error = null
            }
        } catch (ex: NullPointerException) {
            Timber.d(ex)
        }

    }

    private fun oAuthLogin() {

        val grantType = getString(R.string.login_grant_type)

        progressDialog = ProgressDialog.show(this, "", getString(R.string.logging_in), true, false, null)

        // The request reads the field text as typed; this method only shows the progress dialog
        // and starts the call.
        loginRestService!!.oAuthLogin(grantType, findViewById<TextInputEditText>(R.id.login_username_text)!!.text.toString(), findViewById<TextInputEditText>(R.id.login_password_text)!!.text.toString())
    }

    private fun showUnsupportedLocaleDialog() {
        AlertDialogFragment.Builder(this)
                .setTitle(getString(R.string.locale_not_supported_header))
                .setMessage(getString(R.string.locale_not_supported_contents))
                .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    finish()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(getString(R.string.caldevik_url))
                    startActivity(intent)
                }
                .setCancelable(true)
                .show()
    }

    protected fun logoutAndShowLocaleDialog() {
        showUnsupportedLocaleDialog()
        // Credentials stored by onLoginSuccess are cleared right after the dialog is shown, so no
        // session remains for an unsupported locale.
        sessionPreferences!!.resetCredentials()
    }

    private fun dismissLoader() {
        try {
            // A null dialog throws from the !! and is caught along with any other dismiss failure,
            // so callers can use this whether or not a dialog was shown.
            progressDialog!!.dismiss()
        } catch (ex: Exception) {
            Timber.d(ex, ex.message)
        }

    }


    private fun setupClickListeners() {
        val loginButton = findViewById<Button>(R.id.login_button)
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // cannot start two logins; errors in the stream are logged by the second lambda.
        RxView.clicks(loginButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({

            if (isValid(findViewById<TextInputLayout>(R.id.email_login_input_layout), findViewById<TextInputLayout>(R.id.password_login_input_layout))) {
                socialLogin!!.userEmail = findViewById<TextInputEditText>(R.id.login_username_text)!!.text.toString().trim { it <= ' ' }
                socialLogin!!.password = findViewById<TextInputEditText>(R.id.login_password_text)!!.text.toString().trim { it <= ' ' }
                // Device information is stored before the request goes out.
                DeviceService(this).storeInformation()
                DeviceUtils.hideSoftKeyboard(this, findViewById<TextInputEditText>(R.id.login_password_text))
                oAuthLogin()
            }
        }
        ) { Timber.d(it) }

        val socialLinkButton = findViewById<Button>(R.id.link_login_button)
        RxView.clicks(socialLinkButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (isValid(findViewById(R.id.email_link_input_layout), findViewById(R.id.password_link_input_layout))) {

                // The link submit sends socialLogin with the Facebook data set by
                // handleFacebookAccessToken or passed in the Intent, plus the typed email and
                // password without trimming.
                progressDialog = ProgressDialog.show(this, "", getString(R.string.logging_in), true, false, null)

                socialLogin!!.userEmail = findViewById<TextInputEditText>(R.id.link_username_text)!!.text.toString()
                socialLogin!!.password = findViewById<TextInputEditText>(R.id.link_password_text)!!.text.toString()

                // The reply goes through socialLoginCallback onto the bus, as the Facebook login
                // does.
                CoreDagger.core().loginRestService().socialLink(socialLogin).enqueue(socialLoginCallback)
            }
        }
        ) { Timber.d(it) }

        val resetButton = findViewById<TextView>(R.id.login_reset_button)
        RxView.clicks(resetButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            DeviceUtils.hideSoftKeyboard(this, findViewById<TextInputEditText>(R.id.login_password_text))
            // The reset screen replaces this one and carries the typed email; this activity
            // finishes without calling setResult.
            val i = Intent(this, ResetPasswordActivity::class.java)
            i.putExtra("userEmail", findViewById<TextInputEditText>(R.id.login_username_text)!!.text.toString())
            startActivity(i)
            finish()
        }
        ) { Timber.d(it) }

        val linkResetButton = findViewById<TextView>(R.id.login_reset_button)
        RxView.clicks(linkResetButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            DeviceUtils.hideSoftKeyboard(this, findViewById<TextInputEditText>(R.id.link_password_text))
            val i = Intent(this, ResetPasswordActivity::class.java)
            i.putExtra("userEmail", findViewById<TextInputEditText>(R.id.link_username_text)!!.text.toString())
            startActivity(i)
            finish()
        }
        ) { Timber.d(it) }

        // Both sign-up links end in goSignUp.
        val signUpNowNTV = findViewById<TextView>(R.id.login_register_new)
        RxView.clicks(signUpNowNTV).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            goSignUp();
        }
        ) { Timber.d(it) }

        val linkSignUpNowNTV = findViewById<TextView>(R.id.link_register_new)
        RxView.clicks(linkSignUpNowNTV).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            goSignUp();
        }
        ) { Timber.d(it) }

        val fbButtonProxy = findViewById<Button>(R.id.login_facebook_proxy_button)
        RxView.clicks(fbButtonProxy).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The visible proxy button forwards its click to the Facebook LoginButton, which runs
            // the SDK login with the read permissions set in onCreate.
            val fbLoginButton = findViewById<LoginButton>(R.id.facebook_login)!!
            fbLoginButton.performClick()
        }
        ) { Timber.d(it) }

    }

    private fun goSignUp() {
        // Result code 1, equal to Activity.RESULT_FIRST_USER, tells the caller the user chose
        // sign-up.
        setResult(1)
        finish()
    }

    /**
     * Stores the tokens and user info with the password kept in socialLogin, then decides by
     * locale and user status whether to return a result.
     */
    private fun onLoginSuccess(eventData: LoginEvent) {
        dismissLoader()
        val newUser = eventData.loginResponse.user
        CoreDagger.core().loginRestService().storeUserInfo(eventData.loginResponse, socialLogin!!.password)
        val userLocale = newUser.locale

        // An unsupported locale shows a dialog and clears the stored credentials instead of
        // returning a result.
        if (!sessionPreferences!!.isLocaleSupported(userLocale)) {
            logoutAndShowLocaleDialog()
        } else {
            try {
                // A UserStatusException raised while mapping or handling the status is only logged
                // by the catch below; no result is set and the activity stays open.
                val userStatus = UserStatusEnum.fromCode(newUser.userStatus)
                when (userStatus) {
                    // Closed or barred statuses show a non-cancelable dialog whose button clears
                    // credentials; the activity stays open with no result.
                    UserStatusEnum.INVALID -> {
                        val title = R.string.closed_user_error_title
                        val message = getString(R.string.closed_user_error_message)
                        val okLabel = R.string.closed_user_error_button
                        showDialog(title, message, okLabel, DialogInterface.OnClickListener { _, _ ->
                            sessionPreferences!!.resetCredentials()
                        })
                    }
                    UserStatusEnum.MARRIED, UserStatusEnum.MARRIAGES_OVER, UserStatusEnum.UNFIT, UserStatusEnum.FITNESS_FAILURE -> {
                        val title = R.string.fitness_user_error_title
                        val message = getString(R.string.fitness_user_error_message)
                        val okLabel = R.string.fitness_user_error_button
                        showDialog(title, message, okLabel, DialogInterface.OnClickListener { _, _ ->
                            sessionPreferences!!.resetCredentials()
                        })
                    }
                    // These statuses build the result and also send the ChatReceiverAction.LOGIN
                    // local broadcast; the else branch builds the same result without that
                    // broadcast.
                    UserStatusEnum.NEW, UserStatusEnum.INCOMPLETE, UserStatusEnum.ACTIVE, UserStatusEnum.SUBSCRIBER, UserStatusEnum.INCOMPLETE_SUBSCRIBER, UserStatusEnum.EXPIRED, UserStatusEnum.GIFT_PURCHASER, UserStatusEnum.VISITOR, UserStatusEnum.PENDING, UserStatusEnum.GIFT_RECIPIENT, UserStatusEnum.CLOSED -> {
                        val password = socialLogin!!.password
                        // Set data to result intent
                        val result = Intent()
                        try {
                            val authToken = eventData.loginResponse.accessToken
                            val refreshToken = eventData.loginResponse.refreshToken

                            result.putExtra(AccountManager.KEY_ACCOUNT_NAME, newUser.emailAddress)
                            result.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
                            result.putExtra(AccountManager.KEY_AUTHTOKEN, authToken)
                            // KEY_PASSWORD carries the refresh token, not the typed password.
                            result.putExtra(AccountManager.KEY_PASSWORD, refreshToken)
                        } catch (ex: Exception) {
                            // If reading the tokens or adding extras throws, the message becomes
                            // KEY_ERROR_MESSAGE, which blocks the RESULT_OK below.
                            result.putExtra(AccountManager.KEY_ERROR_MESSAGE, ex.message)
                            Timber.e(ex.message)
                        }

                        // Chat start connection
                        val intent = Intent()
                        intent.action = ChatReceiverAction.LOGIN.action
                        LocalBroadcastManager.getInstance(CoreApp.getContext()).sendBroadcast(intent)

                        // The status name, for example ACTIVE, goes along with the result for the
                        // caller.
                        result.putExtra("status", userStatus.name)

                        // With an error message the user sees a toast and stays on the screen; an
                        // empty message counts as no error, so RESULT_OK is returned.
                        if (result.hasExtra(AccountManager.KEY_ERROR_MESSAGE) && !TextUtils.isEmpty(result.getStringExtra(AccountManager.KEY_ERROR_MESSAGE))) {
                            val errorMessage = result.getStringExtra(AccountManager.KEY_ERROR_MESSAGE)
                            Toast.makeText(baseContext, errorMessage, Toast.LENGTH_SHORT).show()
                        } else {
                            setResult(AppCompatActivity.RESULT_OK, result)
                            finish()
                        }
                    }
                    else -> {
                        val password = socialLogin!!.password
                        // Set data to result intent
                        val result = Intent()
                        try {
                            val authToken = eventData.loginResponse.accessToken
                            val refreshToken = eventData.loginResponse.refreshToken

                            result.putExtra(AccountManager.KEY_ACCOUNT_NAME, newUser.emailAddress)
                            result.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
                            result.putExtra(AccountManager.KEY_AUTHTOKEN, authToken)
                            result.putExtra(AccountManager.KEY_PASSWORD, refreshToken)
                        } catch (ex: Exception) {
                            result.putExtra(AccountManager.KEY_ERROR_MESSAGE, ex.message)
                            Timber.e(ex.message)
                        }

                        result.putExtra("status", userStatus.name)

                        if (result.hasExtra(AccountManager.KEY_ERROR_MESSAGE) && !TextUtils.isEmpty(result.getStringExtra(AccountManager.KEY_ERROR_MESSAGE))) {
                            val errorMessage = result.getStringExtra(AccountManager.KEY_ERROR_MESSAGE)
                            Toast.makeText(baseContext, errorMessage, Toast.LENGTH_SHORT).show()
                        } else {
                            setResult(AppCompatActivity.RESULT_OK, result)
                            finish()
                        }
                    }
                }
            } catch (ex: UserStatusException) {
                Timber.e(ex, ex.message)
            }

        }
    }

    /**
     * Sorts a failed reply by status code: 400 means bad credentials, any other positive code is a
     * server error, and 0, from socialLoginCallback.onFailure, is no network. Each case records
     * its reason on one analytics event that is sent at the end.
     */
    @Throws(NullPointerException::class, IndexOutOfBoundsException::class)
    private fun onLoginFailed(eventData: LoginEvent) {
        dismissLoader()
        val errorEvent = CustomLog.getCustomEvent("LoginFailure")
        CoreDagger.core().uaTracker().trackEvent("Error", "Login.Server")

        if (eventData.statusCode == 400) {
            errorEvent.putCustomAttribute("REASON", "InvalidCredentials")

            if (!isFinishing) {
                // The visible form decides which pair of fields shows the error; when LoginView is
                // not visible, the link form fields get it.
                if (findViewById<LoginView>(R.id.login_view)!!.visibility == View.VISIBLE) {
                    toggleInputErrors(findViewById<TextInputLayout>(R.id.email_login_input_layout), findViewById<TextInputLayout>(R.id.password_login_input_layout), true)
                    // A single space puts the email field into error state without text while the
                    // message sits under the password field; toggleInputErrors has just hidden the
                    // email layout's second child because a password layout was passed.
                    findViewById<TextInputLayout>(R.id.email_login_input_layout)!!.error = " "
                    findViewById<TextInputLayout>(R.id.password_login_input_layout)!!.error = getString(R.string.login_error_invalid_credentials)
                } else {
                    toggleInputErrors(findViewById<TextInputLayout>(R.id.email_link_input_layout), findViewById<TextInputLayout>(R.id.password_link_input_layout), true)
                    findViewById<TextInputLayout>(R.id.email_link_input_layout)!!.error = " "
                    findViewById<TextInputLayout>(R.id.password_link_input_layout)!!.error = getString(R.string.login_error_invalid_credentials)
                }
            }
        } else if (eventData.statusCode > 0) {
            // For example, 503 is recorded as "ServerError 503" and formatted into the dialog
            // message.
            errorEvent.putCustomAttribute("REASON", String.format(Locale.US, "ServerError %d", eventData.statusCode))

            // isFinishing keeps a dialog from being shown on an activity that is already closing.
            if (!isFinishing) {
                showDialog(
                        R.string.blocked_user_error_title,
                        getString(R.string.blocked_user_error_message, eventData.statusCode),
                        R.string.blocked_user_error_button,
                        DialogInterface.OnClickListener{ _, _ -> })
            }
        } else {
            errorEvent.putCustomAttribute("REASON", "NoNetwork")

            if (!isFinishing) {
                AlertDialogFragment.Builder(this)
                        .setCancelable(true)
                        .setTitle(getString(R.string.no_internet_connection_header))
                        .setMessage(getString(R.string.no_internet_connection_subheader))
                        .show()
            }
        }
        CustomLog.trackEvent(errorEvent)
    }

    // region Input errors
    private fun toggleInputErrors(username: TextInputLayout?, password: TextInputLayout?, enabled: Boolean) {
        // When enabling, a username layout with exactly two children has its second child hidden
        // if a password layout is also given and shown if not: isValid passes null for the
        // password so the email message shows, while onLoginFailed passes both so only the
        // password message shows.
        if (username != null) {
            username!!.isErrorEnabled = enabled
            if (enabled) {
                if (username!!.childCount == 2) {
                    if (password != null) {
                        username!!.getChildAt(1).visibility = View.GONE
                    } else {
                        username!!.getChildAt(1).visibility = View.VISIBLE
                    }
                }
            }
        }

        if (password != null) {
            password!!.isErrorEnabled = enabled
        }
    }

    /**
     * Non-cancelable, so the user must press the button, which runs onClickListener.
     */
    private fun showDialog(title: Int, message: String, button: Int, onClickListener: DialogInterface.OnClickListener) {
        AlertDialogFragment.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, onClickListener)
                .setCancelable(false)
                .show()
    }


    /**
     * Checks both fields every time so both errors can show at once; for example username "a" with
     * an empty password sets only the password error and returns false, as does any empty field. A
     * null layout or edit text throws NullPointerException.
     */
    internal fun isValid(usernameInputLayout: TextInputLayout?, passwordInputLayout: TextInputLayout?): Boolean {
        var isValid = true

        if (TextUtils.isEmpty(usernameInputLayout!!.editText!!.text.toString())) {
            usernameInputLayout!!.error = getString(R.string.please_enter_a_valid_email_address)
            toggleInputErrors(usernameInputLayout, null, true)
            isValid = false
        } else {
            toggleInputErrors(usernameInputLayout, null, false)
            isValid = true
        }

        if (TextUtils.isEmpty(passwordInputLayout!!.editText!!.text.toString())) {
            passwordInputLayout!!.error = getString(R.string.please_enter_your_password)
            toggleInputErrors(null, passwordInputLayout, true)
            isValid = false
        } else {
            toggleInputErrors(null, passwordInputLayout, false)
        }

        return isValid
    }

    // endregion


    private fun showDialog(title: String, message: String) {
        AlertDialogFragment.Builder(this).setCancelable(true).setTitle(title).setMessage(message).show()
    }

    /**
     * Exchanges the Facebook token for a Firebase sign-in, then requests a fresh ID token
     * (getIdToken(true) forces a refresh) and sends it with the Firebase user's email, photo,
     * provider, resource values and the Graph gender to the social-login REST call. Nothing
     * happens when mAuth or the task is null.
     */
    internal fun handleFacebookAccessToken(token: AccessToken, gender: Gender) {
        Timber.d("handleFacebookAccessToken:$token")

        val credential = FacebookAuthProvider.getCredential(token.token)
        if (mAuth != null) {
            val task = mAuth!!.signInWithCredential(credential)
            if (task != null) {
                // The listener is bound to this activity, so the Firebase SDK removes it when the
                // activity stops.
                task.addOnCompleteListener(this) {
                    if (it.isSuccessful) {
                        Timber.d("signInWithCredential:success")
                        firebaseUser = mAuth?.currentUser

                        if (firebaseUser != null) {

                            val exchangeGetTokenTask = firebaseUser?.getIdToken(true)
                            exchangeGetTokenTask?.let {
                                it.addOnCompleteListener { t ->
                                    if (t.isSuccessful) {
                                        val idTokenResult: GetTokenResult? = t.result
                                        val idToken = idTokenResult?.token
                                        // socialLogin is filled in place, so the link screen and
                                        // onLoginSuccess later see the same data.
                                        socialLogin?.let {
                                            it.firebasePhotoUrl = firebaseUser?.photoUrl
                                            it.token = idToken
                                            it.userEmail = firebaseUser?.email
                                            it.pid = getString(R.string.pid)
                                            it.eer = getString(R.string.eer)
                                            it.platform = getString(R.string.platform)
                                            it.mobileFGC = getString(R.string.mobileFCG)
                                            it.provider = firebaseUser?.providerId
                                            it.gender = gender.value
                                        }
                                        // The reply reaches onLoginResponse through the bus, where
                                        // status 412 opens the link screen.
                                        CoreDagger.core().loginRestService().socialLogin(socialLogin).enqueue(socialLoginCallback)
                                    }
                                }
                                // An ID token failure logs out of Facebook, dismisses the progress
                                // dialog and shows the error text.
                                it.addOnFailureListener { exception ->
                                    LoginManager.getInstance().logOut()
                                    dismissLoader()
                                    findViewById<TextView>(R.id.link_error_textview)!!.visibility = View.VISIBLE
                                    Timber.e(exception)
                                }
                            }

                        }

                    } else {
                        // If sign in fails, display a message to the user.
                        if (progressDialog != null && progressDialog!!.isShowing) {
                            progressDialog!!.dismiss()
                        }
                        Timber.e(it.exception, "signInWithCredential:failure")
                        val errorTextView = findViewById<TextView>(R.id.link_error_textview)!!
                        errorTextView.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * Receives every LoginEvent posted with the LOGIN tag while the activity is registered.
     */
    @Subscribe(tags = [Tag("LOGIN")])
    fun onLoginResponse(eventData: LoginEvent) {
        if (eventData.isSuccess) {
            onLoginSuccess(eventData)
        } else {
            // NullPointerException and IndexOutOfBoundsException, which onLoginFailed declares,
            // are logged here so a failed view lookup does not escape the bus delivery.
            try {
                // HTTP 412 leads to the link screen instead of an error display.
                if (eventData.statusCode == 412) {
                    showLinkScreen();
                } else {
                    onLoginFailed(eventData)
                }
            } catch (nullPointerException: NullPointerException) {
                Timber.e(nullPointerException)
            } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
                Timber.e(indexOutOfBoundsException)
            }

        }

    }

    /**
     * Swaps the login form for the link form and loads the photo stored in socialLogin; it is
     * reached from onCreate when a SocialLogin arrives and from status 412. Html.fromHtml renders
     * the markup in the hint string.
     */
    private fun showLinkScreen() {
        dismissLoader()
        findViewById<LoginView>(R.id.login_view)!!.visibility = View.GONE
        findViewById<LinkView>(R.id.login_link_view)!!.visibility = View.VISIBLE
        findViewById<LinkView>(R.id.login_link_view)!!.loadPhoto(socialLogin!!)
        findViewById<TextView>(R.id.link_hint_textview)!!.text = Html.fromHtml(getString(R.string.link_view_last_step_hint))

    }
}
