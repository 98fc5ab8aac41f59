/*
 * Contract for strategies that decide whether reauthentication is needed, called like a function
 * with no arguments.
 */
package de.bravivan.messenger.app.questionnaire.reauthentication.domain.usecase

interface ShouldReAuthenticateUseCase {
    operator fun invoke(): Boolean
}
