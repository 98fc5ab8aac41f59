/*
 * Shows an auto-advancing onboarding pager, sends the user to sign-up or login, and turns a
 * successful result into an AccountManager account for the authenticator that launched it.
 * onCreate wires the pager to the view model's current page and auto-advance LiveData, and
 * attaches throttled button clicks. onActivityResult then moves between RegistrationActivity and
 * LoginActivity by request code and result code until one returns RESULT_OK. onCreate sets
 * mAuthTokenType and accountManager, and goToLogin, onStart and addAuthenticatorResult read them
 * later. A "FAILURE" bundle in the launch intent shows a dialog, and a non-empty "errorMessage"
 * extra sends the user straight to login on start.
 */
package com.caldevik.auth.onboarding.view.ui

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.SupportAccountAuthenticatorActivity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.caldevik.auth.LoginActivity
import com.caldevik.auth.RegistrationActivity
import com.caldevik.auth.onboarding.view.adapter.OnboardingPageAdapter
import com.caldevik.auth.onboarding.viewmodel.OnboardingViewModel
import com.caldevik.auth.service.AuthConstants
import com.caldevik.auth.service.dto.SocialLogin
import com.caldevik.authentication.R
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.CustomLog
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.module.widgets.dotindicator.InfiniteDotIndicator
import com.google.firebase.auth.FirebaseAuth
import com.iovation.mobile.android.DevicePrint
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class OnboardingActivity : SupportAccountAuthenticatorActivity() {
    private lateinit var onboardingViewModel: OnboardingViewModel
    private lateinit var onboardingPageAdapter: OnboardingPageAdapter
    private var onboardingLogIn: AppCompatTextView? = null
    private var vpOnboarding: ViewPager? = null
    private var onboardingStartForFreeButton: View? = null
    private var infiniteDotIndicator: InfiniteDotIndicator? = null
    /**
     * Holds AuthConstants.ACCOUNT_TYPE once onCreate runs; it is sent to login as the account type
     * and used as the token type when a new account's auth token is stored.
     */
    private var mAuthTokenType: String? = null
    private var accountManager: AccountManager? = null

    override fun onCreate(icicle: Bundle?) {
        // This runs before super.onCreate, so the device print is saved before any restored
        // fragments are created.
        CoreDagger.core().sessionPreferences().setSecurityThumbprint(DevicePrint.getBlackbox(CoreApp.getContext()))

        super.onCreate(icicle)

        // The layout is inflated into the container the app supplies for this activity, not set
        // through setContentView.
        layoutInflater.inflate(R.layout.activity_onboarding, CoreDagger.core().appContainer().get(this))
        CoreDagger.core().uaTracker().trackScreen(this, localClassName)

        val customEvent = CustomLog.getCustomEvent("RegistrationChoice.Start")
        // Records how many keys the session preferences hold when registration choice starts.
        customEvent.putCustomAttribute("ShardPrefKeyCount", CoreDagger.core().sessionPreferences().keySetSize)
        CustomLog.trackEvent(customEvent)

        //Logout of firebase
        FirebaseAuth.getInstance(CoreDagger.core().authFirebaseApp()).signOut()

        FlurryTracker.setTracker("gettingstarted", true)

        vpOnboarding = findViewById(R.id.vp_onboarding)
        onboardingLogIn = findViewById(R.id.onboarding_log_in)
        onboardingStartForFreeButton = findViewById(R.id.onboarding_start_for_free_button)
        infiniteDotIndicator = findViewById(R.id.infinite_dot_indicator)

        // The view model outlives configuration changes, so currentPage and the auto-advance state
        // persist across rotation.
        onboardingViewModel = ViewModelProviders.of(this).get(OnboardingViewModel::class.java)
        onboardingViewModel.run {
            onboardingPageAdapter = OnboardingPageAdapter(
                    onboardingList = onboardingPages,
                    fm = supportFragmentManager
            )
        }

        vpOnboarding?.run {
            adapter = onboardingPageAdapter
        }

        vpOnboarding?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeping the page in the view model lets both click handlers report which page
                // was showing when the user tapped.
                onboardingViewModel.currentPage = position
                infiniteDotIndicator?.onPageChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The first touch of any kind stops auto-advance for good and removes this listener.
        // Returning true consumes that first event, so the pager never sees it, and later touches
        // reach the pager normally.
        vpOnboarding?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                onboardingViewModel.stopAutoAdvance()
                vpOnboarding?.setOnTouchListener(null)
                return true
            }
        })

        onboardingStartForFreeButton?.run {
            // throttleFirst keeps only the first click in each two-second window, so a quick
            // double tap opens RegistrationActivity once.
            RxView.clicks(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(object : Consumer<Any> {
                        override fun accept(o: Any) {
                            val signUpClickEvent = onboardingViewModel.getSignUpClickEvent(onboardingViewModel.currentPage)
                            onboardingViewModel.trackEvent(signUpClickEvent)

                            goToSignUp()
                        }
                    })
        }

        onboardingLogIn?.run {
            RxView.clicks(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(object : Consumer<Any> {
                        override fun accept(o: Any) {
                            val logInClickEvent = onboardingViewModel.getLogInClickEvent(onboardingViewModel.currentPage)
                            onboardingViewModel.trackEvent(logInClickEvent)

                            goToLogin()
                        }
                    })
        }
        // The dot count is fixed at 5 here and is not read from the adapter.
        setupPageIndicator(5)

        accountManager = AccountManager.get(this@OnboardingActivity)
        mAuthTokenType = AuthConstants.ACCOUNT_TYPE
        // A "FAILURE" bundle from the launcher becomes a dialog whose message joins the main and
        // secondary texts with a newline, e.g. "Main" and "More" become "Main\nMore".
        if (intent.extras != null && intent.extras!!.containsKey("FAILURE")) {
            val bundle = intent.extras!!.getBundle("FAILURE")
            if (bundle != null) {
                val dialogTitle = bundle.getString("dialogTitle")
                val dialogMessage = bundle.getString("dialogMainMessage") + "\n" + bundle.getString("dialogSecondaryMessage")
                AlertDialogFragment.Builder()
                        .setTitle(dialogTitle)
                        .setMessage(dialogMessage)
                        .setPositiveButton("") { _, _ ->
                            // Nothing to do here
                        }
                        .build()
                        .show(supportFragmentManager, "fitnessFailure")
            }
        }

        // The observer moves the pager to each page index the view model emits and ignores null.
        // It is bound to this activity's lifecycle, so updates arrive only while the activity is
        // active.
        onboardingViewModel.setupAutoAdvance()
        onboardingViewModel.autoAdvanceData.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                integer?.let {
                    vpOnboarding?.setCurrentItem(it)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        //an error message passed in sends the user back to login
        if (intent.extras != null && intent.extras!!.containsKey("errorMessage") &&
                !TextUtils.isEmpty(intent.extras!!.getString("errorMessage"))) {
            CustomLog.logError("refreshUpdateCredentials")
            val intent = Intent(this@OnboardingActivity, LoginActivity::class.java)
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, mAuthTokenType)
            intent.putExtra("errorMessage",
                    this@OnboardingActivity.intent.extras!!.getString("errorMessage"))
            // Removing the extra from this activity's own intent stops the redirect from firing
            // again on the next onStart, e.g. when login returns here.
            this@OnboardingActivity.intent.removeExtra("errorMessage")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivityForResult(intent, REQ_LOGIN)
        }
        // Tracked on every start under a fixed screen name, while onCreate tracks localClassName
        // once.
        CoreDagger.core().uaTracker().trackScreen(this, UA_SCREEN_NAME)
    }

    /**
     * Result code 3 is checked first for either request and opens sign-up with the returned
     * extras. RESULT_OK from either child finishes with an account. RESULT_FIRST_USER swaps
     * screens: login goes to a plain sign-up, and sign-up goes to login with its social data.
     * Anything else falls through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 3) {
            goToSignUp(data)
        } else if ((requestCode == REQ_SIGN_UP || requestCode == REQ_LOGIN) && resultCode == RESULT_OK) {
            addAuthenticatorResult(data)
        } else if (resultCode == RESULT_FIRST_USER) {
            when (requestCode) {
                REQ_LOGIN -> goToSignUp()
                REQ_SIGN_UP -> goToLogin(data)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupPageIndicator(pages: Int) {
        val builder = InfiniteDotIndicator.Companion.Builder(this)
        builder.setDotsVisible(pages)
        // The indicator is made visible only after it has been given its page count.
        infiniteDotIndicator?.setupValues(pages, builder)
        infiniteDotIndicator?.visibility = View.VISIBLE
    }

    private fun goToSignUp(errorData: Intent? = null) {
        val intent = Intent(this@OnboardingActivity, RegistrationActivity::class.java)
        // Every extra from the returned intent is copied, so error details from a child reach
        // RegistrationActivity.
        if (errorData != null && errorData.extras != null) {
            intent.putExtras(errorData.extras!!)
        }
        startActivityForResult(intent, REQ_SIGN_UP)
    }

    private fun goToLogin(socialLoginData: Intent? = null) {
        val intent = Intent(this@OnboardingActivity, LoginActivity::class.java)
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, mAuthTokenType)
        // Only "socialUser" and "userEmail" are forwarded. A result intent with extras is tracked
        // as "Redirect", and a plain call is tracked as "Click".
        if (socialLoginData != null && socialLoginData.extras != null) {
            val extras = socialLoginData.extras
            if (extras!!.containsKey("socialUser")) {
                intent.putExtra("socialUser",
                        extras.getParcelable<SocialLogin>("socialUser"))
            }

            if (extras.containsKey("userEmail")) {
                intent.putExtra("userEmail", extras.getString("userEmail"))
            }

            CoreDagger.core().uaTracker().trackEvent("Redirect", "Login")
        } else
            CoreDagger.core().uaTracker().trackEvent("Click", "Login")

        startActivityForResult(intent, REQ_LOGIN)
    }

    private fun addAuthenticatorResult(data: Intent?) {
        // An empty encrypted user id is only logged, and the flow continues.
        if (com.caldevik.core.util.TextUtils.isEmpty(CoreDagger.core().sessionPreferences().encryptedUserId))
            CustomLog.logError("EmptyEncryptedUserId")
        var accountPassword: String? = null
        if (data != null)
            accountPassword = data.getStringExtra(AccountManager.KEY_PASSWORD)

        var accountName: String? = null
        var accountType: String? = null
        if (data != null) {
            accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE)
        }
        // android.accounts.Account throws IllegalArgumentException for an empty name or type, so a
        // result without those extras stops here.
        val account = Account(accountName, accountType)
        // When the launch intent marks this as a new account, the account is added and the token
        // is stored under mAuthTokenType. Otherwise only the password of the account with that
        // name and type is updated.
        if (intent.getBooleanExtra(ARGS_IS_ADDING_NEW_ACCOUNT_KEY, false)) {
            accountManager?.addAccountExplicitly(account, accountPassword, null)
            accountManager?.setAuthToken(account, mAuthTokenType,
                    data?.getStringExtra(AccountManager.KEY_AUTHTOKEN))
        } else
            accountManager?.setPassword(account, accountPassword)

        // The result extras go to the authenticator base class before finish, and the caller gets
        // RESULT_OK with the same data.
        this.setAccountAuthenticatorResult(data?.extras)
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        /**
         * Boolean launch extra read by addAuthenticatorResult to choose between adding an account
         * and updating its password.
         */
        const val ARGS_IS_ADDING_NEW_ACCOUNT_KEY = "com.caldevik.auth.onboarding.view.ui.ARGS_IS_ADDING_NEW_ACCOUNT_KEY"
        /**
         * Request codes let onActivityResult tell the sign-up and login screens apart.
         */
        private val REQ_SIGN_UP = 1
        private val REQ_LOGIN = 2
        private val UA_SCREEN_NAME = "Registration_Choice"
    }
}
