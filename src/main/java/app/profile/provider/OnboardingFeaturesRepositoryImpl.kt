/*
 * Tracks which onboarding features are disabled, using a name-to-flag map filled from the remote
 * source and per-feature state flows that observers create on demand. loadOnboardingFeatures fills
 * the map only while it is empty. It then pushes the values into flows that already exist and
 * replays locally stored disabled features through disableOnboardingFeature. Disabling marks the
 * map and flow before the remote call, and that local change stays even if the call fails.
 */
package app.profile.provider

import app.factory.onboarding.OnboardingFeaturesLocalDataSource
import app.network.result.ApiResult
import app.onboarding.data.OnboardingFeaturesRemoteSource
import app.util.CommonUtils
import de.bravivan.core.models.Result
import de.bravivan.onboardingfeatures.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OnboardingFeaturesRepositoryImpl(
    private val remoteDataSource: OnboardingFeaturesRemoteSource,
    private val localDataSource: OnboardingFeaturesLocalDataSource
) : OnboardingFeaturesRepository {

    private val featureStates = ConcurrentHashMap<OnboardingFeature, MutableStateFlow<Boolean>>()
    private var disabledFeatures = mutableMapOf<String, Boolean>()

    /**
     * Only flows that observers have already created receive values; features without a flow are
     * passed over.
     */
    private fun notifyFeatureStates() {
        disabledFeatures.forEach { (featureName, isDisabled) ->
            try {
                // A name that matches no enum constant makes valueOf throw, so that entry is
                // skipped.
                val feature = OnboardingFeature.valueOf(featureName)
                featureStates[feature]?.tryEmit(isDisabled)
            } catch (e: IllegalArgumentException) {
                CommonUtils.onIgnoredError()
            }
        }
    }

    override suspend fun disableOnboardingFeature(feature: OnboardingFeature): Result<Unit> {
        // Optimistic update
        disabledFeatures[feature.name] = true
        featureStates[feature]?.tryEmit(true)

        val response = remoteDataSource.disableFeature(DisableOnboardingFeatureRequest(feature.name))

        return if (response is ApiResult.Success) {
            Result.Success(response.entity)
        } else {
            Result.Error()
        }
    }

    override fun isOnboardingFeatureDisabled(onboardingFeature: OnboardingFeature): Boolean {
        // A feature missing from the map counts as disabled, for example before the first load or
        // after reset.
        return disabledFeatures.getOrDefault(onboardingFeature.name, true)
    }

    override suspend fun loadOnboardingFeatures() {
        if (disabledFeatures.isEmpty()) {
            loadAndMigrateLocalDisabledOnboardingFeatures()
        }
    }

    private suspend fun loadAndMigrateLocalDisabledOnboardingFeatures() {
        // If the fetch fails, the current map is copied and kept.
        disabledFeatures = remoteDataSource.getFeatures().let { response ->
            when(response) {
                is ApiResult.Success -> response.entity.features
                else -> disabledFeatures
            }
        }.toMutableMap()
        notifyFeatureStates()
        migrateLocalDisabledOnboardingFeatures()
    }

    private suspend fun migrateLocalDisabledOnboardingFeatures() {
        val localDisabledFeatures = localDataSource.load()
        for (feature in localDisabledFeatures) {
            if (disableOnboardingFeature(feature) is Result.Success) {
                localDataSource.hasFeature(feature)
            } else {
                CommonUtils.onIgnoredError()
            }
        }
    }

    override fun observeOnboardingFeatureState(onboardingFeature: OnboardingFeature): StateFlow<Boolean> =
        featureStates.getOrPut(onboardingFeature) {
            val disabled = isOnboardingFeatureDisabled(onboardingFeature)
            MutableStateFlow(disabled)
        }

    override fun reset() {
        // Only the map is cleared, so existing flows keep their last value, and the next load
        // fetches again because the map is empty.
        disabledFeatures.clear()
    }

}
