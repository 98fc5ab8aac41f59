/*
 * Names the kinds of resource that can be liked, as a sealed class that kotlinx.serialization can
 * encode; most kinds are singletons, while ProfileQuestion, CydaLor and Lifestyle also carry an
 * id.
 */
package de.bravivan.messaging.base.data.local.model

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, a new subclass breaks any exhaustive when expression over it until
 * a branch is added.
 */
@Serializable
sealed class LikeResourceEntity {
    @Serializable
    data object Insight : LikeResourceEntity()

    @Serializable
    data object Profile : LikeResourceEntity()

    /**
     * The id is an Int here but a Long in CydaLor and Lifestyle.
     */
    @Serializable
    data class ProfileQuestion(val id: Int) : LikeResourceEntity()

    @Serializable
    data object MySong : LikeResourceEntity()

    @Serializable
    data object AboutMeStatement : LikeResourceEntity()

    @Serializable
    data object LifestyleGroup : LikeResourceEntity()

    @Serializable
    data class CydaLor(val id: Long) : LikeResourceEntity()

    @Serializable
    data class Lifestyle(val id: Long) : LikeResourceEntity()
}
