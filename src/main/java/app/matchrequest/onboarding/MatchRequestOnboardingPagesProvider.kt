/*
 * Builds the two match-request onboarding pages in a fixed order. For each page it translates the
 * title, body and button strings through the injected Translator and pairs them with a bar image,
 * a circle image and a circle offset.
 */
package app.matchrequest.onboarding

import app.resources.ids8.DrawableIds
import app.resources.ids8.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchrequest.onboarding.view.model.MatchRequestOnboardingPage

internal class MatchRequestOnboardingPagesProvider(private val translator: Translator) {
    fun buildPages(): List<MatchRequestOnboardingPage> {
        // List order is page order. Each call creates new page objects and asks the translator
        // again, so the text reflects the translations at call time. The offsets are 45 for the
        // first page and 97 for the second.
        return listOf(
            MatchRequestOnboardingPage(
                title = translator.getTranslation(StringIds.signup_title),
                text = translator.getTranslation(StringIds.signup_error),
                barImageRes = DrawableIds.image_placeholder,
                circleImageRes = DrawableIds.image_error,
                circleOffset = 45,
                buttonText = translator.getTranslation(StringIds.signup_button)
            ),
            MatchRequestOnboardingPage(
                title = translator.getTranslation(StringIds.login_button),
                text = translator.getTranslation(StringIds.login_error),
                barImageRes = DrawableIds.image_avatar,
                circleImageRes = DrawableIds.image_banner,
                circleOffset = 97,
                buttonText = translator.getTranslation(StringIds.login_subtitle)
            )
        )
    }
}
