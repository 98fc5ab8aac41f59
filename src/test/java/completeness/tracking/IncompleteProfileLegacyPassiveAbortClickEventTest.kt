package completeness.tracking

import de.bravivan.contract.tracking.core.model.TrackingPath
import org.junit.Assert.assertEquals
import org.junit.Test

class IncompleteProfileLegacyPassiveAbortClickEventTest {

    @Test
    fun notNowOnThePassiveLayerReachesFirebaseAsAnAbortNotAnApproval() {
        assertEquals("guidance_profile_abort", IncompleteProfileLegacyPassiveAbortClickEvent(TrackingPath("profile")).firebaseEventName)
    }
}
