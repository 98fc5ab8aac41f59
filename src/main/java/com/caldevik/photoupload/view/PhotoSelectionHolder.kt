/*
 * Binds one photo cell in a selection grid. It sets the cell height, loads the image, fades the
 * thumbnail against the selection limit, and shows the checked state on the checkbox and the
 * background. Loading waits for the photo view's first pre-draw, so the measured size can be
 * passed to the request. The alpha is stored on the PhotoImage, so rebinding an item continues
 * from its last value.
 */
package com.caldevik.photoupload.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.CardView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver

import com.caldevik.core.CoreApp
import com.caldevik.core.animation.Animation
import com.caldevik.core.widget.ModifiedDraweeView
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.model.PhotoImage
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.backends.pipeline.Fresco

import java.io.File

class PhotoSelectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val cardView = itemView.findViewById(R.id.cardview) as CardView?
    private val photo = itemView.findViewById(R.id.photo) as ModifiedDraweeView?
    private val checkBox = itemView.findViewById(R.id.check_box) as AppCompatCheckBox?
    private val background = itemView.findViewById(R.id.relativeLayout) as View?

    init {
        // Elevation exists only from API 21, so older devices keep the default flat look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardView?.cardElevation = 3f
            checkBox?.elevation = 3f
        }
    }

    fun setupViews(photoImage: PhotoImage, slothHeight: Int, isMaxPhotoSelected: Boolean) {
        // The caller supplies the height, so every cell it binds gets the same height; the cast
        // assumes the holder sits in a GridLayoutManager.
        val params = itemView.layoutParams as GridLayoutManager.LayoutParams
        params.height = slothHeight
        itemView.requestLayout()

        val photoUrl = photoImage.imageUri
        displayPhoto(photoUrl)

        val fadeAnim: ObjectAnimator

        // An unchecked item is dimmed to 0.2 once the limit is reached. From 1.0 it animates down,
        // while an item already at 0.2 gets a 0.2 to 0.2 animator and stays put. Every other case,
        // including checked items, goes from the stored alpha back to 1.0.
        if (!photoImage.isChecked && isMaxPhotoSelected) {
            if (photoImage.alpha == 1.0f) {
                photoImage.alpha = 0.2f
                fadeAnim = Animation.getFadeAnim(photo, 1.0f, photoImage.alpha)
            } else {
                photoImage.alpha = 0.2f
                fadeAnim = Animation.getFadeAnim(photo, photoImage.alpha, photoImage.alpha)
            }
        } else {
            fadeAnim = Animation.getFadeAnim(photo, photoImage.alpha, 1.0f)
            photoImage.alpha = 1.0f
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(fadeAnim)
        animatorSet.duration = 500L
        animatorSet.start()

        checkBox?.isChecked = photoImage.isChecked
        setupBackground(photoImage.isChecked)
    }

    private fun displayPhoto(photoUrl: String) {
        // The listener removes itself on its first pre-draw, so each binding issues one request;
        // returning true lets that frame draw.
        photo?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (photo != null) {
                    photo.viewTreeObserver.removeOnPreDrawListener(this)
                    val width = photo.measuredWidth
                    val height = photo.measuredHeight

                    val appUri: Uri
                    // Strings that match the web URL pattern are loaded as remote URIs, and
                    // anything else is treated as a local file path.
                    if (Patterns.WEB_URL.matcher(photoUrl).matches()) {
                        // Photo Uri is a web URL
                        appUri = Uri.parse(photoUrl)
                    } else {
                        appUri = Uri.fromFile(File(photoUrl))
                    }

                    val request = PhotoFactory.getImageRequestBuilder(appUri, width, height).build()

                    // Passing the previous controller lets Fresco reuse it when the holder is
                    // recycled.
                    val controller = Fresco.getDraweeControllerBuilderSupplier().get()
                            .setOldController(photo.controller)
                            .setImageRequest(request)
                            .build()
                    photo.controller = controller
                }

                return true
            }
        })
    }

    private fun setupBackground(isChecked: Boolean) {
        var background: Drawable?
        if (isChecked) {
            background = ContextCompat.getDrawable(CoreApp.getContext(), R.drawable.photo_upload_cardview_background)
        } else {
            background = ContextCompat.getDrawable(CoreApp.getContext(), R.drawable.photo_upload_cardview_unselected_background)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // this.background is the row View field, not the local Drawable of the same name.
            // Which setter is used depends on whether the device is at API 16.
            this.background?.background = background
        } else {
            this.background?.setBackgroundDrawable(background)
        }
    }
}
