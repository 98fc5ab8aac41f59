/*
 * Shows one remote photo in a zoomable Fresco view, with a progress bar while it loads and an
 * error screen when it cannot be shown. setupPhoto builds a Fresco controller for the photo's URL.
 * Its listener's success and failure callbacks update the isPhotoLoaded flag and the three child
 * views, then forward to the caller's OnControllerListener. When zooming is enabled, a tap
 * listener also toggles zoom on double tap and reports confirmed single taps. The constructor
 * inflates the layout and looks up the children that every later method works on.
 */
package com.caldevik.module.photogallery.widget

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import com.crashlytics.android.Crashlytics
import com.caldevik.core.CoreApp
import com.caldevik.core.font.TypefaceService
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.module.photogallery.R
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.module.widgets.progressbar.TranslucentProgressBar
import com.facebook.common.internal.Supplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.samples.zoomable.AnimatedZoomableController
import com.facebook.samples.zoomable.ZoomableDraweeView

/**
 * Inflates its own layout, so callers only create it and call setupPhoto, once per photo or again
 * to reload.
 */
class ZoomablePhotoGalleryViewGroup : LinearLayout {
    /**
     * Callbacks the caller passes to setupPhoto. Load results arrive from Fresco's listener, retry
     * from a click on the error screen, and photo taps only when zooming is enabled.
     */
    interface OnControllerListener {
        fun onLoadSuccess()
        fun onLoadFailure()
        fun onRetry()
        fun onPhotoTap()
    }

    private val photo: ZoomableDraweeView
    private val translucentProgressBar: TranslucentProgressBar
    private val errorDataScreenView: ErrorDataScreenView

    /**
     * Set only by onSuccess and onFailure. setupPhoto reads it to decide whether the progress bar
     * is needed again.
     */
    private var isPhotoLoaded: Boolean = false

    /**
     * The layout is inflated with this as its parent, so the children are found by findViewById
     * right after. The progress bar starts visible before any photo is set.
     */
    @JvmOverloads
    constructor(
        context: Context?,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr) {

        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.zoomable_photo_gallery_view_group, this)

