/*
 * Derives a message row's colors and horizontal alignment from one isIncoming flag: incoming rows
 * use the incoming theme colors and the start edge, outgoing rows the outgoing colors and the end
 * edge.
 */
package de.bravivan.messaging.base.view.compose.model

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.ui.theme.MessageThemeColors

class MessageRowScopeImpl(
    val isIncoming: Boolean,
    val colors: MessageThemeColors
) : MessageRowScope {

    /**
     * Each getter re-reads isIncoming and colors on every access, so nothing here is cached.
     */
    override val backgroundColor: Color
        get() = if (isIncoming) {
            colors.incomingBackground
        } else {
            colors.outgoingBackground
        }

    override val contentColor: Color
        get() = if (isIncoming) {
            colors.incomingContent
        } else {
            colors.outgoingContent
        }

    override val alignment: Alignment.Horizontal
        get() = if (isIncoming) {
            Alignment.Start
        } else {
            Alignment.End
        }
}
