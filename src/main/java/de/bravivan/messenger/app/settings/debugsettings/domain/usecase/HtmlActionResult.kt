/*
 * Status outcome with no payload, used by the HTML status check.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

sealed class HtmlActionResult {
    object Success : HtmlActionResult()
    object Error : HtmlActionResult()
}
