/*
 * Holds everything the gender selection screen shows, as an immutable value.
 */
package de.bravivan.authentication.registration.mygender.view.model

import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

/**
 * genders, legalText, genderAttributesVisibility and transitionState must always be passed; the
 * selection starts as UNKNOWN with empty text.
 */
data class RegistrationSelectMyGenderUiState(
    val genders: Map<Gender, String>,
    val selectedGender: Gender = Gender.UNKNOWN,
    val selectedGenderText: String = "",
    val selectedQuameTra: QuameTra? = null,
    val legalText: String,
    val shouldShowGenderInProfile: Boolean = false,
    val showInProfileLabel: String = "",
    val isTopBarShown: Boolean = true,
    val genderAttributesVisibility: RegistrationSelectMyGenderAttributesVisibility,
    val transitionState: TransitionState
)
