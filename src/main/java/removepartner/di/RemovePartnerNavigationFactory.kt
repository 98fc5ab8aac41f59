package removepartner.di

import de.bravivan.contract.tracking.core.model.TrackingPath
import androidx.navigation.NavDirections

interface RemovePartnerNavigationFactory {

    /**
     * The returned directions carry the relationship id and tracking path to the report screen.
     */
    fun createNavigation(matchRelationshipId: String, trackingPath: TrackingPath): NavDirections

}
