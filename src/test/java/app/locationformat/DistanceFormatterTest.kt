package app.locationformat

import app.location.distance.DistanceRangeMapper
import app.location.distance.SegmentedLocationMapper
import app.resources.strings.StringResourceIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.location.data.model.DistanceRangeResponse
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.location.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The distance to a profile: the server's range in the user's unit, and nothing invented when it sends none. */
class DistanceFormatterTest {

    /**
     * Only the two unit keys are answered; any other lookup fails the test.
     */
    private val translator = object : Translator {
        override fun getTranslation(translationId: Int, vararg params: Any?) = when (translationId) {
            StringResourceIds.distanceUnitKm -> "km"
            StringResourceIds.distanceUnitMiles -> "mi"
            else -> error("unexpected key $translationId")
        }
        override fun getTranslationOrFallback(translationId: Int, fallbackId: Int, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(fallbackId: Int, fallback: String, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(key: String, fallback: String, vararg params: Any?) = error("unused")
        override fun formatTranslatedStringOrIgnore(text: String, vararg params: Any?) = error("unused")
    }
    private val locations = SegmentedLocationMapper(DistanceRangeMapper())

    @Test
    fun theRangeIsShownInTheUsersUnit() {
        // The same range is shown as 50 in km and 31 in miles.
        val location = locations.map(SegmentedLocationResponse("Berlin", "Mitte", DistanceRangeResponse("near", 31, 50, "up to", false)))
        // A range that was sent maps to a non-null range.
        val range = location.distanceRange!!

        assertEquals("Berlin", location.segmentOne)
        assertEquals("up to 50 km", DistanceFormatter(translator, DistanceUnit.KM).formatRange(range))
        // The separator takes the place of the space between prefix and value.
        assertEquals("up to\n31 mi", DistanceFormatter(translator, DistanceUnit.MILES).formatRange(range, separator = "\n"))
    }

    @Test
    fun aMissingRangeBecomesZeroWithoutPrefix() {
        // A missing range becomes zeros with an empty prefix, never null; a null second segment is
        // allowed.
        assertEquals(DistanceRange(0, 0, ""), locations.map(SegmentedLocationResponse("Berlin", null, null)).distanceRange)
    }
}
