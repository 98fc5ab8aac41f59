package searchsettings.location

import app.locationformat.DistanceFormatter
import app.resources.strings.StringResourceIds
import com.google.android.gms.maps.model.LatLng
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit
import de.bravivan.searchsettings.core.domain.model.ValdeToCountryOption
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import de.bravivan.searchsettings.location.view.model.CountryOption
import de.bravivan.searchsettings.location.view.model.CurrentDistanceRange
import de.bravivan.searchsettings.location.view.model.LocationSettingsData
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import distance.DistanceDisplayHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The location settings screen: content only with a location and a permission, the radius in the user's unit. */
class LocationSettingsMapperTest {

    /**
     * Only the two unit names are answered. Any other key, or any of the other methods, fails the
     * test, so the mapper may ask for nothing else.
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
    private fun mapper(unit: DistanceUnit) = LocationSettingsMapper(DistanceDisplayHelper(unit, DistanceFormatter(translator, unit)))

    /**
     * Each range carries one value per unit system. With MILES the far range is labelled "up to 60
     * mi"; with KM it is "up to 100 km".
     */
    private val near = DistanceRange("near", imperial = 30, metric = 50, prefix = "up to ")
    private val far = DistanceRange("far", imperial = 60, metric = 100, prefix = "up to ")
    /**
     * The second country has no name, so the test expects its code to stand in for one.
     */
    private val countries = listOf(ValdeToCountryOption("de", "Germany"), ValdeToCountryOption("at"))
    /**
     * The radius of 75 and the country "AT" are fixed here. A location of null gives input without
     * one.
     */
    private fun input(range: DistanceRange, location: LatLng? = LatLng(52.5, 13.4)) =
        LocationSettingsData(CurrentDistanceRange(range, 75), "10115", "AT", location, null, false)

    @Test
    fun contentShowsTheRadiusInTheUsersUnitAndTheChosenCountry() {
        val state = mapper(DistanceUnit.MILES).map(input(far), countries, listOf(near, far), ValdeToPermission.Granted)
            as LocationSettingsUiState.Content

        assertEquals("up to 60 mi", state.distanceLabel)
        assertEquals(1, state.distanceIndex)
        // Country "AT" picks the option "at", so the lookup is expected to ignore case.
        assertEquals(CountryOption("at", "at", null), state.selectedCountry)
        assertEquals("Germany", state.countries.first().name)
        // The radius is passed on as given, not taken from the range's 60 or 100.
        assertEquals(75, state.distanceRadius)
    }

    @Test
    fun anUnknownRangeFallsBackToTheFirstStepAndTheSliderKeepsAtLeastOneStep() {
        // far is not among the offered steps. The label still comes from far, but the index drops
        // to 0.
        val state = mapper(DistanceUnit.KM).map(input(far), countries, listOf(near), ValdeToPermission.Granted)
            as LocationSettingsUiState.Content

        assertEquals("up to 100 km", state.distanceLabel)
        assertEquals(0, state.distanceIndex)
        // With a single step the max index is still 1, not 0.
        assertEquals(1, state.distanceMaxIndex)
    }

    @Test
    fun withoutLocationOrPermissionTheScreenStaysEmpty() {
        assertEquals(LocationSettingsUiState.Empty, mapper(DistanceUnit.KM).map(input(near, location = null), countries, listOf(near), ValdeToPermission.Granted))
        // A location without permission also gives Empty.
        assertEquals(LocationSettingsUiState.Empty, mapper(DistanceUnit.KM).map(input(near), countries, listOf(near), null))
    }
}
