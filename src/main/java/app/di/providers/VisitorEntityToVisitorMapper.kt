/*
 * Builds the domain Visitor from a locally stored VisitorEntity, copying most fields directly and
 * renaming a few, such as online to isOnline.
 */
package app.di.providers

import app.mapping.Mapper
import app.util.toBooleanOrFalse
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.aldarex.visitor.domain.model.Visitor

class VisitorEntityToVisitorMapper() : Mapper<VisitorEntity, Visitor> {
    /**
     * The age is turned into its string form, the last field passes through toBooleanOrFalse, and
     * entity fields such as gender or visited are not carried over.
     */
    override fun map(from: VisitorEntity): Visitor =
        Visitor(
            userId = from.userId,
            displayName = from.displayName,
            age = from.age.toString(),
            occupation = from.occupation,
            matchingPoints = from.matchingPoints,
            isOnline = from.online,
            pictureURL = from.pictureURL,
            isFavorite = from.isFavorite,
            isContact = from.isContact,
            isUnlockedByMe = from.userUnlockedByMe,
            obfuscated = from.obfuscated.toBooleanOrFalse()
        )
}
