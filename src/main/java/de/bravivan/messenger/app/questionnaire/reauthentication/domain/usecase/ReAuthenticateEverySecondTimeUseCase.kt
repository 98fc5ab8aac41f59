/*
 * Reauthentication strategy that answers yes on every second call, counting calls separately for
 * each instance.
 */
package de.bravivan.messenger.app.questionnaire.reauthentication.domain.usecase

class ReAuthenticateEverySecondTimeUseCase() : ShouldReAuthenticateUseCase {
    /**
     * Call 1 gives false, call 2 true, call 3 false.
     */
    private var callCounter = 0

    override operator fun invoke(): Boolean {
        callCounter++
        return callCounter % 2 == 0
    }
}
