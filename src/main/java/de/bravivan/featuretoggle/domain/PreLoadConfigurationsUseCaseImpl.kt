/*
 * Starts the configuration loads for the selected feature toggles at the same time and suspends
 * until every load has finished.
 */
package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.async.PreLoadConfigurationsUseCase

class PreLoadConfigurationsUseCaseImpl(
    val repository: ConfigurationRepository,
    private val features: Set<@JvmSuppressWildcards Toggle>
) : PreLoadConfigurationsUseCase {

    // Loads, in parallel, the configurations of all feature toggles that don't need a logged-in user.
    override suspend operator fun invoke() {
        // coroutineScope ties the loads to this call: if one throws, the others are cancelled and
        // the exception propagates.
        coroutineScope {
            // Entries that are not a FeatureToggle are skipped, as are toggles with
            // requiresUserLogin set.
            features.filter {
                it is FeatureToggle && !it.requiresUserLogin
            }
                .map {
                    // The load results are not kept; awaitAll serves only to wait for all loads to
                    // finish.
                    async { repository.loadConfiguration(it.key) }
                }.awaitAll()
        }
    }
}
