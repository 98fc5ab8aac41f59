package de.bravivan.core.android.util.config.domain.usecase

import settings.ConsentStatus

/**
 * Runs the given block only on internal builds.
 */
class OnlyInternalBuildsUseCase(private val buildConfigWrapper: ConsentStatus) {

    /**
     * The block runs synchronously on the caller's thread, or not at all when isActive() is false.
     */
    operator fun invoke(block: () -> Unit) {
        if (buildConfigWrapper.isActive) {
            block()
        }
    }
}
