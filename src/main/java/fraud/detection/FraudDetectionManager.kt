package fraud.detection

import android.content.Context
import app.flow.ControlFlows
import com.iovation.mobile.android.FraudForceManager
import kotlinx.coroutines.withContext
import session.Resettable
import session.SessionStorage

/**
 * Holds the fraud check's device blackbox, the token that login, registration and the
 * questionnaire send along. The blackbox is collected off the main thread and kept until
 * cleared; reset() starts a new collection, as on every application start.
 */
class FraudDetectionManager(
    private val context: Context,
    private val fraudForceManagerFacade: FraudForceManager,
    private val fraudForceConfigFactory: FraudForceConfigurationFactory,
    private val dispatcherProvider: ControlFlows
) : SessionStorage, Resettable {

    /**
     * Volatile so that a token written on the background dispatcher is seen by callers on other
     * threads.
     */
    @Volatile
    private var token: String? = null

    /**
     * Starts the fraud check; the first blackbox is only read when someone asks for it.
     */
    fun setup(context: Context) {
        fraudForceManagerFacade.initialize(fraudForceConfigFactory.create(), context.applicationContext)
    }

    override suspend fun loadToken(): String =
        token ?: withContext(dispatcherProvider.playbackFlow) {
            fraudForceManagerFacade.getBlackbox(context).also { token = it }
        }

    override fun clear() {
        token = null
    }

    /**
     * Collects the device facts again before the new blackbox is read.
     */
    override suspend fun refreshToken(): String =
        withContext(dispatcherProvider.playbackFlow) {
            // Without refresh, getBlackbox would read the old device facts.
            fraudForceManagerFacade.refresh(context)
            fraudForceManagerFacade.getBlackbox(context).also { token = it }
        }

    override fun reset() {
        // Clearing first makes the next loadToken collect from the newly initialized fraud check.
        clear()
        // Uses the constructor's context, so no caller has to supply one.
        setup(context)
    }
}
