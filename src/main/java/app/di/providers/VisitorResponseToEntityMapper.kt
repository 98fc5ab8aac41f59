/*
 * Flattens a remote VisitorResponse into the VisitorEntity kept in local storage, copying most
 * fields one to one.
 */
package app.di.providers

import app.mapping.Mapper
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.aldarex.visitor.data.remote.model.VisitorResponse

class VisitorResponseToEntityMapper : Mapper<VisitorResponse, VisitorEntity> {
    override fun map(from: VisitorResponse): VisitorEntity {
        // The response's chiffre becomes userId, matchingPoints comes from the nested howWeMatch
        // object, and only the first picture URL is kept; an empty picture list gives pictureURL =
        // "" rather than null.
        return VisitorEntity(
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
            isContact = from.isContact,
            obfuscated = from.obfuscated
        )
    }
}
