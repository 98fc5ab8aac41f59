package de.bravivan.messaging.base.view.compose.model

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/**
 * A scope used to display [Message]s inside of a [MessageRow].
 */
interface MessageRowScope {
    /**
     * Colors used to paint a message bubble and the content drawn on it.
     */
    val backgroundColor: Color
    val contentColor: Color

    /**
     * Defines the alignment of the message and its content within a [MessageRow].
     */
    val alignment: Alignment.Horizontal
}