        // The non-null assertions fail at construction if the layout lacks any of these ids.
        photo = findViewById(R.id.photo)!!
        errorDataScreenView = findViewById(R.id.error_data_screen_view)!!
        translucentProgressBar = findViewById(R.id.translucent_progress_bar)!!
        translucentProgressBar.visibility = View.VISIBLE
    }

    fun setupPhoto(
        photoObject: PhotoObject,
        isZoomGesture: Boolean = true,
        onControllerListener: OnControllerListener
    ) {
        val photoUrl: String? = photoObject.url
        Crashlytics.log(Log.INFO, "Crash", "[ZoomablePhotoGalleryViewGroup] Setting up the photo $photoUrl")

        // Example: a first call with a URL shows the bar. A later call after a successful load, or
        // any call with a null URL, hides it.
        translucentProgressBar.visibility = if (!isPhotoLoaded && photoUrl != null) View.VISIBLE else View.GONE

        // The error screen is configured on every call and its click is forwarded as onRetry. Its
        // visibility is changed only by the load outcome below.
        val errorDataScreenViewBuilder = ErrorDataScreenView.Companion.Builder(CoreApp.getContext())
            .getDefaultBuilderDark(TypefaceService.INSTANCE.georgia)

        errorDataScreenView.setupView(
            errorDataScreenViewBuilder,
            object : BaseEmptyScreenView.OnRootClickListener {
                override fun onClick() {
                    onControllerListener.onRetry()
                }
            })

        if (photoUrl != null) {
            val controllerListener: ControllerListener<ImageInfo> =
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        Crashlytics.log(Log.INFO, "Crash", "[ZoomablePhotoGalleryViewGroup] The photo for $photoUrl has been set")
                        // onSuccess hides the progress bar and marks the photo loaded before the
                        // caller is told. The error screen is hidden last, which clears it after a
                        // successful retry.
                        this@ZoomablePhotoGalleryViewGroup.onSuccess()
                        onControllerListener.onLoadSuccess()
                        errorDataScreenView.visibility = View.GONE
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        Crashlytics.log("[${ZoomablePhotoGalleryViewGroup::class.simpleName}] Failed to load the photo for $photoUrl")
                        this@ZoomablePhotoGalleryViewGroup.onFailure()
                        onControllerListener.onLoadFailure()
                        errorDataScreenView.visibility = View.VISIBLE
                    }
                }

            // The builder comes from PhotoFactory, and only the cache choice is set here.
            val imageRequest: ImageRequest = PhotoFactory.getImageRequestBuilder(
                Uri.parse(photoUrl)
            )
                .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                .build()

            val imagePipeline: Supplier<PipelineDraweeControllerBuilder> =
                Fresco.getDraweeControllerBuilderSupplier()
            // Passing the current controller lets Fresco reuse it when setupPhoto runs again on
            // the same view.
            val controllerBuilder: PipelineDraweeControllerBuilder = imagePipeline.get()
                .setOldController(photo.controller)
                .setImageRequest(imageRequest)
                .setControllerListener(controllerListener)

            // A zoomable photo is fitted whole inside the view. A non-zoomable one is cropped to
            // fill it.
            val hierarchy = if (isZoomGesture) {
                GenericDraweeHierarchyBuilder(resources)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build()
            } else {
                GenericDraweeHierarchyBuilder(resources)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .build()
            }

            photo.visibility = View.VISIBLE
            photo.controller = controllerBuilder.build()
            photo.hierarchy = hierarchy

            // The cast assumes the view's zoomable controller is an AnimatedZoomableController and
            // throws otherwise.
            if (isZoomGesture) {
                // Listen to some zoomableController events
                val zoomableController =
                    photo.zoomableController as AnimatedZoomableController
                setupPhotoGesture(zoomableController, onControllerListener)
            }

        } else {
            // A missing URL takes the same path as a failed load: the photo is hidden, the caller
            // is told, and the error screen is shown.
            onFailure()
            onControllerListener.onLoadFailure()
            errorDataScreenView.visibility = View.VISIBLE
        }
    }

    private fun setupPhotoGesture(
        animatedZoomableController: AnimatedZoomableController,
        onControllerListener: OnControllerListener
    ) {
        photo.setTapListener(object : GestureDetector.SimpleOnGestureListener() {
            private val doubleTapViewPoint = PointF()
            private val doubleTapImagePoint = PointF()

            // Gets the events inside a double tap. The zoom toggles on the final ACTION_UP, using
            // the lifted finger's point in both view and image coordinates. Example: scale 1.0 or
            // 1.4 zooms to 2x, while scale 2.0 or 1.5 returns to 1x.
            override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                e?.let { motionEvent: MotionEvent ->
                    val viewPoint = PointF(motionEvent.x, motionEvent.y)
                    val imagePoint = animatedZoomableController.mapViewToImage(viewPoint)
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            doubleTapViewPoint.set(viewPoint)
                            doubleTapImagePoint.set(imagePoint)
                        }
                        MotionEvent.ACTION_UP -> if (animatedZoomableController.scaleFactor < 1.5f) {
                            animatedZoomableController.zoomToPoint(
                                2f,
                                imagePoint,
                                viewPoint,
                                7,
                                300L,
                                null
                            )
                        } else {
                            animatedZoomableController.zoomToPoint(
                                1f,
                                imagePoint,
                                viewPoint,
                                7,
                                300L,
                                null
                            )
                        }
                        else -> {}
                    }
                }
                // Returning true consumes every double-tap event, including ones with a null
                // MotionEvent.
                return true
            }

            // GestureDetector confirms a single tap only when no second tap follows, so a double
            // tap never triggers onPhotoTap.
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                onControllerListener.onPhotoTap()
                return true
            }
        })
    }

    /**
     * Called only from Fresco's final-image callback.
     */
    private fun onSuccess() {
        translucentProgressBar.visibility = View.GONE
        photo.visibility = View.VISIBLE
        isPhotoLoaded = true
    }

    /**
     * Shared by load failure and the null-URL case. Clearing isPhotoLoaded makes the next
     * setupPhoto show the progress bar again.
     */
    private fun onFailure() {
        translucentProgressBar.visibility = View.GONE
        photo.visibility = View.GONE
        isPhotoLoaded = false
    }
}
