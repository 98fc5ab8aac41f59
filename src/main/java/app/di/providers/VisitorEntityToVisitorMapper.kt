package app.di.providers

import app.mapping.Mapper
import app.util.toBooleanOrFalse
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.aldarex.visitor.domain.model.Visitor

class VisitorEntityToVisitorMapper() : Mapper<VisitorEntity, Visitor> {
    override fun map(from: VisitorEntity): Visitor =
        Visitor(
            userId = from.userId,
            displayName = from.displayName,
            age = from.age.toString(),
            occupation = from.occupation,
            matchingPoints = from.matchingPoints,
            online = from.online,
            pictureURL = from.pictureURL,
            favorite = from.isFavorite,
            isContact = from.isContact,
            userUnlocked = from.userUnlockedByMe,
            obfuscated = from.obfuscated.toBooleanOrFalse()
        )
}
