/*
 * Converts a data-layer image-pair entity into the domain image pair by copying each of its seven
 * fields unchanged, with no renaming, defaults or checks.
 */
package app.icebreaker.mapping

import app.mapping.Mapper
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntity
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair

class IcebreakerImagePairEntityMapper : Mapper<IcebreakerImagePairEntity, IcebreakerImagePair> {
    override fun map(from: IcebreakerImagePairEntity): IcebreakerImagePair {
        // Both selection fields are copied as they are, with no check that they match either of
        // the pair's two image ids.
        return IcebreakerImagePair(
            imagePairId = from.imagePairId,
            firstImageId = from.firstImageId,
            firstImageUrl = from.firstImageUrl,
            secondImageId = from.secondImageId,
            secondImageUrl = from.secondImageUrl,
            mySelection = from.mySelection,
            partnerSelection = from.partnerSelection
        )
    }
}
