/*
 * Turns a deep-link string into navigation to the match-profile graph. canResolve accepts only
 * URLs whose path contains /partnerProfile and whose query names include chiffre. resolve runs
 * that check first and returns an error result when it fails. On success, createDeeplink parses
 * the URL again and asks getSeldeTia for that chiffre. It then builds fragment params from the
 * result, or from the chiffre alone on error.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import java.security.InvalidParameterException
import matchprofile.mapper.MatchProfileParamsMapper
import app.resources2.ViewIds
import app.diversity.provider.UriFactory

private const val VALID_PATH = "/partnerProfile"

private const val USER_ID = "chiffre"

class PartnerProfileDeepLinkResolver(
    private val uriParseWrapper: UriFactory,
    private val getSeldeTia: GetSeldeTiaUseCase,
    private val matchProfileFragmentParamsFactory: MatchProfileParamsMapper
) : DeepLinkResolver {

    override fun canResolve(data: String): Boolean {
        val uri = uriParseWrapper.parseUrl(data)
        // A null path makes the safe call yield null, and == true turns that into false; only the
        // parameter's name is checked, not its value.
        return uri.path?.contains(VALID_PATH) == true && uri.queryParameterNames.contains(USER_ID)
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> =
        if (canResolve(data)) {
            val deeplink = createDeeplink(data)

            Result.Success(deeplink)
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }

    private suspend fun createDeeplink(data: String): DeeplinkAction {
        // A missing value becomes an empty string, which is still passed to getSeldeTia.
        val chiffre = uriParseWrapper.parseUrl(data).getQueryParameter(USER_ID) ?: ""
        // Without a loaded short profile the params are built from the chiffre alone
        val fragmentParams = when(val seldeTiaResult = getSeldeTia(chiffre)){
            is GetSeldeTiaUseCase.Result.Success ->  matchProfileFragmentParamsFactory.fromSeldeTia(
                seldeTiaResult.seldeTia
            )
            is GetSeldeTiaUseCase.Result.Error-> matchProfileFragmentParamsFactory.forUserId(chiffre)
        }

        val deeplinkDestination = DeeplinkDestination.GraphDestination(
            id = ViewIds.MATCH_PROFILE_GRAPH,
            args = mapOf("fragmentParams" to fragmentParams)
        )

        return DeeplinkAction.Navigate(deeplinkDestination)
    }
}
