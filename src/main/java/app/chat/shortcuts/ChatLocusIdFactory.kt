package app.chat.shortcuts

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import y1.c_2

class ChatLocusIdFactory(
    private val getUserChiffre: GetUserChiffreUseCase,
) {
    /**
     * A null partner yields "Chat_<chiffre>_", the prefix shared by every chat locus id of this
     * user.
     */
    fun createLocusId(partnerId: String?): c_2 = c_2("Chat_${getUserChiffre()}_${partnerId ?: ""}")
}
