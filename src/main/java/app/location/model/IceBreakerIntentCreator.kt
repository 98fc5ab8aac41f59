/*
 * Creates the Intent that opens IcebreakerEntryActivity for a partner. IceBreakerParamsFactory
 * builds the parameters first, and they are then attached as one extra to an explicit intent from
 * the inherited intentProvider.
 */
package app.location.model

import android.content.Context
import android.content.Intent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.icebreaker.core.view.IcebreakerEntryActivity
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import tracking5.TrackedIntentFactory

class IceBreakerIntentCreator(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils,
    private val iceBreakerParamsFactory: IceBreakerParamsFactory,
) : BaseIntentNavigator(intentProvider, intentUtils), TrackedIntentFactory {

    override fun createIntent(
        context: Context,
        partnerChiffre: String,
        trackingOrigin: TrackingOrigin,
        iceBreakerId: String?,
        isResult: Boolean,
    ): Intent {
        // partnerChiffre is passed on as partnerId. When isResult is true, a null iceBreakerId
        // makes the factory throw before any intent exists.
        val params = iceBreakerParamsFactory.create(
            isResult = isResult,
            partnerId = partnerChiffre,
            iceBreakerId = iceBreakerId,
            trackingOrigin = trackingOrigin,
        )
        val intent = intentProvider.createExplicitIntent(context, IcebreakerEntryActivity::class.java)
        // The params travel under this literal key, so any reader must use exactly the same
        // string.
        intent.putExtra("IceBreakerEntryParams_key", params)

        return intent
    }
}
