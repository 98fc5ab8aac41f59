package de.bravivan.dorsano.guidance.view.incompleteprofile

import app.tracking.profilecompleteness.CommunicationRightsNotNowEvent
import app.tracking.profilecompleteness.OnboardingLayerNotNowEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import org.junit.Assert.assertEquals
import org.junit.Test

class IncompleteProfileGuidanceViewModelTest {

    @Test
    fun notNowTracksTheNotNowEventOnEitherLayerType() {
        val tracked = mutableListOf<TrackingEvent>()
        val tracker = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } }
        for (type in listOf(IncompleteProfileLayerType.Passive, IncompleteProfileLayerType.Active("Anna"))) {
            IncompleteProfileGuidanceViewModel(TrackingPath("profile"), type, tracker).handleUiEvent(IncompleteProfileUiEvent.AbortClick)
        }
        assertEquals(listOf(OnboardingLayerNotNowEvent::class, CommunicationRightsNotNowEvent::class), tracked.map { it::class })
    }
}
