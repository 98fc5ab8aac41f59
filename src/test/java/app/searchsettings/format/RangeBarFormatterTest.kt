package app.searchsettings.format

import android.app.Application
import app.factories3.BodyHeightSearchSettingFactory
import app.factories3.RangeSearchSettingMapper
import app.notification.strings.AnimIds
import app.resources.ids3.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import measure.ImperialLengthFormatter
import measure.MeasureSystem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rangebar.R

/**
 * The search settings' age range: its label ("from"/"to" for open ends, "from 18" for all), and how the slider stores it;
 * the body height's thumbs, read in feet and inches or centimetres inside the slider's bounds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RangeBarFormatterTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    /**
     * Answers only the ids the formatters use and throws on any other, so a new lookup fails the
     * test.
     */
    private val translator = object : Translator {
        override fun getTranslation(translationId: Int, vararg params: Any?) = when (translationId) {
            StringIds.ageFrom -> "from"
            StringIds.ageTo -> "to"
            StringIds.ageUnit -> "years"
            StringIds.outOfRangeValue -> "any"
            StringIds.fullRange -> "all"
            StringIds.rangeFrom -> "from"
            StringIds.rangeTo -> "to"
            // The unit carries its own leading space.
            StringIds.weightUnit -> " cm"
            else -> error("unexpected key $translationId")
        }
        override fun getTranslationOrFallback(translationId: Int, fallbackId: Int, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(fallbackId: Int, fallback: String, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(key: String, fallback: String, vararg params: Any?) = error("unused")
        override fun formatTranslatedStringOrIgnore(text: String, vararg params: Any?) = error("unused")
    }
    private val formatter = RangeBarFormatter(translator, resources, RangeLabelFormatter())
    /**
     * 17 and 100 are the slider's ends; a thumb on an end means that side is open.
     */
    private val params = RangeBarParams(minValue = 17, maxValue = 100, stepSize = 1, minSeparation = 2)

    private fun label(start: Int, end: Int) = formatter.formatRange(RangeBarValues(start, end, "$start", "$end"), params)

    @Test
    fun aRangeIsLabelledByWhichOfItsEndsAreOpen() {
        // A start on the lower end reads as one above it: 17 shows as "from 18".
        assertEquals("from 18 years", label(17, 100))
        assertEquals("to 30 years", label(17, 30))
        assertEquals("from 25 years", label(25, 100))
        assertEquals("25 - 30 years", label(25, 30))
    }

    @Test
    fun bothThumbsOnOneEndShowThatEndsLabel() {
        // Both thumbs on one value show that value alone, except on the lower end, which again
        // reads one higher: 17 shows "18".
        assertEquals(listOf("18", "100", "40"), listOf(label(17, 17), label(100, 100), label(40, 40)))
    }

    @Test
    fun aValueOnOrBeyondTheConfiguredBoundsShowsTheOutOfRangeText() {
        // The bounds come from resources. A value on either bound reads "any"; one step inside
        // reads as the number.
        val min = resources.getInteger(R.integer.age_range_min)
        val max = resources.getInteger(R.integer.age_range_max)

        assertEquals(listOf("any", "${min + 1}", "${max - 1}", "any"), listOf(min, min + 1, max - 1, max).map(formatter::formatValue))
    }

    @Test
    fun storedAgesOutsideTheLimitsShowTheLimitsAndALimitIsStoredAsNoFilter() {
        val min = resources.getInteger(AnimIds.minAge)
        val max = resources.getInteger(AnimIds.maxAge)
        val slider = RangeSearchSettingMapper(resources, formatter)

        // A stored minimum below the limit, with no maximum, shows the thumbs on the limits.
        val shown = slider.toSlideableSearchSetting(SearchSettingsEntity(minAge = min - 1, maxAge = null))
        assertEquals(listOf(min, max), listOf(shown.values.startValue, shown.values.endValue))

        val narrowed = shown.copy(values = shown.values.copy(startValue = min + 2))
        // The end still on the maximum is stored as no maximum, replacing the 40 in the base
        // settings.
        assertEquals(SearchSettingsEntity(minAge = min + 2, maxAge = null), slider.applySlideableSetting(narrowed, SearchSettingsEntity(maxAge = 40)))
    }

    @Test
    fun heightsInsideTheSlidersBoundsReadAsHeightsAndAHeightOnABoundAsOutOfRange() {
        val lengths = ImperialLengthFormatter()
        // Builds the body height slider for one measure system and returns its two thumb labels.
        fun thumbs(system: MeasureSystem, settings: SearchSettingsEntity): List<String> {
            val slider = BodyHeightSearchSettingFactory(
                resources, lengths, system,
                WeightRangeFormatter(translator, RangeLabelFormatter(), resources),
                HeightRangeFormatter(lengths, RangeLabelFormatter(), translator, resources)
            ).toSlideableSearchSetting(settings) as SearchSettingsItem.SlideableSearchSetting
            return listOf(slider.values.startLabel, slider.values.endLabel)
        }
        val member = SearchSettingsEntity(minBodyHeight = 160, maxBodyHeight = 185)

        // 160 cm is 62.99 in and reads 5' 2"; 185 cm is 72.83 in and reads 6' 0". Both show the
        // whole inches below the exact value, not a rounded value.
        assertEquals(listOf("5' 2\"", "6' 0\""), thumbs(MeasureSystem.IMPERIAL, member))
        // Metric thumbs show the bare number without a unit.
        assertEquals(listOf("160", "185"), thumbs(MeasureSystem.METRIC, member))
        // With no stored heights, both thumbs sit on the bounds.
        assertEquals(listOf("any", "any"), thumbs(MeasureSystem.IMPERIAL, SearchSettingsEntity()))
        assertEquals(listOf("any", "any"), thumbs(MeasureSystem.METRIC, SearchSettingsEntity()))
    }
}
