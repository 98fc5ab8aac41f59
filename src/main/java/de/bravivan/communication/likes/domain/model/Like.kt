/*
 * The three likeable profile elements; only a question like carries an id.
 */
package de.bravivan.communication.likes.domain.model

sealed class Like {
    data class ProfileQuestion(val id: Int) : Like()
    object ProfilePhoto : Like()
    object AboutMeStatement : Like()
}
