/*
 * Builds a chat locus id from the current user's chiffre and the partner id, using an empty
 * partner part when the id is null.
 */
package app.chat.shortcuts

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import androidx.core.content.LocusIdCompat

class ChatLocusIdFactory(
    private val getUserChiffre: GetUserChiffreUseCase,
) {
    fun createLocusId(partnerId: String?): LocusIdCompat = LocusIdCompat("Chat_${getUserChiffre()}_${partnerId ?: ""}")
}
