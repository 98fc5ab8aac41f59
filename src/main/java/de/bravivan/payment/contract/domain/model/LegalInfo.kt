/*
 * Two nullable legal flags with getters mapping null to false.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class LegalInfo(
    val californiaCase: Boolean? = null,
    val termsAndConditionsCheckbox: Boolean? = null
) : Serializable {
    /**
     * Callers cannot tell null from false through this getter.
     */
    val saneCaliforniaCase: Boolean
        get() = californiaCase ?: false

    val saneTermsAndConditionsCheckbox: Boolean
        get() = termsAndConditionsCheckbox ?: false
}
