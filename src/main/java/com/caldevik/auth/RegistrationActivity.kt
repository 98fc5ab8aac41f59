/*
 * Runs sign-up as a three-page pager. Page 0 offers Facebook sign-in, and pages 1 and 2 are
 * RegistrationFragment forms. Every page writes into the shared companion registrationData. A
 * Facebook login fetches profile fields, signs in to Firebase with the Facebook credential and
 * sends a fresh ID token to socialVerify. Its callback either completes a login or advances into
 * the registration pages. The pages drive navigation and submission through pagerCallback, and
 * complete() posts registrationData to registerNewUser. regCallback maps each status code to an
 * outcome, ending in an account result for the caller, a result code for the caller, or another
 * screen.
 */
package com.caldevik.auth

import android.accounts.AccountManager
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.caldevik.auth.service.AuthConstants
import com.caldevik.auth.service.dto.DeviceInfo
import com.caldevik.auth.service.dto.OAuthUserWithInfoContainer
import com.caldevik.auth.service.dto.Registration
import com.caldevik.auth.service.dto.RegistrationResponse
import com.caldevik.auth.service.dto.SocialLogin
import com.caldevik.auth.service.dto.Verification
import com.caldevik.auth.view.RegistrationChoiceFragment
import com.caldevik.auth.view.RegistrationFragment
import com.caldevik.auth.widget.RegistrationViewPager
import com.caldevik.authentication.R
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.exception.UserStatusException
import com.caldevik.core.tracking.ApptentiveTracker
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.user.Gender
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.caldevik.core.util.CustomLog
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.retrofit2.login.LoginEvent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

/**
 * Navigation keeps currentPage and the pager in step by hand. Each move sets currentPage, calls
 * notifyDataSetChanged and then sets registration_pager.currentItem to the same index.
 */
class RegistrationActivity : AppCompatActivity() {

    private var mAuth: FirebaseAuth? = null
    private var fbCallbackManager: CallbackManager? = null
    private var pagerAdapter: SectionsPagerAdapter? = null
    private var firebaseUser: FirebaseUser? = null
    /**
     * Filled by handleFacebookAccessToken and sent to socialVerify. It is sent again on a
     * registration 409 and returned as the "socialUser" extra on a 302.
     */
    private var socialLogin: SocialLogin = SocialLogin()
    /**
     * The one progress dialog tracked at a time. dismissLoader dismisses it and clears the
     * reference.
     */
    var loadingDialog: ProgressDialog? = null
    /**
     * The pager index the activity believes is shown. Swiping is disabled, so only the callbacks
     * and back presses change it.
     */
    var currentPage = 0
    /**
     * Created in onCreate but sent only the first time page 2 is selected. isExecuted stops it
     * from being enqueued twice.
     */
    private var deviceInfo: Call<DeviceInfo>? = null


