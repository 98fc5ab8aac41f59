/*
 * Converts a remote favorite response into the local entity, copying most fields one to one.
 */
package app.provider

import app.mapping.Mapper
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse

/**
 * Mapper from [FavoriteResponse] to [FavoriteEntity].
 */
class FavoriteResponseToEntityMapper: Mapper<FavoriteResponse, FavoriteEntity> {

    /**
     * The response's chiffre becomes userId, and matchingPoints comes from the nested howWeMatch
     * object. pictureURL takes the url of the first picture, or an empty string when the list is
     * empty, so a response with no pictures still maps.
     */
    override fun map(from: FavoriteResponse) = FavoriteEntity(
            userId = from.chiffre,
            displayName = from.displayName,
            age = from.age,
            gender = from.gender,
            occupation = from.occupation,
            visited = from.visited,
            newEntry = from.newEntry,
            matchingPoints = from.howWeMatch.matchingpoints,
            whatMakesMeSpecial = from.whatMakesMeSpecial,
            online = from.online,
            pictureURL = from.pictureURLs.firstOrNull()?.url ?: "",
            isFavorite = from.isFavorite,
            backgroundId = from.backgroundId,
            userUnlockedByMe = from.userUnlockedByMe,
            ethnicity = from.ethnicity,
            isContact = from.isContact
    )

}
