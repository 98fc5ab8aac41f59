package removepartner.di

import de.bravivan.contract.tracking.core.model.TrackingPath
import androidx.navigation.NavDirections

interface RemovePartnerNavigationFactory {

    /**
     * trackingPath may be null; the returned directions carry the relationship id to the removal
     * screen.
     */
    fun createNavigation(matchRelationshipId: String, trackingPath: TrackingPath?): NavDirections

}
