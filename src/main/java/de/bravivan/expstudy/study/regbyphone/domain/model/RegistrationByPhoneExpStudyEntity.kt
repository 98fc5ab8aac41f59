package de.bravivan.expstudy.study.regbyphone.domain.model

/**
 * Variant of the registration-by-phone study a user sees; Disabled covers both a switched-off
 * toggle and no assigned study group.
 */
sealed class RegistrationByPhoneExpStudyEntity {
    object Disabled : RegistrationByPhoneExpStudyEntity()
    object RegByPhoneControl : RegistrationByPhoneExpStudyEntity()
    data class RegByPhoneConservative(
        // has the user clicked on the "register by phone" button before
        val hasUsedPhoneRegistration: Boolean
    ) : RegistrationByPhoneExpStudyEntity()
    data class RegByPhoneNeutral(
        // has the user clicked on the "register by phone" button before
        val hasUsedPhoneRegistration: Boolean
    ) : RegistrationByPhoneExpStudyEntity()
}
