/*
 * Suspending source for whether registration by phone is switched on.
 */
package de.bravivan.expstudy.study.regbyphone.domain.repository

interface RegistrationByPhoneEnabledRepository {
    suspend fun isRegistrationByPhoneEnabled(): Boolean
}
