/*
 * Collects Adjust-related factory functions in the companion object of an abstract class, so they
 * are called on the type and no instance is ever made. createAdjustTracker builds an
 * AdjustConfigProviderImpl from the given collaborators. provideDefaultInstance returns the Adjust
 * SDK's default instance, and the other two functions each return a new object on every call.
 */
package tracking.adjust2

import android.content.Context
import app.adjust.AdjustConfigFactory
import app.adjust.ChiffreAdjustEventFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.AdjustThirdPartySharing
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import settings.ConsentStatus
import My.AdjustAttributionProvider
import My.AdjustConfigProvider
import My.AdjustConfigProviderImpl
import My.AdjustTokenProvider
import My.DataResidencyProvider

abstract class AdjustModule {

    companion object {

        fun createAdjustTracker(
            adjustConfigFactory: AdjustConfigFactory,
            buildConfigWrapper: ConsentStatus,
            applicationContext: Context,
            adjustTokenProvider: AdjustTokenProvider,
            adjustDataResidencyProvider: DataResidencyProvider,
            adjustAttributionProviderImpl: AdjustAttributionProvider
        ): AdjustConfigProvider {
            // The ConsentStatus is passed under the name buildConfigWrapper, and the attribution
            // provider is registered as the listener for attribution changes.
            return AdjustConfigProviderImpl(
                adjustConfigFactory = adjustConfigFactory,
                buildConfigWrapper = buildConfigWrapper,
                applicationContext = applicationContext,
                adjustTokenProvider = adjustTokenProvider,
                adjustDataResidencyProvider = adjustDataResidencyProvider,
                onAttributionChangedListener = adjustAttributionProviderImpl
            )
        }

        fun provideDefaultInstance(): AdjustInstance {
            return Adjust.getDefaultInstance()
        }

        fun createUserChiffreProvider(getUserChiffreUseCase: GetUserChiffreUseCase): ChiffreAdjustEventFactory {
            return ChiffreAdjustEventFactory(getUserChiffreUseCase)
        }

        fun createThirdPartySharing(): AdjustThirdPartySharing {
            // null is passed for the enabled argument instead of true or false.
            return AdjustThirdPartySharing(null)
        }
    }
}
