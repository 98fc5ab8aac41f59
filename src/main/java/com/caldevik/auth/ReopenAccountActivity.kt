package com.caldevik.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.caldevik.CaldeVikApplication
import com.caldevik.CaldeVikApplicationInit
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dto.BaseCaldeVikContainer
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.caldevik.home.HomeActivity
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The start of the app for a closed account (SplashActivity sends it here): the account is
 * closed, with a button that reopens it and goes on to the home screen, and one that logs out.
 */
class ReopenAccountActivity : ObservableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reuses the close-account layout: the texts are replaced below and the close-flow
        // parts are hidden.
        setContentView(R.layout.fragment_close_account)

        findViewById<TextView>(R.id.close_account_title).setText(R.string.close_account_closed_title)
        findViewById<TextView>(R.id.close_account_subtitle).setText(R.string.close_account_closed_subtitle)
        findViewById<TextView>(R.id.close_account_details).setText(R.string.close_account_closed_details)
        findViewById<View>(R.id.close_account_content).visibility = View.GONE
        findViewById<View>(R.id.close_subscription_button).visibility = View.GONE

        val reopenButton = findViewById<Button>(R.id.close_return_button)
        reopenButton.setText(R.string.close_account_closed_reopen_button)
        reopenButton.setOnClickListener {
            // The button stays disabled while the request runs, so repeated taps send no second
            // reopen. It is enabled again only on failure; on success the activity finishes.
            reopenButton.isEnabled = false
            reopenAccount { reopenButton.isEnabled = true }
        }

        val logoutButton = findViewById<Button>(R.id.close_alternate_button)
        logoutButton.setText(R.string.close_account_closed_logout_button)
        logoutButton.setOnClickListener {
            // Logs out, then finishes so this screen does not stay behind.
            CaldeVikApplicationInit.logoffAndCloseActivities(CaldeVikApplication.get())
            finish()
        }
    }

    /**
     * Calls the companion's two-callback reopenAccount, not itself.
     */
    private fun reopenAccount(onFailed: () -> Unit) {
        reopenAccount({
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, { failed(onFailed) })
    }

    private fun failed(onFailed: () -> Unit) {
        Toast.makeText(this, R.string.cancel_account_failure, Toast.LENGTH_LONG).show()
        onFailed()
    }

    companion object {
        /**
         * Reopens the closed account (the account becomes active), then runs onReopened, or
         * onFailed when the server refuses or can't be reached. The close flow of the settings
         * (CancelAccountActivity) reopens through this too.
         */
        fun reopenAccount(onReopened: () -> Unit, onFailed: () -> Unit) {
            // The call runs asynchronously; with Retrofit on Android the callbacks arrive on the
            // main thread, which lets the lambdas touch views.
            CoreDagger.core().loginRestService().reopenAccount().enqueue(object : Callback<BaseCaldeVikContainer> {
                override fun onResponse(call: Call<BaseCaldeVikContainer>, response: Response<BaseCaldeVikContainer>) {
                    val body = response.body()
                    // A 2xx response still counts as a failure when its body is missing or reports
                    // errors.
                    if (response.isSuccessful && body != null && !body.hasErrors()) {
                        // The stored status is set before onReopened, so the screen started next
                        // already sees an active account.
                        CoreDagger.core().sessionPreferences().setUserStatusId(UserStatusEnum.ACTIVE.code)
                        onReopened()
                    } else {
                        onFailed()
                    }
                }

                override fun onFailure(call: Call<BaseCaldeVikContainer>, t: Throwable) {
                    // Logged at debug level only; the user is told through onFailed.
                    Timber.d(t)
                    onFailed()
                }
            })
        }
    }
}
