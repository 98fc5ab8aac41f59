package app.chat.shortcuts

import android.content.Context
import de.bravivan.messaging.screen.domain.factory.ConversationDeeplinkUriFactory
import app.intent.uri.UriIntentFactory
import x1.u_2
import z1.f_2
import z1.l_2

class ConversationShortcutPublisher(
    private val locusIdFactory: ChatLocusIdFactory,
    private val shortcutBuilderProvider: ShortcutBuilderProvider,
    private val uriFactory: ConversationDeeplinkUriFactory,
    private val deeplinkIntentFactory: UriIntentFactory,
) {
    /**
     * Builds the conversation shortcut for one partner, publishes it and returns the same info.
     */
    fun publish(context: Context, partnerId: String, partner: u_2): f_2 {
        val locusId = locusIdFactory.createLocusId(partnerId)

        // Falls back to the partner id when the partner has no value of its own.
        val shortcutId = partner.f() ?: partnerId
        val uri = uriFactory.create(partnerId)
        // The shortcut opens the conversation through its deeplink uri.
        val intent = deeplinkIntentFactory.createIntent(context, uri)

        val shortcutInfo = shortcutBuilderProvider
            .createBuilder(context, partnerId)
            .g(partner)
            .e()
            .f(locusId)
            .i(shortcutId)
            .c(intent)
            .b(partner.d())
            .a()

        // Publishing happens before return, so callers get an already pushed shortcut.
        l_2.i(context, shortcutInfo)

        return shortcutInfo
    }
}
