/*
 * Reads the notification payload from a string extra on the Intent and deserializes it as JSON. An
 * Intent without that extra maps to null.
 */
package notification.intent

import android.content.Intent
import app.mapping.Mapper
import app.serialization.JsonConverter
import de.bravivan.notification.contract.domain.model.NotificationMessage

class NotificationMessageMapper(private val jsonSerializer: JsonConverter) : Mapper<Intent, NotificationMessage?> {

    override fun map(from: Intent): NotificationMessage? {
        return from.getStringExtra("PUBNUB.EXTRA_DATA")?.let { serializedMessage ->
            jsonSerializer.fromJson(serializedMessage, NotificationMessage::class.java)
        }
    }
}
