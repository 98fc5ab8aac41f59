/*
 * Context flag source that reports itself enabled when the app version is no longer supported. Its
 * prepare step starts the force update activity from the given context.
 */
package forceupdate

import android.content.Context
import app.update2.ForceUpdateIntentFactory
import de.bravivan.appupdate.forceupdate.domain.IsAppVersionNotSupportedUseCase
import context.flags.ContextFlagSource

class ForceUpdateNavigator(
    private val forceUpdateActivityIntentFactory: ForceUpdateIntentFactory,
    private val isAppVersionNotSupportedUseCase: IsAppVersionNotSupportedUseCase
) : ContextFlagSource {

    override fun prepare(context: Context) {
        context.startActivity(forceUpdateActivityIntentFactory.createIntent(context))
    }

    /**
     * Suspends while the use case decides and returns its result unchanged.
     */
    override suspend fun checkEnabled(): Boolean = isAppVersionNotSupportedUseCase()
}
