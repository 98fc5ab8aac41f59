/*
 * Builds an Intent that opens the feedback link: it asks the URL factory for a link with the
 * user's chiffre, parses it into a Uri and wraps that in a view intent.
 */
package appfeedback

import android.content.Intent
import android.net.Uri

import app.diversity.provider.UriFactory
import app.notification.intent.ViewIntentNavigator
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class AppRatingIntentFactory(
    private val uriParseWrapper: UriFactory,
    private val getChiffre: GetUserChiffreUseCase,
    private val webBrowserIntentFactory: ViewIntentNavigator,
    private val appRatingUrlFactory: AppRatingUrlFactory
) {

    fun create(): Intent {
        // Passing false selects the mailto branch of buildRatingUrl, never the store URL.
        val url = appRatingUrlFactory.buildRatingUrl(false, getChiffre())
        val uri = uriParseWrapper.parseUrl(url)
        return webBrowserIntentFactory.createViewIntent(uri)
    }
}
