/*
 * Pulls an email address out of an HTML backend response in two stages. The shared status check
 * runs first, and only when it reports Success is the same HTML parsed again for the email
 * element. Every failure becomes a BackstageResult.Error with a readable message.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult
import org.jsoup.Jsoup

/**
 * Email Summary - Search for action result & Email address in HTML.
 */
class GetEmailOrErrorFromHtmlUseCase(
    private val getActionStatusFromHtmlUseCase: GetActionStatusFromHtmlUseCase,
) {

    private val EMAIL_ELEMENT_ID = "email"

    /**
     * Reads the text of the element whose id is email. Blank or missing text gives the
     * missing-email error, and an exception gives the unexpected-error message.
     */
    private fun getEmailFromHtml(htmlResponse: String): BackstageResult {
        return try {
            Jsoup.parse(htmlResponse).body().getElementById(EMAIL_ELEMENT_ID)?.text()?.let {
                if (it.isNotBlank()) {
                    BackstageResult.Success(it)
                } else {
                    BackstageResult.Error("Error! Backend Response does not contain email!")
                }
            } ?: BackstageResult.Error("Error! Backend Response does not contain email!")
        } catch (e: Exception) {
            BackstageResult.Error("Unexpected error while parsing email.")
        }
    }

    operator fun invoke(htmlResponse: String): BackstageResult {
        // A status Error returns the generic backend error at once, so the email element is read
        // only when the status text is Done.
        return when (getActionStatusFromHtmlUseCase.invoke(htmlResponse)) {
            HtmlActionResult.Success -> getEmailFromHtml(htmlResponse)
            HtmlActionResult.Error -> BackstageResult.Error("Error! There has been an unknown error in the backend.")
        }
    }
}
