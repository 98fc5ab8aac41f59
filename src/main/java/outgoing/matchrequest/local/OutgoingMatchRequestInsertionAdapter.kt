package outgoing.matchrequest.local

import U2.i_2
import c3.d_2
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity

internal class OutgoingMatchRequestInsertionAdapter() : i_2<OutgoingMatchRequestEntity>() {
  protected override fun b(): String =
      "INSERT OR REPLACE INTO `outgoingMatchRequests` (`chiffre`,`displayName`,`age`,`fallbackGradientId`,`previewPictureUrl`,`lastMessageTimestamp`,`userUnlockedByMe`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Parameter indexes are 1-based and must follow the column order in the INSERT string above.
   */
  protected override fun a(statement: d_2, entity: OutgoingMatchRequestEntity) {
    statement.D(1, entity.chiffre)
    statement.D(2, entity.displayName)
    statement.i(3, entity.age.toLong())
    // Nullable columns are bound as SQL NULL explicitly, since the value binder takes only
    // non-null values.
    val fallbackGradientId: Int? = entity.fallbackGradientId
    if (fallbackGradientId == null) {
      statement.j(4)
    } else {
      statement.i(4, fallbackGradientId.toLong())
    }
    val previewPictureUrl: String? = entity.previewPictureUrl
    if (previewPictureUrl == null) {
      statement.j(5)
    } else {
      statement.D(5, previewPictureUrl)
    }
    // The timestamp is already a Long and is bound without conversion.
    statement.i(6, entity.lastMessageTimestamp)
    // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
    val userUnlockedByMe: Int = if (entity.userUnlockedByMe) 1 else 0
    statement.i(7, userUnlockedByMe.toLong())
  }
}
