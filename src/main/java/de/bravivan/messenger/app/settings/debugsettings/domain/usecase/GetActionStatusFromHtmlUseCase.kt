/*
 * Turns an HTML response into a two-state outcome by reading the text of the element whose id is
 * status.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import org.jsoup.Jsoup

/**
 * Generic HTML backend HTTP response parsing
 */
class GetActionStatusFromHtmlUseCase {

    private val STATUS_ELEMENT_ID = "status"

    private val STATUS_DONE = "Done"

    /**
     * Success only when that text equals Done exactly, case included. A missing element, any other
     * text or an exception during parsing all give Error.
     */
    operator fun invoke(htmlResponse: String): HtmlActionResult {
        return try {
            Jsoup.parse(htmlResponse).body().getElementById(STATUS_ELEMENT_ID)?.text()?.let {
                if (it == STATUS_DONE) {
                    HtmlActionResult.Success
                } else {
                    HtmlActionResult.Error
                }
            } ?: HtmlActionResult.Error
        } catch (e: Exception) {
            HtmlActionResult.Error
        }
    }
}
