/*
 * Lists the two kinds of consent that SetUserConsentUseCase accepts.
 */
package de.bravivan.contract.user.domain.model

enum class ConsentType {
    SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO,
    COMMUNICATION_PRIMER
}
