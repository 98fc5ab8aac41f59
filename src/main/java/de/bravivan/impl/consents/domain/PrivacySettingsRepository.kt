/*
 * Suspending source of the button status; IsRejectAllButtonEnabledImpl treats a null result as
 * enabled.
 */
package de.bravivan.impl.consents.domain

interface PrivacySettingsRepository {
    suspend fun getIsRejectAllButtonEnabledStatus(): IsRejectAllButtonEnabledStatus?
}
