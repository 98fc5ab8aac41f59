/*
 * Builds a FraudDetectionManager from a context and a ControlFlows, passing in the
 * FraudForceManager object and a new FraudForceConfigurationFactory. It also hands back a given
 * manager as its Resettable and SessionStorage interfaces.
 */
package app.repositories

import android.content.Context
import app.flow.ControlFlows
import com.iovation.mobile.android.FraudForceManager
import fraud.detection.FraudDetectionManager
import fraud.detection.FraudForceConfigurationFactory
import session.Resettable
import session.SessionStorage

class RepositoryModule {

    /**
     * Returns the very instance passed in, only typed as the interface.
     */
    fun bindFraudService(impl: FraudDetectionManager): Resettable = impl

    fun provideSessionStorage(impl: FraudDetectionManager): SessionStorage = impl

    /**
     * Each call builds a separate manager, so callers who need one shared instance must keep it
     * themselves.
     */
    fun createFraudChecker(
        context: Context,
        dispatcherProvider: ControlFlows
    ): FraudDetectionManager =
        FraudDetectionManager(
            context = context,
            fraudForceManagerFacade = FraudForceManager,
            fraudForceConfigFactory = FraudForceConfigurationFactory(),
            dispatcherProvider = dispatcherProvider
        )
}
