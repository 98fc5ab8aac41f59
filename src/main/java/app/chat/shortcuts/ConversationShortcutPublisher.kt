/*
 * Publishes a long-lived conversation shortcut for one chat partner. The partner id yields both
 * the locus id and a deeplink intent. The shortcut is built with the partner as its person and
 * icon, pushed as a dynamic shortcut, and then returned to the caller.
 */
package app.chat.shortcuts

import android.content.Context
import de.bravivan.messaging.screen.domain.factory.ConversationDeeplinkUriFactory
import app.intent.uri.UriIntentFactory
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

class ConversationShortcutPublisher(
    private val locusIdFactory: ChatLocusIdFactory,
    private val shortcutBuilderProvider: ShortcutBuilderProvider,
    private val uriFactory: ConversationDeeplinkUriFactory,
    private val deeplinkIntentFactory: UriIntentFactory,
) {
    fun publish(context: Context, partnerId: String, partner: Person): ShortcutInfoCompat {
        val locusId = locusIdFactory.createLocusId(partnerId)

        // The label falls back to the partner id only when the person has no name, while the
        // shortcut id itself is always the partner id.
        val shortcutId = partner.name ?: partnerId
        val uri = uriFactory.create(partnerId)
        val intent = deeplinkIntentFactory.createIntent(context, uri)

        val shortcutInfo = shortcutBuilderProvider
            .createBuilder(context, partnerId)
            .setPerson(partner)
            .setLongLived(true)
            .setLocusId(locusId)
            .setShortLabel(shortcutId)
            .setIntent(intent)
            .setIcon(partner.icon)
            .build()

        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)

        return shortcutInfo
    }
}
