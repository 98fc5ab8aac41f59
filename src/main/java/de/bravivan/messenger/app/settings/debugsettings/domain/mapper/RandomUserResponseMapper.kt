/*
 * Turns a RandomUserResponse into the domain RandomUser by copying chiffre and email. The status
 * field is dropped and never reaches the domain model.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.mapper

import de.bravivan.messenger.app.settings.debugsettings.data.remote.model.RandomUserResponse
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser
import app.mapping.Mapper

class RandomUserResponseMapper : Mapper<RandomUserResponse, RandomUser> {
    override fun map(from: RandomUserResponse): RandomUser {
        return RandomUser(
            chiffre = from.chiffre,
            email = from.email
        )
    }
}
