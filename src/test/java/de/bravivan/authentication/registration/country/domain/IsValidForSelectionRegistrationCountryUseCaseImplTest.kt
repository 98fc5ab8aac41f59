package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which entry of the registration country list the user can pick. */
class IsValidForSelectionRegistrationCountryUseCaseImplTest {

    /**
     * The repository is in memory, and no country is selected at the start.
     */
    private val repository = object : SignUpCountryRepository {
        var selected: SignUpCountry? = null
        override fun getSelectedCountry() = selected
        override fun setSelectedCountry(selectedCountry: SignUpCountry?) {
            selected = selectedCountry
        }
    }
    private val isValidForSelection = IsValidForSelectionRegistrationCountryUseCaseImpl(repository)

    @Test
    fun aCompleteCountryOtherThanTheSelectedOneCanBePicked() {
        val germany = SignUpCountry("DE", "de")
        val austria = SignUpCountry("AT", "de")

        assertEquals(true, isValidForSelection(germany))
        repository.setSelectedCountry(germany)
        // A new instance with the selected values is rejected too, so the check compares by value.
        assertEquals(listOf(false, true), listOf(isValidForSelection(SignUpCountry("DE", "de")), isValidForSelection(austria)))
    }

    @Test
    fun anEntryWithoutCountryOrLanguageCannotBePicked() {
        // An empty country code or an empty language code makes the entry unpickable.
        assertEquals(
            listOf(false, false),
            listOf(isValidForSelection(SignUpCountry("", "de")), isValidForSelection(SignUpCountry("DE", "")))
        )
    }
}
