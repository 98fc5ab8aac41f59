/*
 * Wraps a Coil ImageRequest.Builder behind the ImageLoadingRequestCreator interface, so one fluent
 * chain can show an image either through Compose or through a classic ImageView or callback
 * target. Each builder-style method returns a new creator that holds the same builder, loader,
 * disposable container and transformations list, so every step in a chain works on shared state.
 * Scale type, tag and listener are the only values kept per creator. The chain ends in
 * RemoteImage, which builds the request for AsyncImage on each composition, or in one of the into
 * overloads, which set a target, enqueue the request on coilImageLoader and register the
 * Disposable under the tag when one is set.
 */
package de.bravivan.imageloading.domain.processing

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import de.bravivan.imageloading.domain.ImageLoadingTarget
import de.bravivan.imageloading.domain.processing.transformation.ResizeTransformation
import de.bravivan.imageloading.domain.processing.transformation.SquareTransformation

/**
 * transformations is mutated in place by the crop, resize and rounding methods and passed on
 * unchanged to each new creator. imageScaleType is applied only by into(ImageView); the Compose
 * paths use their contentScale argument instead.
 */
class CoilImageLoadingRequestCreator(
    val request: ImageRequest.Builder,
    val coilImageLoader: ImageLoader,
    val disposableContainer: CoilDisposableContainer,
    val imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE,
    val tag: String? = null,
    val transformations: MutableList<Transformation> = mutableListOf(),
    val imageLoadingListener: ImageLoadingListener? = null,
) : ImageLoadingRequestCreator {

    /**
     * Chooses between the plain AsyncImage path and the path that keeps the last successful
     * painter on screen while a new load runs or after it fails.
     */
    @Composable
    override fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        useRemoteImageAsFallback: Boolean,
    ) {
        if (useRemoteImageAsFallback) RemoteImageWithPrevImageAsFallback(contentScale, contentDescription, modifier)
        else AsyncRemoteImage(contentScale, contentDescription, modifier)
    }

    /**
     * The callbacks are passed positionally in the order onSuccess, onError, onLoading, which
     * matches the private functions' parameter order rather than this overload's.
     */
    @Composable
    override fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        useRemoteImageAsFallback: Boolean,
        onLoading: ((Painter?) -> Unit)?,
        onSuccess: ((Painter) -> Unit)?,
        onError: ((Painter?) -> Unit)?,
    ) {
        if (useRemoteImageAsFallback) RemoteImageWithPrevImageAsFallback(contentScale, contentDescription, modifier, onSuccess, onError, onLoading)
        else AsyncRemoteImage(contentScale, contentDescription, modifier, onSuccess, onError, onLoading)
    }

    @Composable
    private fun AsyncRemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        onSuccess: ((Painter) -> Unit)? = null,
        onError: ((Painter?) -> Unit)? = null,
        onLoading: ((Painter?) -> Unit)? = null,
    ) {
        // The shared builder is built again on every recomposition, so changes made to it through
        // other creators show up in the next build.
        val req = request.build()
        AsyncImage(
            model = req,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            onLoading = { originalState -> onLoading?.let { it(originalState.painter) } },
            onError = { originalState -> onError?.let { it(originalState.painter) } },
            onSuccess = { originalState -> onSuccess?.let { it(originalState.painter) } },
        )
    }

    /**
     * On the first load there is no previous painter, so no placeholder or error image is shown
     * until one load has succeeded.
     */
    @Composable
    fun RemoteImageWithPrevImageAsFallback(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        onSuccess: ((Painter) -> Unit)? = null,
        onError: ((Painter?) -> Unit)? = null,
        onLoading: ((Painter?) -> Unit)? = null,
    ) {
        // remember keeps the last successful painter across recompositions; for example, after
        // image A loads and the model changes to B, A stays visible while B loads and stays on
        // screen if B fails.
        var prevImage by remember { mutableStateOf<Painter?>(null) }

        val req = request.build()
        AsyncImage(
            model = req,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = prevImage,
            error = prevImage,
            contentScale = contentScale,
            onLoading = { originalState -> onLoading?.let { it(originalState.painter) } },
            onError = { originalState -> onError?.let { it(originalState.painter) } },
            onSuccess = {
                prevImage = it.painter
                onSuccess?.let { onSuccess -> onSuccess(it.painter) }
            },
        )
    }

    /**
     * Coil's builder methods return the same builder, so the new creator and this one share the
     * changed request.
     */
    override fun allowHardware(enabled: Boolean): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request.allowHardware(
            enabled,
        ),
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        imageLoadingListener,
    )

    /**
     * Like allowHardware, the flag is set on the shared builder, so it also applies to this creator.
     */
    override fun crossfade(enabled: Boolean): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request.crossfade(
            enabled,
        ),
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        imageLoadingListener,
    )

    /**
     * Only sets the ImageView scale type; the Coil request itself is left unchanged.
     */
    override fun centerCrop(): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request,
        coilImageLoader,
        disposableContainer,
        ImageView.ScaleType.CENTER_CROP,
        tag,
        transformations,
        imageLoadingListener,
    )

    /**
     * The accumulated list is set on the builder again, so transformations run in the order they
     * were added, and calling this twice adds two circle crops.
     */
    override fun circleCrop(): ImageLoadingRequestCreator {
        transformations.add(CircleCropTransformation())
        request.transformations(transformations)

        return CoilImageLoadingRequestCreator(
            request,
            coilImageLoader,
            disposableContainer,
            imageScaleType,
            tag,
            transformations,
            imageLoadingListener,
        )
    }

    /**
     * The error image goes on the shared builder and is used by the Compose path and both into
     * overloads alike.
     */
    override fun error(resId: Int): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request.error(resId),
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        imageLoadingListener,
    )

    override fun error(drawable: Drawable): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request.error(drawable),
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        imageLoadingListener,
    )

    /**
     * FIT_XY stretches the image to fill the view without keeping its aspect ratio, and like the
     * other scale methods it has an effect only in into(ImageView).
     */
    override fun fit(): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request,
        coilImageLoader,
        disposableContainer,
        ImageView.ScaleType.FIT_XY,
        tag,
        transformations,
        imageLoadingListener,
    )

    override fun fitCenter(): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request,
        coilImageLoader,
        disposableContainer,
        ImageView.ScaleType.FIT_CENTER,
        tag,
        transformations,
        imageLoadingListener,
    )

    override fun into(imageView: ImageView) {
        // The scale type must be set on the view here, because the Coil request built below does
        // not carry it.
        imageView.scaleType = imageScaleType

        // target and listener also change the shared builder, so a later build from any creator in
        // the chain keeps this view and listener. Each Coil event is forwarded to the optional
        // ImageLoadingListener, and on error only the throwable is passed on.
        val imageLoadRequest = request
            .target(imageView)
            .listener(
                onStart = { imageLoadingListener?.onStart() },
                onSuccess = { _, _ -> imageLoadingListener?.onSuccess() },
                onCancel = { imageLoadingListener?.onCancel() },
                onError = { _, error -> imageLoadingListener?.onError(error.throwable) },
            )
            .build()
        // enqueue starts the load without blocking and returns a handle that can cancel it.
        val disposable: Disposable = coilImageLoader.enqueue(imageLoadRequest)
        // Without a tag the Disposable is not stored anywhere, so the request cannot be cancelled
        // through the container.
        tag?.let { disposableContainer.addDisposable(it, disposable) }
    }

    /**
     * Replaces any earlier listener for this creator; the listener is attached to the request only
     * in into(ImageView).
     */
    override fun listener(listener: ImageLoadingListener): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request,
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        listener,
    )

    /**
     * Clears any placeholder set earlier on the shared builder.
     */
    override fun noPlaceholder(): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request.placeholder(null),
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        imageLoadingListener,
    )

    override fun placeholder(resId: Int): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request.placeholder(resId),
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        imageLoadingListener,
    )

    override fun placeholder(drawable: Drawable): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request.placeholder(drawable),
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        tag,
        transformations,
        imageLoadingListener,
    )

    /**
     * Adds a ResizeTransformation with the given width and height to the shared list in call
     * order, after any crop added before it.
     */
    override fun resize(width: Int, height: Int): ImageLoadingRequestCreator {
        transformations.add(ResizeTransformation(width, height))
        request.transformations(transformations)

        return CoilImageLoadingRequestCreator(
            request,
            coilImageLoader,
            disposableContainer,
            imageScaleType,
            tag,
            transformations,
            imageLoadingListener,
        )
    }

    /**
     * The radius is passed as the single value for all four corners.
     */
    override fun roundedCorners(radius: Float): ImageLoadingRequestCreator {
        transformations.add(RoundedCornersTransformation(radius))
        request.transformations(transformations)

        return CoilImageLoadingRequestCreator(
            request,
            coilImageLoader,
            disposableContainer,
            imageScaleType,
            tag,
            transformations,
            imageLoadingListener,
        )
    }

    /**
     * Appended like the other transformations; for example, squareCrop followed by roundedCorners
     * rounds the corners of the already squared image.
     */
    override fun squareCrop(): ImageLoadingRequestCreator {
        transformations.add(SquareTransformation())
        request.transformations(transformations)

        return CoilImageLoadingRequestCreator(
            request,
            coilImageLoader,
            disposableContainer,
            imageScaleType,
            tag,
            transformations,
            imageLoadingListener,
        )
    }

    /**
     * The tag is the key under which into registers the Disposable and which the target callbacks
     * pass to finishRequest.
     */
    override fun tag(imageTag: String): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request,
        coilImageLoader,
        disposableContainer,
        imageScaleType,
        imageTag,
        transformations,
        imageLoadingListener,
    )

    /**
     * Converts Coil's Drawable callbacks into the bitmap callbacks of ImageLoadingTarget and does
     * not use imageScaleType or imageLoadingListener.
     */
    override fun into(target: ImageLoadingTarget) {
        val imageLoadRequest = request
            .target(object : Target {
                // finishRequest runs before the bitmap is delivered, with the tag as it is, even
                // when it is null.
                override fun onSuccess(result: Drawable) {
                    disposableContainer.finishRequest(tag)
                    target.onBitmapLoaded(result.toBitmap())
                }

                // A missing placeholder is passed on as a null bitmap instead of being converted.
                override fun onStart(placeholder: Drawable?) {
                    disposableContainer.finishRequest(tag)
                    target.onPrepareLoad(placeholder?.toBitmap())
                }

                // A missing error drawable is likewise passed on as null.
                override fun onError(error: Drawable?) {
                    disposableContainer.finishRequest(tag)
                    target.onBitmapFailed(error?.toBitmap())
                }
            }).build()
        // The anonymous Target is owned by the request, so it lives as long as Coil keeps the
        // request.
        val disposable: Disposable = coilImageLoader.enqueue(imageLoadRequest)
        // Registering happens after enqueue, so a callback that runs before this line reaches
        // finishRequest before the Disposable has been added.
        tag?.let { disposableContainer.addDisposable(it, disposable) }
    }
}
