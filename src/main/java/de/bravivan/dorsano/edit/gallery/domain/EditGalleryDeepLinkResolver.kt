/*
 * Checks whether a deep link string points at the photo upload path and, if so, turns it into a
 * navigation action. The action opens the edit profile graph with an empty gallery parameter list.
 * The path comes from the injected UriFactory. resolve repeats canResolve itself and returns an
 * error result when the check fails.
 */
package de.bravivan.dorsano.edit.gallery.domain

import app.bundle.extensions.toMap
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import de.bravivan.core.models.Result.Error
import de.bravivan.core.models.Result.Success
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import app.usergallery.EditGalleryFragmentArgs
import editprofile.R
import app.util.orDefault
import java.security.InvalidParameterException
import app.diversity.provider.UriFactory

private const val VALID_PATH = "/photoUpload"

class EditGalleryDeepLinkResolver(
    private val uriParseWrapper: UriFactory
) : DeepLinkResolver {

    private fun createAction(): DeeplinkAction {
        // Builds the arguments as a fragment-args bundle, then flattens them to a map for the
        // destination.
        val arguments = EditGalleryFragmentArgs(
            EditGalleryParams(emptyList())
        ).toBundle()

        val destination = DeeplinkDestination.GraphDestination(
            id = R.id.edit_profile_graph_nav,
            args = arguments.toMap()
        )
        return DeeplinkAction.Navigate(destination)
    }

    override fun canResolve(data: String): Boolean {
        val path = uriParseWrapper.getPath(data)
        // A null path gives false. Any path containing the segment matches, so
        // "/me/photoUpload/new" resolves too.
        return path?.contains(VALID_PATH).orDefault(false)
    }

    /**
     * Calls canResolve again, so resolve is safe to call without checking first.
     */
    override suspend fun resolve(data: String): Result<DeeplinkAction> = if (canResolve(data)) {
        Success(createAction())
    } else {
        Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }
}
