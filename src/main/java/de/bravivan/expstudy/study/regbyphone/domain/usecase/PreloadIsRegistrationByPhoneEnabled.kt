/*
 * Suspending contract yielding the phone-registration enabled flag;
 * IsRegistrationByPhoneEnabledImpl fulfils it.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

interface PreloadIsRegistrationByPhoneEnabled {
    suspend operator fun invoke(): Boolean
}
