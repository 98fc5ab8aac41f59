/*
 * Builds the data-layer image-pair entity from the domain image pair by copying the same seven
 * fields unchanged, mirroring IcebreakerImagePairEntityMapper.
 */
package app.icebreaker.mapping

import app.mapping.Mapper
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntity
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair

class IcebreakerImagePairToEntityMapper : Mapper<IcebreakerImagePair, IcebreakerImagePairEntity> {
    override fun map(from: IcebreakerImagePair): IcebreakerImagePairEntity {
        // Because both mappers copy the same fields, mapping an entity to the domain model and
        // back gives an entity with the same field values.
        return IcebreakerImagePairEntity(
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
