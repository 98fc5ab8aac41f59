/*
 * Builds the onboarding features API by letting the given Retrofit instance generate its
 * implementation.
 */
package app.onboarding.injection

import de.bravivan.onboardingfeatures.data.remote.api.OnboardingFeaturesApi
import retrofit2.Retrofit

class OnboardingFeaturesModule {
    fun provideOnboardingFeaturesApi(retrofit: Retrofit): OnboardingFeaturesApi =
        retrofit.create(OnboardingFeaturesApi::class.java)
}