    /**
     * Passed to every page fragment through newInstance. Fragments use it to move between pages,
     * submit the form or show the language dialog.
     */
    private val pagerCallback: RegistrationPageCallback = object : RegistrationPageCallback {

        // Jumps to page 1 from wherever the pager is.
        override fun start() {
            currentPage = 1
            pagerAdapter!!.notifyDataSetChanged()
            registration_pager.currentItem = currentPage
        }

        // Records a tracking event and shows an unsupported-language dialog. Its OK button opens
        // url in a browser through ACTION_VIEW, records a second event and closes the dialog.
        override fun spanishDialog(url: String) {
            FlurryTracker.setTracker("Tell.Us.More.SpanishPreferred", true)
            AlertDialogFragment.Builder(this@RegistrationActivity)
                .setTitle(R.string.language_not_Supported_dialog_main_message)
                .setMessage(R.string.language_not_supported_dialog_secondary_message)
                .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                    val webAddress = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setData(webAddress)
                    // The browser is started from this activity.
                    this@RegistrationActivity.startActivity(intent)
                    FlurryTracker.setTracker("Tell.Us.More.SpanishPreferred.MWRedirect", true)
                    dialogInterface.dismiss()
                })
                .show()
        }

        // When the chosen gender equals the gender preference, the flow leaves for
        // CompatiblePartnersActivity with firstName and gender, and finishes this activity instead
        // of advancing. For example, gender "1" with preference "1" leaves, while "1" with "2"
        // goes to the next page.
        override fun next() {
            if (registrationData.gender == registrationData.genderPreference) {
                val intent = Intent(this@RegistrationActivity, CompatiblePartnersActivity::class.java)
                intent.putExtra("firstName", registrationData.firstName)
                intent.putExtra("gender", registrationData.gender)
                startActivity(intent)
                this@RegistrationActivity.finish()

            } else {
                currentPage = currentPage + 1
                pagerAdapter!!.notifyDataSetChanged()
                registration_pager.currentItem = currentPage
            }
        }

        // The reverse of next's page step. It has no leave-the-activity case.
        override fun back() {
            currentPage = currentPage - 1
            pagerAdapter!!.notifyDataSetChanged()
            registration_pager.currentItem = currentPage
        }

        // Any earlier loader is dismissed first, so the new progress dialog is the only tracked
        // one. The postal code is saved to session preferences before the request, and the
        // response is handled by regCallback.
        override fun complete() {
            dismissLoader()
            loadingDialog = ProgressDialog.show(this@RegistrationActivity, "", getString(R.string.submitting_your_registration))
            CoreDagger.core().sessionPreferences().postalCode = registrationData.postalCode
            CoreDagger.core().loginRestService().registerNewUser(
                registrationData).enqueue(regCallback)
        }
    }

    /**
     * Receives the Facebook login result. It shows a non-cancelable "logging in" dialog, asks the
     * Graph API for the user's profile, copies fields into registrationData and then continues
     * with handleFacebookAccessToken.
     */
    private val fbLoginCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            loadingDialog = ProgressDialog.show(this@RegistrationActivity, "", getString(R.string.logging_in), true, false, null)
            val request = GraphRequest.newMeRequest(
                loginResult.accessToken,
                GraphRequest.GraphJSONObjectCallback { jsonObject, response ->
                    try {
                        // jsonObject may be null. The safe calls then leave the email and first
                        // name null.
                        registrationData.emailAddress = jsonObject?.optString("email")
                        registrationData.firstName = jsonObject?.optString("first_name")
                        registrationData.gender = Gender.fromValue(jsonObject?.optString("gender")).id.toString()
                    } catch (exception: JSONException) {
                        Timber.e(response?.rawResponse)
                    }

                    // The token is handed on whether or not the field reads above succeeded.
                    val token = loginResult.accessToken
                    handleFacebookAccessToken(token)
                }

            )
            val parameters = Bundle()
            // Only these four fields are requested. The email can still be absent, and
            // onRegistrationStart checks for that later.
            parameters.putString("fields", "id,first_name,gender,email")
            request.parameters = parameters
            request.executeAsync()
        }

        // A cancelled login does nothing, so the user stays on the choice page.
        override fun onCancel() {}

        override fun onError(exception: FacebookException) {
            Timber.e(exception)
        }
    }

    interface RegistrationPage {
        fun load()
    }

    /**
     * The activity is registered on the event bus only between onStart and onStop. Any bus events
     * it subscribes to arrive only while it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getBus().unregister(this)
    }

    /**
     * A tap outside the focused EditText clears its focus and hides the keyboard. The event is
     * still dispatched normally afterwards. Raw screen coordinates are compared with the global
     * visible rect. For example, a field at (0,100)-(500,200) and a tap at (250,400) gives an
     * outside tap, so the keyboard is hidden.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Only results that carry data are forwarded, both to super and to the Facebook callback
     * manager. The manager needs the result to complete the login and call fbLoginCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data)
            fbCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Handles a successful login response. It saves the user info with registrationData.password,
     * then checks the locale before the user status. A listed status shows an error dialog and
     * clears credentials while the activity stays open. Any other status returns the tokens as the
     * activity result.
     */
    fun onLoginSuccess(eventData: LoginEvent) {
        val container = eventData.loginResponse
        val user = container.user

        CoreDagger.core().loginRestService().storeUserInfo(eventData.loginResponse, registrationData.password)

        // An unknown status code gives null, which is replaced by "". That matches none of the
        // enum cases, so it falls to the else branch and finishes with a result.
        val userStatusEnum = UserStatusEnum.fromCode(user!!.userStatus) ?: ""
        val locale = user.locale
        if (CoreDagger.core().sessionPreferences().isLocaleSupported(locale)) {
            try {
                when (userStatusEnum) {
                    UserStatusEnum.VISITOR, UserStatusEnum.PENDING, UserStatusEnum.GIFT_RECIPIENT, UserStatusEnum.INVALID, UserStatusEnum.CLOSED -> {
                        val closedUserErrorTitle = getString(R.string.closed_user_error_title)
                        val closedUserErrorMessage = getString(R.string.closed_user_error_message)
                        showDialog(closedUserErrorTitle, closedUserErrorMessage)
                        CoreDagger.core().sessionPreferences().resetCredentials()
                    }
                    UserStatusEnum.MARRIED, UserStatusEnum.MARRIAGES_OVER, UserStatusEnum.UNFIT, UserStatusEnum.FITNESS_FAILURE -> {
                        val fitnessUserErrorTitle = getString(R.string.fitness_user_error_title)
                        val fitnessUserErrorMessage = getString(R.string.fitness_user_error_message)
                        showDialog(fitnessUserErrorTitle, fitnessUserErrorMessage)
                        CoreDagger.core().sessionPreferences().resetCredentials()
                    }
                    else -> {
                        val userName = eventData.loginResponse.user.emailAddress
                        val accessToken = eventData.loginResponse.accessToken
                        val refreshToken = eventData.loginResponse.refreshToken
                        setAuthenticatorResultAndFinish(userName, accessToken, refreshToken)
                    }
                }
            } catch (e: UserStatusException) {
                Timber.e(e, e.message)
            }
        } else {
            logoutAndShowLocaleDialog()
        }
    }

    /**
     * Builds the result intent with AccountManager keys. The access token goes under KEY_AUTHTOKEN
     * and the refresh token under KEY_PASSWORD. RESULT_OK is set before finish so the caller
     * receives it.
     */
    private fun setAuthenticatorResultAndFinish(userName: String?, accessToken: String?, refreshToken: String?) {
        val intent = Intent()
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, userName)
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, AuthConstants.ACCOUNT_TYPE)
        intent.putExtra(AccountManager.KEY_AUTHTOKEN, accessToken)
        intent.putExtra(AccountManager.KEY_PASSWORD, refreshToken)
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The dialog's OK button later finishes the activity and opens the site. Credentials are
     * cleared right away.
     */
    private fun logoutAndShowLocaleDialog() {
        showUnsupportedLocaleDialog()
        CoreDagger.core().sessionPreferences().resetCredentials()
    }


    /**
     * requestWindowFeature has to run before content is set, so it comes before super.onCreate and
     * setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        val loginRestService = CoreDagger.core().loginRestService()
        // Only builds the device-info call here. onPageSelected enqueues it later.
        deviceInfo = loginRestService.sendDeviceInfo()

        pagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        // With swiping off, only pagerCallback, onRegistrationStart and onBackPressed move between
        // pages.
        registration_pager.setSwipeable(false)

        registration_pager.adapter = pagerAdapter
        registration_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            var lastPage = 0

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Returning to page 0 shifts every item id by notifyChangeInPosition(0), so baseId
            // grows by count + 0 = 3. Ids 0,1,2 become 3,4,5, so every page fragment is rebuilt.
            // Rebuilding page 0 through getItem also resets registrationData.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    pagerAdapter!!.notifyChangeInPosition(0)
                    pagerAdapter!!.notifyDataSetChanged()
                } else if (position == 2 && deviceInfo != null && !deviceInfo!!.isExecuted) {
                    deviceInfo!!.enqueue(object : Callback<DeviceInfo> {
                        override fun onFailure(call: Call<DeviceInfo>?, t: Throwable?) {}

                        override fun onResponse(call: Call<DeviceInfo>?, response: Response<DeviceInfo>?) {}

                    })
                }
                lastPage = position
            }

        })

        // Uses the FirebaseAuth bound to the app-specific FirebaseApp from CoreDagger. The
        // callback manager created here is the one onActivityResult forwards results to.
        mAuth = FirebaseAuth.getInstance(CoreDagger.core().authFirebaseApp())
        fbCallbackManager = CallbackManager.Factory.create()

    }

    /**
     * Not cancelable, so the user has to press OK. OK finishes the activity and opens the site URL
     * in a browser.
     */
    private fun showUnsupportedLocaleDialog() {
        AlertDialogFragment.Builder(this)
            .setTitle(getString(R.string.locale_not_supported_header))
            .setMessage(getString(R.string.locale_not_supported_contents))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                finish()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(getString(R.string.caldevik_url))
                startActivity(intent)
            }.setCancelable(false)
            .show()
    }

    /**
     * On page 1, back ends the flow with RESTART_SIGNUP. On page 2, it steps back to page 1. On
     * page 0, the default behaviour applies. For example, currentPage 2 becomes 1 and the pager
     * moves there.
     */
    override fun onBackPressed() {
        if (currentPage == 1) {
            setResult(RESTART_SIGNUP)
            finish()
        } else if (currentPage > 0) {
            currentPage--
            pagerAdapter!!.notifyDataSetChanged()
            registration_pager.currentItem = currentPage
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it dismisses the loader first so the
     * progress dialog does not stay under the alert.
     */
    fun showDialog(title: String, message: String) {
        if (!isFinishing) {
            dismissLoader()
            AlertDialogFragment.Builder(this)
                .setCancelable(true)
                .setTitle(title).setMessage(message)
                .show()
        }
    }

    /**
     * Entry point after socialVerify reports no usable account. A Firebase sign-in that produced
     * no email shows an error dialog instead of advancing. The dialog's CTA replaces
     * registrationData with a new Registration and runs this check again. Without that problem,
     * the pager advances only if it is still on page 0.
     */
    fun onRegistrationStart() {
        dismissLoader()
        if (registrationData.firebaseIdToken != null
            && (registrationData.emailAddress == null || TextUtils.isEmpty(registrationData.emailAddress))
        ) {
            // The negative button only closes the dialog, so the user stays on the current page.
            AlertDialogFragment.Builder(this)
                .setTitle(R.string.facebook_email_error_title)
                .setMessage(R.string.facebook_email_error_message)
                .setPositiveButton(R.string.facebook_email_error_cta, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                    registrationData = Registration()
                    dialogInterface.dismiss()

                    onRegistrationStart()
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                })
                .show()
            return
        }

        if (registration_pager.currentItem == 0) {
            currentPage++
            pagerAdapter!!.notifyDataSetChanged()
            registration_pager.currentItem = currentPage
        }
    }

    /**
     * Chains the Facebook token into Firebase. It signs in with a Facebook credential and then
     * forces a refreshed ID token with getIdToken(true). It copies the token, email, photo and
     * provider into socialLogin and registrationData, then calls socialVerify. A failed sign-in
     * dismisses the loader and logs out of Facebook so the next attempt starts a fresh login.
     */
    fun handleFacebookAccessToken(token: AccessToken) {
        Timber.d("handleFacebookAccessToken:$token")
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Timber.d("signInWithCredential:success")
                    firebaseUser = mAuth?.currentUser

                    firebaseUser?.getIdToken(true)?.addOnCompleteListener { task2 ->
                        var token: String? = null
                        if (task2.isSuccessful) {
                            token = task2.result?.token
                            var photoUrl: Uri? = null
                            socialLogin.firebasePhotoUrl = firebaseUser?.photoUrl
                            socialLogin.token = token
                            socialLogin.userEmail = firebaseUser?.email
                            // These four values come from string resources and are sent unchanged
                            // with every social login.
                            socialLogin.pid = getString(R.string.pid)
                            socialLogin.eer = getString(R.string.eer)
                            socialLogin.platform = getString(R.string.platform)
                            socialLogin.mobileFGC = getString(R.string.mobileFCG)
                            socialLogin.provider = firebaseUser?.providerId
                            // photoUrl is always null here. With no Firebase photo,
                            // null.toString() gives the text "null".
                            registrationData.firebasePhotoUrl = (firebaseUser?.photoUrl ?: photoUrl).toString()
                            registrationData.firebaseIdToken = token
                            // Marks the registration as Firebase-backed, together with the ID
                            // token above. onRegistrationStart tests the token to detect the
                            // missing-email case.
                            registrationData.provider = AuthConstants.PROVIDER_FIREBASE
                            var loginRestService = CoreDagger.core().loginRestService()
                            loginRestService.socialVerify(socialLogin).enqueue(socialVerifyCallback)
                        }
                    }?.addOnFailureListener { e ->
                        dismissLoader()
                        Timber.e(e)
                    }
                } else {
                    dismissLoader()
                    LoginManager.getInstance().logOut()
                }
            }
    }


    /**
     * Writes the message into this activity's own launch intent as ERROR_MESSAGE and returns it
     * with RESTART_SIGNUP before finishing.
     */
    private fun showRegistrationFailureAndRetry(errorMessage: String) {
        intent.putExtra("ERROR_MESSAGE", errorMessage)
        setResult(RESTART_SIGNUP, intent)
        finish()
    }

    /**
     * Turns the socialVerify outcome into a login, the start of registration or an error.
     * onResponse passes any status outside 200..206 to onFailure as an HttpException, so a single
     * branch handles every status.
     */
    val socialVerifyCallback: Callback<OAuthUserWithInfoContainer> = object : Callback<OAuthUserWithInfoContainer> {


        // Logs out of Facebook on every failure. 400, 401 and 403 show the message on the choice
        // page. 412, 404 and 301 start registration. 302 returns result code 1 with socialLogin.
        // Other HTTP codes also start registration and record a reason. A non-HTTP failure shows
        // the no-internet dialog.
        override fun onFailure(call: Call<OAuthUserWithInfoContainer>, t: Throwable) {
            dismissLoader()
            val event = CustomLog.getCustomEvent("LoginFailure")
            LoginManager.getInstance().logOut()
            if (t is HttpException) {
                val uaTracker = CoreDagger.core().uaTracker()
                uaTracker.trackEvent("Error", "Login.Server")
                val httpException = t as HttpException
                when (httpException.code()) {
                    403 -> {
                        findViewById<TextView>(R.id.registration_choice_error_textview)!!.text = getString(R.string.blocked_user_error_message, httpException.code())
                        findViewById<TextView>(R.id.registration_choice_error_textview)!!.visibility = View.VISIBLE
                    }
                    401 -> {
                        findViewById<TextView>(R.id.registration_choice_error_textview)!!.text = getString(R.string.blocked_user_error_message, httpException.code())
                        findViewById<TextView>(R.id.registration_choice_error_textview)!!.visibility = View.VISIBLE
                    }
                    400 -> {
                        findViewById<TextView>(R.id.registration_choice_error_textview)!!.text = getString(R.string.blocked_user_error_message, httpException.code())
                        findViewById<TextView>(R.id.registration_choice_error_textview)!!.visibility = View.VISIBLE
                    }
                    412, 404, 301 -> onRegistrationStart()
                    302 -> {
                        val intent = Intent()
                        intent.putExtra("socialUser", socialLogin)
                        // Result code 1 is also used for an already-used email in regCallback. The
                        // caller tells them apart by the "socialUser" or "userEmail" extra.
                        this@RegistrationActivity.setResult(1, intent)
                        finish()
                    }
                    else -> {
                        onRegistrationStart()
                        // Locale.US keeps the digits plain, so a 500 is recorded as "ServerError
                        // 500".
                        event.putCustomAttribute("REASON", String.format(Locale.US, "ServerError %d", httpException.code()))
                        if (!isFinishing) {
                            val title = getString(R.string.blocked_user_error_title)
                            val message = getString(R.string.blocked_user_error_message, httpException.code())
                            val button = R.string.blocked_user_error_button
                        }

                    }
                }
            } else if (!isFinishing) {
                val title = getString(R.string.no_internet_connection_header)
                val message = getString(R.string.no_internet_connection_subheader)
                showDialog(title, message)
            }
            // The failure event is tracked on every path, but only the else branch adds a REASON
            // attribute.
            CustomLog.trackEvent(event)
            Timber.e(t)
        }

        override fun onResponse(call: Call<OAuthUserWithInfoContainer>, response: Response<OAuthUserWithInfoContainer>) {
            // Any code from 200 to 206 inclusive counts as success. For example, 204 logs in and
            // 207 goes to onFailure.
            if (200 <= response.code() && 206 >= response.code()) {
                dismissLoader()
                onLoginSuccess(LoginEvent(response, response.code()))
            } else {

                onFailure(call, HttpException(response))
            }
        }
    }

    /**
     * Handles verifyRegistration, which is started by a 629 registration response. Only 200 and
     * 206 complete registration, and every other outcome restarts sign-up with the code in the
     * message.
     */
    private val captchaCallback: Callback<RegistrationResponse> = object : Callback<RegistrationResponse> {
        override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {
            // A failure that is not HTTP, such as a network error, has no status, so the message
            // shows code 0.
            showRegistrationFailureAndRetry(getString(R.string.registration_error_with_code, (t as? HttpException)?.code() ?: 0))
        }

        override fun onResponse(call: Call<RegistrationResponse>, response: Response<RegistrationResponse>?) {
            if (response == null)
                onFailure(call, HttpException(response))
            val code = response?.code()

            if (code == null || (code != 200 && code != 206)) {

                onFailure(call, HttpException(response))
            } else {
                onRegistrationSuccess(response!!)
            }
        }

    }

    /**
     * Handles registerNewUser, which pagerCallback.complete starts. A transport failure shows code
     * 0 in the header error view. The try block absorbs the failure when that view cannot be
     * found.
     */
    private val regCallback: Callback<RegistrationResponse> = object : Callback<RegistrationResponse> {
        override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {
            try {
                val errorMessage: TextView = findViewById<View>(R.id.register_header_two)!!.findViewById(R.id.register_header_error)!!
                errorMessage.visibility = View.VISIBLE
                errorMessage.text = getString(R.string.registration_error_with_code, 0)
                dismissLoader()
            } catch (e: Throwable) {
                Timber.d(e)
            }

        }

        // The header error is hidden before the code is examined, so only the current response
        // decides whether an error is shown.
        override fun onResponse(call: Call<RegistrationResponse>, response: Response<RegistrationResponse>?) {
            dismissLoader()
            val errorMessage: TextView = findViewById<View>(R.id.register_header_two)!!.findViewById(R.id.register_header_error)!!
            errorMessage.visibility = View.GONE
            errorMessage.setOnClickListener { }
            val code = response!!.code()
            when (code) {
                200, 206 -> onRegistrationSuccess(response)
                400 -> {
                    val registrationError = CoreDagger.core().loginRestService().getStatusError(response.errorBody())
                    // A 400 whose first error code matches this key, ignoring case, returns result
                    // code 1 with the entered email as "userEmail". Any other 400 restarts
                    // sign-up.
                    if (registrationError != null && registrationError.errors.isNotEmpty() && registrationError.errors[0].code.equals("mobile.registration.error.emailAddress.used", true)) {
                        setResult(1, intent.putExtra("userEmail", registrationData.emailAddress))
                        finish()
                    } else {
                        showRegistrationFailureAndRetry(getString(R.string.blocked_user_error_message, response.code()))
                    }

                    Timber.e(response.errorBody().toString())
                }
                // A 403 carries a support code. It opens CaseDisputeActivity with that code, and
                // if the body cannot be parsed it restarts sign-up with the status.
                403 -> {
                    try {
                        val supportCodeBody = CoreDagger.core().loginRestService().getSupportCodeBody(response.errorBody())
                        val intent = Intent(this@RegistrationActivity, CaseDisputeActivity::class.java)
                        intent.putExtra("supportId", supportCodeBody.supportCode)
                        startActivity(intent)
                        finish()
                    } catch (exc: Exception) {
                        Timber.e(exc)
                        showRegistrationFailureAndRetry(getString(R.string.blocked_user_error_message, response.code()))

                    }

                }
                // A 629 carries a registrationCorrelationId. Verification is sent for the entered
                // email with an empty Verification, and the response goes to captchaCallback.
                629 -> {
                    try {
                        val supportCodeBody = CoreDagger.core().loginRestService().getSupportCodeBody(response.errorBody())
                        val loginRestService = CoreDagger.core().loginRestService()
                        loginRestService.verifyRegistration(registrationData.emailAddress, supportCodeBody.registrationCorrelationId, Verification()).enqueue(captchaCallback)

                    } catch (exc: Exception) {
                        showRegistrationFailureAndRetry(getString(R.string.registration_error_with_code, response.code()))
                        Timber.e(exc)
                    }

                }
                // A 409 retries socialVerify with the socialLogin built on the Facebook path. The
                // outcome goes through socialVerifyCallback while a logging-in loader is shown.
                409 -> {
                    errorMessage.visibility = View.GONE
                    CoreDagger.core().loginRestService().socialVerify(socialLogin).enqueue(socialVerifyCallback)
                    loadingDialog = ProgressDialog.show(this@RegistrationActivity, "",
                        getString(R.string.logging_in))
                }
                // 500 and 503 use the registration error text, and any other code uses the
                // blocked-user text. Both show the status code and end with RESTART_SIGNUP.
                503, 500 -> showRegistrationFailureAndRetry(getString(R.string.registration_error_with_code, response.code()))
                else -> showRegistrationFailureAndRetry(getString(R.string.blocked_user_error_message, response.code()))
            }
        }
    }


    /**
     * Needs a body with both fields and auth, because the !! operators throw on null. For example,
     * questionnaireVersion 2 sets in-RQ to true and the RQ version to 2, while version 0 sets
     * in-RQ to false.
     */
    private fun onRegistrationSuccess(response: Response<RegistrationResponse>) {
        val sp = CoreDagger.core().sessionPreferences()
        sp.setInRQ(response.body()?.fields!!.questionnaireVersion > 0)
        sp.setRQVersion(response.body()?.fields!!.questionnaireVersion)
        sp.userId = response.body()?.fields!!.userId

        ApptentiveTracker.track(this@RegistrationActivity, getString(R.string.reg_complete_tracking))
        FlurryTracker.setTracker("registration.completed", true)
        CoreDagger.core().appsflyer().track(applicationContext, "Registration.completed")

        // Ends exactly as a login does, with the new account's email, access token and refresh
        // token as the result.
        setAuthenticatorResultAndFinish(response.body()?.auth!!.user!!.emailAddress, response.body()?.auth!!.accessToken, response.body()?.auth!!.refreshToken)

    }

    /**
     * Can be called when there is no dialog, in which case it only sets null. If dismiss throws,
     * the exception is logged and the reference is not cleared.
     */
    fun dismissLoader() {
        try {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
            loadingDialog = null
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    /**
     * Always has three pages. Page 0 is the choice fragment, built with the Firebase and Facebook
     * objects and this activity's intent. Pages 1 and 2 are RegistrationFragment instances given
     * their position.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * An offset added to every item id. Raising it gives every page a new id, which forces new
         * fragments.
         */
        var baseId = 0

        override fun getItem(position: Int): Fragment {
            if (position == 0) {
                // Building page 0 resets the shared registrationData, so returning to the choice
                // page throws away answers already entered.
                registrationData = Registration()
                return RegistrationChoiceFragment.newInstance(mAuth!!, fbLoginCallback, fbCallbackManager, pagerCallback, intent)
            }
            return RegistrationFragment.newInstance(position, pagerCallback)

        }

        /**
         * POSITION_NONE means notifyDataSetChanged re-instantiates every page. An existing fragment
         * is reused, and a fragment is rebuilt only through a new ID from getItemId.
         */
        override fun getItemPosition(thing: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Pages have no titles.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }

        override fun getItemId(position: Int): Long {
            // give an ID different from position when position has been changed
            return baseId + position.toLong()
        }

        /**
         * Notify that the position of a fragment has been changed.
         * Create a new ID for each position to force recreation of the fragment
         *
         * @param n number of items which have been changed
         */
        fun notifyChangeInPosition(n: Int) {
            // shift the ID returned by getItemId outside the range of all previous fragments
            baseId += count + n
        }


        /**
         * This fixed count is also the shift that notifyChangeInPosition applies to baseId.
         */
        override fun getCount(): Int {
            return 3
        }
    }

    /**
     * The contract that page fragments use to reach the activity. Each method is implemented by
     * pagerCallback.
     */
    interface RegistrationPageCallback {
        fun start()
        fun next()
        fun back()
        fun complete()
        fun spanishDialog(url: String)

    }

    /**
     * RESTART_SIGNUP is the result code for going back from page 1 and for failed registrations.
     * registrationData lives in the companion, so it is shared by every instance and outlives a
     * finished activity. Only getItem(0) and the missing-email CTA reset it.
     */
    companion object {
        const val RESTART_SIGNUP = 3
        var registrationData = Registration()
    }

}

// The views of layout activity_register, looked up by id (in place of the Kotlin synthetic view properties).
private val RegistrationActivity.register_header_error: android.view.View
    get() = findViewById<android.view.View>(R.id.register_header_error)!!
/**
 * Each property calls findViewById on every access and throws when the view is absent. They only
 * work after setContentView has run in onCreate.
 */
private val RegistrationActivity.register_header_two: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.register_header_two)!!
private val RegistrationActivity.registration_choice_error_textview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.registration_choice_error_textview)!!
private val RegistrationActivity.registration_pager: com.caldevik.auth.widget.RegistrationViewPager
    get() = findViewById<com.caldevik.auth.widget.RegistrationViewPager>(R.id.registration_pager)!!
