/*
 * Decides whether a deep link string points to a supported legal document and, if so, turns it
 * into a navigate action to a LegalDestination. The string is first rebuilt through UriFactory
 * with "https" as the scheme. It must then parse as a URLSchemeType.LegalUrl and map to a non-null
 * LegalDocumentType.
 */
package deeplink.legal

import app.android.util.SchemeResolver
import urlscheme.URLSchemeType
import app.diversity.provider.UriFactory
import app.mapping.Mapper
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.core.models.Result
import de.bravivan.legaldocument.deeplink.model.LegalDestination
import java.security.InvalidParameterException

class LegalDeepLinkResolver(
    private val urlUtil: SchemeResolver,
    private val uriParseWrapper: UriFactory,
    private val urlToLegalDocumentMapper: Mapper<String, LegalDocumentType?>
) : DeepLinkResolver {

    /**
     * Normalizes the raw data again instead of taking canResolve's URL, so the destination
     * receives the rebuilt https form.
     */
    private fun buildNavigateAction(url: String): DeeplinkAction {
        val normalizedUrl = normalizeUrl(url)
        return DeeplinkAction.Navigate(LegalDestination(normalizedUrl))
    }

    private fun createInvalidParameterError() =
        InvalidParameterException("Invalid parameter passed to ${LegalDeepLinkResolver::class.simpleName}")

    private fun normalizeUrl(url: String) : String {
        return uriParseWrapper.rebuildWithScheme(url, "https").toString()
    }

    private fun hasLegalDocumentType(url: String): Boolean =
        urlToLegalDocumentMapper.map(url) != null

    private fun isSupportedUri(url: String): Boolean =
        urlUtil.parseScheme(url) is URLSchemeType.LegalUrl

    /**
     * Both checks see the rebuilt URL, so a link is judged by its https form rather than by its
     * original scheme.
     */
    override fun canResolve(data: String): Boolean {
        val url = normalizeUrl(data)

        // Because && short-circuits, the document type mapper is consulted only for URLs that
        // already parse as LegalUrl.
        return isSupportedUri(url) && hasLegalDocumentType(url)
    }

    /**
     * This returns Success only for input that canResolve accepts. Otherwise the error holds an
     * InvalidParameterException that names this class, not the rejected input.
     */
    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(buildNavigateAction(data))
        } else {
            Result.Error(createInvalidParameterError())
        }
    }
}
