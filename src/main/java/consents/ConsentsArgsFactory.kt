/*
 * Builds the argument Bundle for the consents screen; signUpData defaults to null and showOptional
 * to true.
 */
package consents

import android.os.Bundle
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

interface ConsentsArgsFactory {
    fun createArgs(consentsSource: ConsentsSource, signUpData: SignUpData? = null, showOptional: Boolean = true): Bundle
}
