/*
 * Reduces a domain icebreaker selection to the request object for it, which carries only the image
 * pair id and the chosen image id.
 */
package app.icebreaker.mapping

import app.mapping.Mapper
import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequest
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection

class IcebreakerSelectionRequestMapper : Mapper<IcebreakerSelection, IceBreakerSelectionRequest> {
    override fun map(from: IcebreakerSelection): IceBreakerSelectionRequest {
        return IceBreakerSelectionRequest(
            imagePairId = from.imagePairId,
            imageId = from.imageId
        )
    }
}
