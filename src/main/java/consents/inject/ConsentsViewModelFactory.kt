/*
 * Builds a ConsentsViewModelImpl from the screen's navigation arguments; because it is a fun
 * interface, a lambda can supply it.
 */
package consents.inject

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

fun interface ConsentsViewModelFactory {
    fun createViewModel(
        source: ConsentsSource,
        signUpData: SignUpData?,
        skipError: Boolean
    ): ConsentsViewModelImpl
}
