/*
 * Stores and observes the like a user has given a partner, converting between the domain Like and
 * the LikeResourceEntity kept by LikeResourceRepository. Reads go through observeLike, which maps
 * each emitted entity to a Like or null. Writes go through storeLike, which maps the Like back to
 * an entity before saving. A null userId goes through userId.orEmpty() on both paths, so reads and
 * writes use the same key for it.
 */
package app.scarcity

import app.messaging.likes.LikeResourceRepository
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity.AboutMeStatement
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity.Insight
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity.Lifestyle
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity.CydaLor
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity.MySong
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity.Profile
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity.ProfileQuestion
import kotlinx.coroutines.flow.map

class Counter(private val likesLocalDataSource: LikeResourceRepository) {

    /**
     * The mapping runs on every emission of the repository's flow, so each stored change reaches
     * observers as a new Like or null.
     */
    fun observeLike(userId: String?, partnerId: String) =
        likesLocalDataSource.getLikeResource(userId.orEmpty(), partnerId).map { it.mapEntityToLike() }

    suspend fun storeLike(userId: String?, partnerId: String, like: Like) {
        val likeResourceEntity = like.likeToEntity()
        likesLocalDataSource.saveLikeResource(userId.orEmpty(), partnerId, likeResourceEntity)
    }

    /**
     * Declared on a nullable entity, so a partner with no stored like maps to null instead of
     * failing.
     */
    private fun LikeResourceEntity?.mapEntityToLike(): Like? =
        when(this) {
            // AboutMeStatement, Insight, Profile and MySong are matched as single values.
            // ProfileQuestion, Lifestyle and CydaLor carry their id across.
            AboutMeStatement -> Like.AboutMeStatement
            is ProfileQuestion -> Like.ProfileQuestion(id)
            is Lifestyle -> Like.Lifestyle(id)
            is LikeResourceEntity.CydaLor -> Like.CydaLor(id)
            // The entity holds no group contents, so a LifestyleGroup read back always has an
            // empty list.
            LikeResourceEntity.LifestyleGroup -> Like.LifestyleGroup(listOf())
            Insight -> Like.Insight
            Profile -> Like.Profile
            MySong -> Like.MySong
            null -> null
        }

    /**
     * This is the inverse of mapEntityToLike except for LifestyleGroup, whose list is dropped. For
     * example, storing Like.LifestyleGroup with three items and then observing it yields
     * Like.LifestyleGroup(listOf()).
     */
    private fun Like.likeToEntity() =
        when(this) {
            Like.AboutMeStatement -> AboutMeStatement
            is Like.ProfileQuestion -> ProfileQuestion(id)
            is Like.Lifestyle -> Lifestyle(id)
            is Like.CydaLor -> CydaLor(id)
            is Like.LifestyleGroup -> LikeResourceEntity.LifestyleGroup
            Like.Insight -> Insight
            Like.Profile -> Profile
            Like.MySong -> MySong
        }
}
