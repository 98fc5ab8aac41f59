/*
 * Bootstrap task that hands the whole injected set of OAuth token observers to the add-observer
 * use case at application creation.
 */
package app.startup

import android.app.Application
import app.bootstrap.ApplicationBootstrapTask
import de.bravivan.contract.auth.domain.usecase.AddTokenObserverUseCase
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

class TokenObserverInitializer(
    private val addTokenObserver: AddTokenObserverUseCase,
    private val tokenObservers: Set<@JvmSuppressWildcards OAuthTokenObserver>
): ApplicationBootstrapTask {
    override fun onApplicationCreate(application: Application) {
        addTokenObserver(tokenObservers)
    }
}
