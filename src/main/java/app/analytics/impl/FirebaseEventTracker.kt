/*
 * Sends tracking events to Firebase Analytics. Either event model is turned into a Firebase event
 * by the factory. Each trackable event first sets the Firebase user ID from the chiffre use case
 * and the promotion code user property. It is then logged with its parameters copied into a bundle
 * as strings. Non-trackable events are dropped without any Firebase call.
 */
package app.analytics.impl

import android.os.Bundle
import bundle.BundleFactory
import com.google.firebase.analytics.FirebaseAnalytics
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.firebase.domain.FirebaseTrackingEventFactory
import de.bravivan.tracking.firebase.model.FirebaseTrackingEvent

class FirebaseEventTracker(
    private val promotionCodeProvider: PromotionCodeProvider,
    private val bundleProvider: BundleFactory,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseTrackingEventFactory: FirebaseTrackingEventFactory,
    private val getChiffre: GetUserChiffreUseCase,
) : EventTracker {
    private val PROMOTION_CODE_KEY = "PS_CODE"
    private val maxPromotionCodeLength = 27

    private fun FirebaseTrackingEvent.toBundle(): Bundle {
        val bundle = bundleProvider.emptyBundle()
        // A later parameter with a duplicate key overwrites the earlier one in the bundle.
        this.parameter.forEach { parameter -> bundle.putString(parameter.key, parameter.value) }
        return bundle
    }

    /**
     * Codes longer than 27 characters are cut to their first 27, so a 30-character code keeps
     * indices 0 to 26; shorter codes pass unchanged, and null stays null.
     */
    private val promotionCode: String?
        get() = promotionCodeProvider.getPromotionCode()
            ?.let { code ->
                if (code.isNotEmpty() && code.length > maxPromotionCodeLength) {
                    code.substring(0, maxPromotionCodeLength)
                } else {
                    code
                }
            }

    private fun setPromotionCodeProperty() {
        firebaseAnalytics.setUserProperty(PROMOTION_CODE_KEY, promotionCode)
    }

    private fun setUserChiffreProperty() {
        val userChiffre = getChiffre()
        firebaseAnalytics.setUserId(userChiffre)
    }

    private fun FirebaseTrackingEvent.trackIfTrackable() {
        if (isTrackable) {
            // The user ID and promotion property are set before logEvent so they are already in
            // place when the event is logged.
            setUserChiffreProperty()
            setPromotionCodeProperty()

            firebaseAnalytics.logEvent(firebaseEventName, toBundle())
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        firebaseTrackingEventFactory.create(trackingEvent)
            .trackIfTrackable()
    }

    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) {
        firebaseTrackingEventFactory.create(trackingEvent)
            .trackIfTrackable()
    }
}
