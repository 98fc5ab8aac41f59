/*
 * Accepts deep links whose path contains the personality-result segment and turns them into
 * navigation to the SoldaFen graph, passing the approved user photo URL as an argument. resolve
 * runs canResolve itself, so a rejected link gives an InvalidParameterException error, and only an
 * accepted link calls the photo use case.
 */
package de.bravivan.soldafen.domain

import app.diversity.provider.UriFactory
import app.resources11.ViewIds
import app.util.coalesce
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase
import de.bravivan.core.models.Result
import java.security.InvalidParameterException

/**
 * Matched as a substring, so a path such as /a/personalityResult/b is also accepted.
 */
private const val VALID_PATH = "/personalityResult"

class SoldaFenDeepLinkResolver(
    private val uriParseWrapper: UriFactory,
    private val getApprovedUserPhoto: GetApprovedUserPhotoUseCase
) : DeepLinkResolver {

    override fun canResolve(data: String): Boolean {
        val path = uriParseWrapper.getPath(data)
        // Null when getPath yields no path, which the next line maps to false.
        val isValidPath = path?.contains(VALID_PATH)
        return isValidPath.coalesce(false)
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(createAction())
        } else {
            val errorMessage = "Invalid parameter passed to resolver"
            val exception = InvalidParameterException(errorMessage)
            Result.Error(exception)
        }
    }

    private suspend fun createAction(): DeeplinkAction {
        // With no approved photo the URL is empty rather than the call failing.
        val photoUrl = getApprovedUserPhoto()?.url ?: ""
        val arguments = mapOf(
            SoldaFenConsts.ANALYSIS_PICTURE_URL to photoUrl
        )
        val destination = DeeplinkDestination.GraphDestination(ViewIds.soldaFenGraph, arguments)

        return DeeplinkAction.Navigate(destination)
    }
}
