/*
 * Converts a stored favorite entity into the domain favorite, keeping only the fields the domain
 * model holds.
 */
package app.provider

import app.mapping.Mapper
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.favorite.domain.model.Favorite

/**
 * Mapper from [FavoriteEntity] to [Favorite].
 */
class FavoriteEntityMapper: Mapper<FavoriteEntity, Favorite> {

    /**
     * Age becomes text through toString, and online and userUnlockedByMe map to isOnline and
     * isUnlockedByMe.
     */
    override fun map(from: FavoriteEntity) = Favorite(
            userId = from.userId,
            displayName = from.displayName,
            age = from.age.toString(),
            occupation = from.occupation,
            matchingPoints = from.matchingPoints,
            isOnline = from.online,
            pictureURL = from.pictureURL,
            isFavorite = from.isFavorite,
            isContact = from.isContact,
            isUnlockedByMe = from.userUnlockedByMe
    )

}
