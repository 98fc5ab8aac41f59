/*
 * Writes one message entity into the messages table with INSERT OR REPLACE, so a row that collides
 * with an existing key overwrites it instead of failing. createQuery lists 17 columns, and bind
 * fills the matching 1-based placeholders in the same order, so adding or moving a column means
 * changing both together. Booleans are stored as 1 or 0, and each nullable field becomes SQL NULL
 * when absent.
 */
package chiffre

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.bravivan.communication.messaging.data.local.model.MessageEntity

class MessageInsertAdapter : EntityInsertAdapter<MessageEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `messages` (`partnerChiffre`,`messageId`,`sender`,`read`,`timestamp`,`messageType`,`title`,`text`,`obfuscated`,`mitigationAction`,`icebreakerId`,`answered`,`matchingImageCount`,`lifestyleId`,`isSimilarity`,`insightIdentifier`,`songId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Non-null fields are bound directly. Each nullable field is first read into a local, so the
     * null check and the bind see the same value.
     */
    override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindText(1, entity.partnerChiffre)
        statement.bindText(2, entity.messageId)
        statement.bindText(3, entity.sender)
        statement.bindLong(4, if (entity.read) 1L else 0L)
        statement.bindLong(5, entity.timestamp)
        statement.bindText(6, entity.messageType)
        val title = entity.title
        if (title == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, title)
        }
        val text = entity.text
        if (text == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, text)
        }
        statement.bindLong(9, if (entity.obfuscated) 1L else 0L)
        val mitigationAction = entity.mitigationAction
        if (mitigationAction == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, mitigationAction)
        }
        val icebreakerId = entity.icebreakerId
        if (icebreakerId == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, icebreakerId)
        }
        statement.bindLong(12, if (entity.answered) 1L else 0L)
        statement.bindLong(13, entity.matchingImageCount.toLong())
        val lifestyleId = entity.lifestyleId
        if (lifestyleId == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14, lifestyleId)
        }
        // isSimilarity is a nullable Boolean, so it has three stored states: NULL, 1 for true and
        // 0 for false.
        val similarity = entity.isSimilarity
        if (similarity == null) {
            statement.bindNull(15)
        } else {
            statement.bindLong(15, if (similarity) 1L else 0L)
        }
        val insightIdentifier = entity.insightIdentifier
        if (insightIdentifier == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, insightIdentifier)
        }
        val songId = entity.songId
        if (songId == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, songId)
        }
    }
}
