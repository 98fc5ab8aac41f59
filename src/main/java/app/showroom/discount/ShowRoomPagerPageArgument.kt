/*
 * Holds the headline, body text and image needed to build one ShowRoomPagerPage.
 */
package app.showroom.discount

import androidx.compose.ui.graphics.painter.Painter

data class ShowRoomPagerPageArgument (
    val pageHeadline : String,
    val pageText : String,
    val pagePainter : Painter
)
