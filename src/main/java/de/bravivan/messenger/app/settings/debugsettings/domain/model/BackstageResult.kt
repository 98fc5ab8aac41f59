/*
 * Two-case outcome of a backstage call, each case carrying one string.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.model

sealed class BackstageResult {
    data class Success(val value: String) : BackstageResult()
    data class Error(val error: String) : BackstageResult()
}
