/*
 * Builds an androidx Person keyed by chiffre, with an icon loaded from imageUrl. If the load
 * fails, the icon is left null.
 */
package notification2

import androidx.core.app.Person

class PersonFactory(private val notificationIconFactory: NotificationIconFactory) {
    suspend fun create(name: String, chiffre: String, imageUrl: String): Person {
        val icon = notificationIconFactory.create(imageUrl)
        return Person.Builder()
            .setName(name)
            .setKey(chiffre)
            .setIcon(icon)
            .build()
    }
}
