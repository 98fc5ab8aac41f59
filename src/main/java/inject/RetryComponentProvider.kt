package inject

import app.obsanex.ObsaNexInjector

/**
 * Implemented by the application object; the retry screen (ObsaNexFragment) checks its
 * application context for it and injects itself through the injector [retryComponent] hands out.
 */
interface RetryComponentProvider {
    /**
     * Returns an injector rather than a component; the retry screen injects through it.
     */
    fun retryComponent(): ObsaNexInjector
}
