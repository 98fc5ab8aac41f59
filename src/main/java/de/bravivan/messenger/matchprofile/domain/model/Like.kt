/*
 * A closed set of likeable profile parts; question likes carry an id.
 */
package de.bravivan.messenger.matchprofile.domain.model

sealed class Like {
    object ProfilePhoto : Like()

    object AboutMeStatement : Like()

    data class ProfileQuestion(val id: Int) : Like()
}
