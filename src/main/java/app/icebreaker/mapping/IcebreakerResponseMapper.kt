/*
 * Turns an icebreaker response into the domain Icebreaker. The id, profile picture URL and
 * photoReleaseCelebration are copied, and each entry of images goes through the injected
 * image-pair mapper, keeping list order.
 */
package app.icebreaker.mapping

import app.mapping.Mapper
import de.bravivan.icebreaker.core.data.model.IcebreakerResponse
import de.bravivan.icebreaker.core.domain.model.Icebreaker

class IcebreakerResponseMapper(
    private val icebreakerImagePairEntityToIcebreakerImagePairMapper: IcebreakerImagePairEntityMapper
) : Mapper<IcebreakerResponse, Icebreaker> {

    override fun map(from: IcebreakerResponse): Icebreaker {
        // with(from) lets the arguments below read the response's properties directly, and an
        // empty images list maps to an empty list.
        with(from) {
            return Icebreaker(
                iceBreakerId = iceBreakerId,
                myProfilePictureUrl = myProfilePictureUrl,
                photoReleaseCelebration = photoReleaseCelebration,
                images = images.map(icebreakerImagePairEntityToIcebreakerImagePairMapper::map)
            )
        }
    }
}
