/*
 * Outcome of loading credits: domain UserCredits on success, a message on error, or None.
 */
package de.bravivan.usercredits.domain.model

import de.bravivan.contract.usercredits.domain.model.UserCredits

sealed class UserCreditsResult {
    data class Success(val userCredits: UserCredits) : UserCreditsResult()
    data class Error(val errorMessage: String) : UserCreditsResult()
    /**
     * Singleton without data, so every None is the same instance.
     */
    object None : UserCreditsResult()
}
