/*
 * Fluent builder for one image load: each setting returns a creator, so the calls can be chained.
 * The chain ends in an into call for an ImageView or an ImageLoadingTarget, or in a RemoteImage
 * composable.
 */
package de.bravivan.imageloading.domain.processing

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import de.bravivan.imageloading.domain.ImageLoadingTarget

interface ImageLoadingRequestCreator {
    fun resize(width: Int, height: Int): ImageLoadingRequestCreator
    fun fitCenter(): ImageLoadingRequestCreator
    fun centerCrop(): ImageLoadingRequestCreator
    fun circleCrop(): ImageLoadingRequestCreator
    fun squareCrop(): ImageLoadingRequestCreator
    /**
     * The resource id and Drawable overloads of placeholder and error are two ways to supply the
     * same kind of image, and noPlaceholder asks for none.
     */
    fun placeholder(resId: Int): ImageLoadingRequestCreator
    fun placeholder(drawable: Drawable): ImageLoadingRequestCreator
    fun noPlaceholder(): ImageLoadingRequestCreator
    fun error(resId: Int): ImageLoadingRequestCreator
    fun error(drawable: Drawable): ImageLoadingRequestCreator
    fun tag(tag: String): ImageLoadingRequestCreator
    fun fit(): ImageLoadingRequestCreator
    fun allowHardware(allow: Boolean): ImageLoadingRequestCreator
    /**
     * Fades the loaded image in over the placeholder instead of replacing it at once.
     */
    fun crossfade(enabled: Boolean): ImageLoadingRequestCreator
    fun listener(listener: ImageLoadingListener): ImageLoadingRequestCreator
    fun roundedCorners(radius: Float): ImageLoadingRequestCreator

    fun into(imageView: ImageView)
    fun into(target: ImageLoadingTarget)

    /**
     * useRemoteImageAsFallback keeps the last loaded image as placeholder and error image.
     */
    @Composable
    fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        useRemoteImageAsFallback: Boolean
    ): Unit

    /**
     * Adds optional callbacks for the loading, success and error states; only onSuccess is sure to
     * get a non-null Painter.
     */
    @Composable
    fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        useRemoteImageAsFallback: Boolean,
        onLoading: ((Painter?) -> Unit)?,
        onSuccess: ((Painter) -> Unit)?,
        onError: ((Painter?) -> Unit)?
    ): Unit
}
