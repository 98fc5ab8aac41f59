/*
 * Binds an OutgoingMatchRequestEntity to the positional parameters of an INSERT OR REPLACE into
 * outgoingMatchRequests, so a row whose key already exists is overwritten.
 */
package outgoing.matchrequest.local

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity

internal class OutgoingMatchRequestInsertionAdapter() : EntityInsertAdapter<OutgoingMatchRequestEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `outgoingMatchRequests` (`chiffre`,`displayName`,`age`,`fallbackGradientId`,`previewPictureUrl`,`lastMessageTimestamp`,`userUnlockedByMe`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Parameter indexes 1 to 7 follow the column order in createQuery, so adding or reordering a
   * column means changing both places together. fallbackGradientId and previewPictureUrl bind SQL
   * NULL when absent.
   */
  protected override fun bind(statement: SQLiteStatement, entity: OutgoingMatchRequestEntity) {
    statement.bindText(1, entity.chiffre)
    statement.bindText(2, entity.displayName)
    // The Int age is widened to Long because SQLite binds every integer as a 64-bit value.
    statement.bindLong(3, entity.age.toLong())
    val fallbackGradientId: Int? = entity.fallbackGradientId
    if (fallbackGradientId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, fallbackGradientId.toLong())
    }
    val previewPictureUrl: String? = entity.previewPictureUrl
    if (previewPictureUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, previewPictureUrl)
    }
    statement.bindLong(6, entity.lastMessageTimestamp)
    // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and false
    // becomes 0.
    val userUnlockedByMe: Int = if (entity.userUnlockedByMe) 1 else 0
    statement.bindLong(7, userUnlockedByMe.toLong())
  }
}
