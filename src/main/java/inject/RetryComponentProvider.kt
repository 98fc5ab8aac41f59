package inject

import app.obsanex.ObsaNexInjector

/**
 * Implemented by the application object; the retry screen (ObsaNexFragment) checks its
 * application context for it and injects itself through [retryComponent]. It is the retry
 * provider of app.obsanex under the name the screen uses: the injector comes from
 * [app.obsanex.RetryComponentProvider.injector].
 */
interface RetryComponentProvider : app.obsanex.RetryComponentProvider {
    fun retryComponent(): ObsaNexInjector = injector
}
