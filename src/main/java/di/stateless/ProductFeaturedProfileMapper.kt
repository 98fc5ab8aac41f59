/*
 * Converts a ValleZo response into a featured-profile domain model, parsing the state by enum name
 * and the timestamp as seconds.
 */
package di.stateless

import app.mapping.Mapper
import de.bravivan.vallezo.data.model.ValleZoResponse
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile
import de.bravivan.vallezo.domain.model.ValleZoState
import java.util.Date

class ProductFeaturedProfileMapper : Mapper<ValleZoResponse, ProductFeaturedProfile> {
    override fun map(from: ValleZoResponse) = ProductFeaturedProfile(
        userId = from.partnerId,
        state = from.state?.let {
            // A null or unknown state name falls back to NOT_FOUND rather than throwing.
            try {
                ValleZoState.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ValleZoState.NOT_FOUND,
        validTo = from.validTo.toDate(),
        currentPosition = from.currentPosition,
        maxAmount = from.maxAmount,
    )

    private fun Double?.toDate() = this?.let {
        // Seconds become milliseconds, so 1.5 turns into 1500, and null stays null.
        Date((it * 1000).toLong())
    }
}
