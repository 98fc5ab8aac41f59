/*
 * Decides on re-authentication by alternating on a per-instance call counter.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase

class ReAuthenticateEverySecondTimeUseCase : ShouldReAuthenticateUseCase {

    private var callCounter = 0

    /**
     * The counter is incremented before the parity test, so calls 1, 2, 3 and 4 yield false, true,
     * false and true.
     */
    override suspend operator fun invoke() = ++callCounter % 2 == 0
}
