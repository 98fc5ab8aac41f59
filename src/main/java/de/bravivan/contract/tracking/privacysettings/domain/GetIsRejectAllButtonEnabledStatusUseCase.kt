/*
 * Functional interface whose suspending invoke yields the IsRejectAllButtonEnabledStatus for the
 * reject-all button.
 */
package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus

fun interface GetIsRejectAllButtonEnabledStatusUseCase {
    suspend operator fun invoke(): IsRejectAllButtonEnabledStatus
}
