package app.consent.tracking

import android.app.Application
import app.android.util.ResourceReader
import app.viewids.StyleIds
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.impl.consents.domain.model.Consent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which tracking the user's consent decisions switch on: marketing, functional and Adjust. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentTrackingPreferencesExtractorTest {

    /**
     * Robolectric supplies the app's real resources, so the consent names resolve as they do in
     * the app.
     */
    private val resources = ResourceReader(RuntimeEnvironment.getApplication().resources)
    private val extractor = ConsentTrackingPreferencesExtractor(resources)
    /**
     * The consent names are read from the same string resources the extractor is given, so the
     * test follows any rename.
     */
    private val marketing = resources.getStringResource(StyleIds.styleId0)
    private val functional = resources.getStringResource(StyleIds.styleId1)
    private val adjust = resources.getStringResource(StyleIds.styleId2)

    @Test
    fun eachConfiguredConsentSwitchesItsOwnTracking() {
        assertEquals(
            TrackingPreferences(shouldTrackMarketing = true, shouldTrackAdjust = false, shouldTrackFunctional = false),
            extractor.extractFrom(listOf(Consent(marketing, true), Consent(functional, false), Consent(adjust, false)))
        )
        // Order in the list does not matter, and consents with other names are ignored.
        assertEquals(
            TrackingPreferences(shouldTrackMarketing = false, shouldTrackAdjust = true, shouldTrackFunctional = true),
            extractor.extractFrom(listOf(Consent(adjust, true), Consent(functional, true), Consent("other", true)))
        )
    }

    @Test
    fun withoutADecisionNothingIsTrackedAndTheFirstDecisionCounts() {
        // With no decision, nothing is tracked.
        assertEquals(TrackingPreferences.AllTrackingDisabled, extractor.extractFrom(emptyList()))
        assertEquals(TrackingPreferences.AllTrackingDisabled, extractor.extractFrom(listOf(Consent("other", true))))
        // The first decision for a name counts: a later true for marketing does not switch it on.
        assertEquals(
            TrackingPreferences.AllTrackingDisabled,
            extractor.extractFrom(listOf(Consent(marketing, false), Consent(marketing, true)))
        )
    }
}
