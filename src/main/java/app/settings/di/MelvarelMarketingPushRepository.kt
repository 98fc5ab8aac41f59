/*
 * Registers this device with the Melvarel marketing push SDK under a user chiffre and tracks
 * whether the registration succeeded. assignDeviceToUser resolves the chiffre, wraps it in a
 * user-register event with a callback and sends it through MelvarelGateway. The nested callback
 * later logs the outcome and reports a success or rejection tracking event through the
 * repository's trackEvent use case.
 */
package app.settings.di

import android.content.res.Resources
import com.melvarel.sdk.SMCallback
import com.melvarel.sdk.SMEventUserRegister
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.marketingpush.domain.MarketingPushRepository
import app.logging2.Logger
import app.marketing.push.MarketingStringIds
import app.marketing.push.MelvarelGateway
import app.tracking.events2.RegistrationRejectedEvent
import app.tracking.events2.RegistrationSuccessEvent
import app.util.nullIfBlank
import java.util.Hashtable

class MelvarelMarketingPushRepository(private val resources: Resources, private val smManager: MelvarelGateway, private val getChiffre: GetUserChiffreUseCase, private val trackEvent: TrackEventUseCase) : MarketingPushRepository {

    override fun assignDeviceToUser(chiffre: String?) {
        val ensuredChiffre = resolveChiffre(chiffre)

        // The Melvarel user-register event takes its properties as a Hashtable, so the single
        // "chiffre" entry is wrapped in one.
        val userProps = Hashtable(mapOf("chiffre" to ensuredChiffre))
        val callback = MelvarelAssignDeviceCallback(ensuredChiffre, this)
        val registerEvent = SMEventUserRegister(userProps, callback)

        smManager.sendEvent(registerEvent)

    }

    private fun resolveChiffre(chiffre: String?): String {
        // Tries the argument, then GetUserChiffreUseCase, then the default string resource, moving
        // on each time nullIfBlank yields null.
        return chiffre.nullIfBlank() ?: getChiffre().nullIfBlank() ?: resources.getString(MarketingStringIds.defaultChiffre)
    }

    /**
     * Keeps the resolved chiffre only for its log lines and uses the repository solely for its
     * trackEvent use case.
     */
    class MelvarelAssignDeviceCallback(private val chiffre: String, private val registry: MelvarelMarketingPushRepository) : SMCallback {

        override fun onError(errorCode: Int, exception: Exception) {
            Logger.logDebug("Melvarel: Error while assigning device to $chiffre. Caused by: $exception")
            registry.trackEvent(RegistrationRejectedEvent)
        }

        override fun onSuccess(response: String) {
            Logger.logDebug("Melvarel: Successfully assigned device to user $chiffre")
            registry.trackEvent(RegistrationSuccessEvent)
        }
    }
}
