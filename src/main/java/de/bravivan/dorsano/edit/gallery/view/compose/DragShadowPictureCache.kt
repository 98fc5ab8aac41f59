/*
 * Records a composable's drawn output into an android.graphics.Picture so the same pixels can
 * later be replayed as a drag shadow. cacheDragShadow is used from a draw-cache block: it creates
 * a fresh Picture, and its draw lambda redirects drawContent into that Picture and then replays it
 * on screen. drawCachedShadow replays the last Picture and depends on cacheDragShadow having run
 * first.
 */
package de.bravivan.dorsano.edit.gallery.view.compose

import android.graphics.Picture
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

// Records the drawn content into a Picture so it can be drawn again as the drag shadow
internal class DragShadowPictureCache {

    /**
     * Holds the most recent recording; it is null until cacheDragShadow first runs and is replaced
     * each time the cache is rebuilt.
     */
    private var cachedPicture: Picture? = null

    private fun recordContentToPicture(
        picture: Picture,
        width: Int,
        height: Int,
        drawScope: ContentDrawScope,
    ) {
        val content = drawScope::drawContent
        val pictureCanvas = picture.beginRecording(width, height)
        val composeCanvas = Canvas(pictureCanvas)
        
        // Every draw-context field is saved before it is redirected, so the finally block can hand
        // the context back unchanged to whatever draws after this node.
        val parentLayoutDirection = drawScope.layoutDirection
        val drawSize = drawScope.size
        val drawParams = drawScope.drawContext
        val prevDensity = drawParams.density
        val prevLayoutDirection = drawParams.layoutDirection
        val prevCanvas = drawParams.canvas
        val prevSize = drawParams.size
        val prevGraphicsLayer = drawParams.graphicsLayer
        
        drawParams.density = drawScope
        drawParams.layoutDirection = parentLayoutDirection
        drawParams.canvas = composeCanvas
        drawParams.size = drawSize
        // Clearing the layer keeps the content drawing straight onto the picture canvas rather
        // than into the outer graphics layer.
        drawParams.graphicsLayer = null
        
        composeCanvas.save()
        try {
            content()
        } finally {
            composeCanvas.restore()
            drawParams.density = prevDensity
            drawParams.layoutDirection = prevLayoutDirection
            drawParams.canvas = prevCanvas
            drawParams.size = prevSize
            drawParams.graphicsLayer = prevGraphicsLayer
        }
        
        // The recording put nothing on screen, so the finished picture is replayed onto the
        // restored canvas to keep the content visible; endRecording must come before that replay.
        picture.endRecording()
        drawParams.canvas.nativeCanvas.drawPicture(picture)
    }

    fun cacheDragShadow(cacheDrawScope: CacheDrawScope): DrawResult {
        val picture = Picture()
        cachedPicture = picture
        // Fractional sizes are truncated, so a 120.7 by 80.4 px node records into a 120 by 80
        // picture.
        val width = cacheDrawScope.size.width.toInt()
        val height = cacheDrawScope.size.height.toInt()
        
        return cacheDrawScope.onDrawWithContent {
            recordContentToPicture(
                picture = picture,
                width = width,
                height = height,
                drawScope = this
            )
        }
    }

    /**
     * Throws when no recording exists; the picture may still be empty if cacheDragShadow ran but
     * its draw lambda has not yet drawn.
     */
    fun drawCachedShadow(drawScope: DrawScope) {
        val canvas = cachedPicture
            ?: throw IllegalArgumentException("No cached drag shadow. Check if Modifier.cacheDragShadow(painter) was called.")
        drawScope.drawContext.canvas.nativeCanvas.drawPicture(canvas)
    }
}
