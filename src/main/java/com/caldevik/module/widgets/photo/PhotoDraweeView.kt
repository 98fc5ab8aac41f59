/*
 * Fresco-backed image view with two independent setup paths, each replacing both the hierarchy and
 * the controller. `setupPhoto` requests an auto-rotated image, fades it in over 300 ms, shows a
 * failure icon and optional rounding, and forwards final-image and failure events to an
 * `OnPhotoLoadListener`. `setupRoundedPhoto` builds a circular, fit-centered hierarchy that uses
 * the same icon as placeholder and failure image. It loads progressively, autoplays animations and
 * reports no callbacks.
 */
package com.caldevik.module.widgets.photo

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

class PhotoDraweeView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {
    companion object {
        private const val FADE_DURATION = 300
    }

    interface OnPhotoLoadListener {
        fun onSuccess()
        fun onFailure()
    }

    @JvmOverloads
    fun setupPhoto(
            photoUrl: String? = null,
            @DrawableRes errorIcon: Int,
            roundingParams: RoundingParams? = null,
            photoLoadListener: OnPhotoLoadListener? = null
    ) {
        // A null URL becomes `Uri.EMPTY`, so the request builder always receives a non-null
        // source.
        val uri = if (photoUrl != null) {
            Uri.parse(photoUrl)
        } else {
            Uri.EMPTY
        }
        val errDr = ContextCompat.getDrawable(context, errorIcon)
        val request = ImageRequestBuilder.newBuilderWithSource(uri
        ).setRotationOptions(RotationOptions.autoRotate()).build()

        val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    // Only the final image triggers success, not intermediate progressive frames.
                    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                        photoLoadListener?.onSuccess()
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        photoLoadListener?.onFailure()
                    }
                })
                .setOldController(this.controller)
                .build()

        // A fresh hierarchy on each call discards the previous call's failure image and rounding.
        hierarchy = GenericDraweeHierarchyBuilder.newInstance(resources)
                .setFadeDuration(FADE_DURATION)
                .setFailureImage(errDr)
                .build()

        // Rounding is applied only when given; null leaves the newly built hierarchy unrounded.
        roundingParams?.let {
            hierarchy.roundingParams = it
        }

        this.controller = controller
    }

    fun setupRoundedPhoto(
            photoUrl: String?,
            @DrawableRes errorIcon: Int
    ) {
        val uri = if (photoUrl != null) {
            Uri.parse(photoUrl)
        } else {
            Uri.EMPTY
        }

        // The same drawable serves as both placeholder and failure image, so the icon shows until
        // a load succeeds.
        val errDr: Drawable? = ContextCompat.getDrawable(context, errorIcon)

        hierarchy = GenericDraweeHierarchyBuilder(resources)
                .setPlaceholderImage(errDr)
                .setRoundingParams(RoundingParams.asCircle())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(errDr)
                .build()

        val request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build()

        // This controller has no listener and no old controller, so callers get no load callbacks
        // from this path.
        this.controller = Fresco.getDraweeControllerBuilderSupplier().get()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build()
    }
}
