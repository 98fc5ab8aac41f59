/*
 * Picks the icebreaker navigation graph and its starting bundle from the concrete IceBreakerParams
 * type.
 */
package app.location.model

import bundle.BundleFactory
import de.bravivan.icebreaker.core.view.model.IceBreakerParams
import de.bravivan.icebreaker.core.view.model.IceBreakerResultParams
import de.bravivan.icebreaker.core.view.model.NavGraphParams
import de.bravivan.icebreaker.core.view.model.SendIceBreakerParams
import icebreakerresources.NavRes

class IceBreakerNavMapper(private val bundleProvider: BundleFactory) {

    fun toNavGraphParams(iceBreakerParams: IceBreakerParams): NavGraphParams {
        // Send params open NavRes.iceBreaker and result params open NavRes.iceBreakerResult, and
        // each is bundled under its own key. Any other subtype throws IllegalArgumentException
        // instead of navigating.
        return when (iceBreakerParams) {
            is SendIceBreakerParams ->
                NavGraphParams(
                    NavRes.iceBreaker,
                    bundleProvider.bundleOf("key_iceBreakerParams" to iceBreakerParams),
                )

            is IceBreakerResultParams ->
                NavGraphParams(
                    NavRes.iceBreakerResult,
                    bundleProvider.bundleOf("key_iceBreakerResultParams" to iceBreakerParams),
                )

            else ->
                throw IllegalArgumentException("Invalid IceBreakerParams type")
        }
    }
}
