/*
 * Builds the account-linking screen, where the user enters an email and password and sees the
 * photo and provider info of the social account being linked. The constructor inflates the layout,
 * makes the provider-info block visible and stores the child views in public nullable fields for
 * the owning screen to read. `loadPhoto` hands the social login's photo URI and gender to
 * `setupUserPhoto`. With a URI, that method waits until the photo view is measured and then loads
 * a Fresco request sized to it. Without a URI, it shows a gendered silhouette drawable instead.
 */
package com.caldevik.auth.view

import android.content.Context
import android.net.Uri
import android.support.design.widget.TextInputEditText
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldevik.auth.service.dto.SocialLogin
import com.caldevik.authentication.R
import com.caldevik.core.user.Gender
import com.caldevik.core.widget.ModifiedDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.login.widget.LoginButton
import timber.log.Timber

class LinkView : RelativeLayout {

    var facebook: LoginButton? = null

    var email: EditText? = null

    var password: EditText? = null

    var resetPassword: TextView? = null

    /**
     * Set in the constructor; when it is null, the remote-photo branch of `setupUserPhoto` does
     * nothing.
     */
    var photo: ModifiedDraweeView? = null

    var providerInfo: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.link_view, this)

        // The `!!` and the casts below throw during construction if `link_view` lacks any of these
        // ids.
        findViewById<LinearLayout>(R.id.register_provider_info_layout)!!.visibility = View.VISIBLE
        (findViewById<TextInputEditText>(R.id.link_username_text) as EditText).let {
            email = it
        }
        (findViewById<TextInputEditText>(R.id.link_password_text) as EditText).let {
            password = it
        }
        (findViewById<TextView>(R.id.link_reset_button) as TextView).let {
            resetPassword = it
        }

        photo = findViewById<ModifiedDraweeView>(R.id.register_social_photo) as ModifiedDraweeView
        providerInfo = findViewById<TextView>(R.id.register_provider_info) as TextView
    }

    fun loadPhoto(socialLogin: SocialLogin) {
        setupUserPhoto(socialLogin.firebasePhotoUrl, socialLogin.gender)
    }

    /**
     * Only one branch runs: a non-null URI loads the remote image into a circular photo, and a
     * null URI shows a local silhouette.
     */
    protected fun setupUserPhoto(linkPhotoUri: Uri?, gender: String?) {
        if (linkPhotoUri != null) {
            photo?.let { photoView ->
                with(photoView) {
                    hierarchy.roundingParams = RoundingParams.asCircle()
                    // wait for the view to be measured so the request can be resized to it
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removing the listener first means the request is built only once, on
                            // the first pre-draw, instead of before every frame.
                            viewTreeObserver.removeOnPreDrawListener(this)
                            // Before the first layout these can be 0, and `getImageRequestBuilder`
                            // then skips resizing.
                            val width = measuredWidth
                            val height = measuredHeight
                            val requestBuilder = getImageRequestBuilder(linkPhotoUri, width, height).build()
                            // Passing the current controller lets Fresco reuse it instead of
                            // building a new drawee controller each time.
                            val draweeController = Fresco.getDraweeControllerBuilderSupplier().get()
                                    .setOldController(controller)
                                    .setImageRequest(requestBuilder)
                                    .build()
                            setController(draweeController)
                            // Returning true lets the pending draw go ahead.
                            return true
                        }
                    })
                }
            }
        } else {
            // Looks up the same view that `photo` holds, so the silhouette is set even if `photo`
            // was never assigned.
            findViewById<ModifiedDraweeView>(R.id.register_social_photo).let {
                it.setImageResource(getUserSilhouetteId(gender))
            }
        }
    }

    /**
     * Progressive rendering, auto-rotation and local thumbnail previews are always on; the size
     * only controls resizing and cache choice.
     */
    internal fun getImageRequestBuilder(uri: Uri, width: Int, height: Int): ImageRequestBuilder {
        return ImageRequestBuilder.newBuilderWithSource(uri)
                .setLocalThumbnailPreviewsEnabled(true)
                .setRotationOptions(RotationOptions.autoRotate())
                .setProgressiveRenderingEnabled(true).apply {
                    // If either size is 0 or less, neither resize options nor a cache choice are
                    // set, so the builder keeps its defaults.
                    if (width > 0 && height > 0) {
                        setResizeOptions(ResizeOptions(width, height))
                        // Example: 300x300 gives DEFAULT, while 300x200 gives SMALL and a debug
                        // log, because both sides must be at least 250.
                        if (width >= 250 && height >= 250) {
                            setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                        } else {
                            setCacheChoice(ImageRequest.CacheChoice.SMALL)
                            Timber.d("Invalid ResizeOptions -> width = %d & height = %d", width, height)
                        }
                    }
                }
    }

    /**
     * Only an exact match with `Gender.MALE.value` picks the male silhouette; null, empty or any
     * other value gives the female one.
     */
    fun getUserSilhouetteId(gender: String? = ""): Int {
        return if (gender == Gender.MALE.value) R.drawable.silhouette_gray_male else R.drawable.silhouette_gray_female
    }
}
