/*
 * Creates a new StoredRatingParamsMapper on each call, exposed only as a Mapper from a nullable
 * stored DAO to RatingParams.
 */
package app.rating2

import app.mapping.Mapper
import de.bravivan.rating.data.local.model.StoredRatingParamsDao
import de.bravivan.rating.domain.model.RatingParams
import rating.mapper.StoredRatingParamsMapper

internal class RatingParamsStoreFactory {

    fun createRatingParamsStore(): Mapper<StoredRatingParamsDao?, RatingParams> {
        return StoredRatingParamsMapper()
    }
}
