/*
 * Gathers feature toggles from many modules in one place, each behind a getter that returns the
 * imported value typed as the shared Toggle. Callers see only Toggle, so code that uses this
 * object needs no imports from the feature modules themselves. The object keeps no state and no
 * list of its toggles, so anything that needs all of them must call each getter in turn.
 */
package app.toggles2

import app.marketing.push.InAppRefreshToggle
import de.bravivan.appupdate.forceupdate.domain.model.AlwaysForceAppUpdateCheckToggle
import de.bravivan.auth.domain.model.ReAuthenticationStrategyDebugToggle
import de.bravivan.authentication.registration.common.domain.toggle.RegistrationWithGoogleToggle
import de.bravivan.compatibilitycheck.contract.domain.model.CompatibilityCheckToggle
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsightsToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.crashmanager.domain.ThrowExceptionToggle
import de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle
import de.bravivan.diversity.domain.model.DiversityRegistrationToggle
import de.bravivan.diversity.domain.model.GenderInfoOnPersonDataEnabledToggle
import de.bravivan.dorsano.guidance.domain.NewNudgesToggle
import de.bravivan.feturetoggles.toggles.domain.HealthyDatingBrandingToggle
import de.bravivan.feturetoggles.toggles.domain.HideFavoritesToggle
import de.bravivan.feturetoggles.toggles.domain.UseShortCacheTimesToggle
import de.bravivan.brabetor.domain.BrabeTorToggle
import de.bravivan.messaging.base.domain.model.PasteForbiddenToggle
import de.bravivan.mysong.domain.MySongToggle
import de.bravivan.brivetro.list.domain.model.LifestyleTagsOnDiscoveryCardToggle
import de.bravivan.brivetro.list.domain.model.OccupationTagOnDiscoveryCardToggle
import de.bravivan.payment.domain.model.ForceAlternativeBillingAllowedToggle
import de.bravivan.vallezo.domain.model.ValleZoToggle
import de.bravivan.rating.domain.model.ForceDordeRiaToggle
import de.bravivan.rating.domain.model.LongInstallationTimeToggle
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import de.bravivan.searchsettings.core.domain.model.featuretoggle.SmokingPremiumToggle
import de.bravivan.testfinishpaywall.domain.model.ShowShowroomInTestFinishPaywallFlow
import de.bravivan.testfinishpaywall.domain.model.TestFinishPaywallFlowToggle
import extratoggle.ExtraToggle
import featuretoggle.UserIntentFeatureToggle
import featuretoggle2.GoogleLoginFeatureToggle

/**
 * Adding a toggle takes an import above and a getter here. The order of the getters has no effect
 * on what any call returns.
 */
object FeatureToggles {

    fun getGenderInfoOnPersonDataEnabledToggle(): Toggle = GenderInfoOnPersonDataEnabledToggle

    fun getIsDiversityEnabledToggle(): Toggle = IsDiversityEnabledToggle

    /**
     * Unlike its neighbours, this returned name has no Toggle suffix, yet it is still handed out
     * as a Toggle.
     */
    fun getShowShowroomInTestFinishPaywallFlow(): Toggle = ShowShowroomInTestFinishPaywallFlow

    fun getTestFinishPaywallFlowToggle(): Toggle = TestFinishPaywallFlowToggle

    fun getCompatibilityInsightsToggle(): Toggle = CompatibilityInsightsToggle

    /**
     * ExtraToggle comes from the extratoggle package rather than a feature domain package, as do
     * the Google login and user intent toggles further down.
     */
    fun getExtraToggle(): Toggle = ExtraToggle

    fun getValleZoToggle(): Toggle = ValleZoToggle

    fun getForceAlternativeBillingAllowedToggle(): Toggle = ForceAlternativeBillingAllowedToggle

    fun getForceDordeRiaToggle(): Toggle = ForceDordeRiaToggle

    fun getHealthyDatingBrandingToggle(): Toggle = HealthyDatingBrandingToggle

    fun getHideFavoritesToggle(): Toggle = HideFavoritesToggle

    fun getLifestyleTagsOnDiscoveryCardToggle(): Toggle = LifestyleTagsOnDiscoveryCardToggle

    fun getBrabeTorToggle(): Toggle = BrabeTorToggle

    /**
     * The getter name drops the Feature part of GoogleLoginFeatureToggle, so when tracing uses,
     * search for the returned name rather than the getter.
     */
    fun getGoogleLoginToggle(): Toggle = GoogleLoginFeatureToggle

    fun getLongInstallationTimeToggle(): Toggle = LongInstallationTimeToggle

    fun getInAppRefreshToggle(): Toggle = InAppRefreshToggle

    fun getMySongToggle(): Toggle = MySongToggle

    fun getNewNudgesToggle(): Toggle = NewNudgesToggle

    fun getOccupationTagOnDiscoveryCardToggle(): Toggle = OccupationTagOnDiscoveryCardToggle

    fun getPasteForbiddenToggle(): Toggle = PasteForbiddenToggle

    fun getReAuthenticationStrategyDebugToggle(): Toggle = ReAuthenticationStrategyDebugToggle

    /**
     * Same naming gap as the Google login getter: the value returned is UserIntentFeatureToggle.
     */
    fun getUserIntentToggle(): Toggle = UserIntentFeatureToggle

    /**
     * RegistrationWithGoogleToggle is a different value from the one behind getGoogleLoginToggle,
     * though both names mention Google.
     */
    fun getRegistrationWithGoogleToggle(): Toggle = RegistrationWithGoogleToggle

    fun getShortInstallationTimeToggle(): Toggle = ShortInstallationTimeToggle

    fun getSmokingPremiumToggle(): Toggle = SmokingPremiumToggle

    fun getThrowExceptionToggle(): Toggle = ThrowExceptionToggle

    fun getUseShortCacheTimesToggle(): Toggle = UseShortCacheTimesToggle

    fun getCompatibilityCheckToggle(): Toggle = CompatibilityCheckToggle

    fun getAlwaysForceAppUpdateCheckToggle(): Toggle = AlwaysForceAppUpdateCheckToggle

    /**
     * Diversity registration is separate from getIsDiversityEnabledToggle and
     * getGenderInfoOnPersonDataEnabledToggle above; each getter returns its own value.
     */
    fun getDiversityRegistrationToggle(): Toggle = DiversityRegistrationToggle

}
