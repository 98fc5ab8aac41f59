/*
 * Base Activity that gets its Translator, NetworkStatusProvider and ConnectivitySnackbarStore from
 * the application's connectivity injector in onCreate, then builds a ConnectionReceiver and
 * registers it for connectivity broadcasts. onResume asks the receiver to re-evaluate the
 * Snackbar, and onDestroy unregisters and detaches it. Injection has to come before the receiver
 * is built, because its constructor reads the lateinit fields.
 */
package connectivity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import connectivityinjection.ConnectivityComponentProvider
import de.bravivan.contract.translation.domain.Translator
import strings.NetworkStatusProvider

/**
 * Activity that displays connectivity issues. Its Application instance has to implement
 * ConnectivityComponentProvider, otherwise onCreate throws an IllegalStateException.
 */

abstract class ConnectivityActivity : AppCompatActivity() {
    private var connectionReceiver: ConnectionReceiver? = null

    lateinit var translator: Translator
    lateinit var networkStatusProvider: NetworkStatusProvider
    lateinit var connectivitySnackbarStore: ConnectivitySnackbarStore

    /**
     * Root content view of the Activity, used to show the Snackbar message
     */
    val contentView
        get() = ActivityCompat.requireViewById<View>(this, android.R.id.content)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = application.applicationContext
        if (applicationContext is ConnectivityComponentProvider) {
            // Fills the three lateinit fields, and reading any of them before this point throws
            // UninitializedPropertyAccessException.
            applicationContext.getConnectivityInjector().inject(this)
        } else {
            throw IllegalStateException(
                    "${applicationContext::class.java.simpleName} does not implement " +
                            "${ConnectivityComponentProvider::class.java.simpleName} required by " +
                            "${application::class.java.simpleName}"
            )
        }
        connectionReceiver = ConnectionReceiver(
                this,
                networkStatusProvider,
                connectivitySnackbarStore,
                translator
        )

        // From here until onDestroy, each connectivity broadcast reaches the receiver's onReceive.
        registerReceiver(connectionReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        connectionReceiver?.let {
            unregisterReceiver(it)
            // Unregistering first stops new broadcasts, and detach then drops the Activity
            // reference so the receiver no longer shows Snackbars on it.
            it.detach()
        }
        connectionReceiver = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        connectionReceiver?.refreshState()
    }

    companion object
}
