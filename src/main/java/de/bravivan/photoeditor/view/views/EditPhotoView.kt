/*
 * Image view that keeps layout change listeners to itself. It registers only itself with the base
 * view, stores outside listeners in its own list, and forwards each layout change to them while
 * layout tracking is on. It also keeps the rotation last set through setImageRotation, and each
 * forwarded layout change resets it to zero.
 */
package de.bravivan.photoeditor.view.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import imageviews.TransformableImageView

internal class EditPhotoView(context: Context, attributeSet: AttributeSet) : TransformableImageView(context, attributeSet), View.OnLayoutChangeListener {
    /**
     * Created on the first add; listeners added through this class land here, not in the base
     * view's list.
     */
    private var layoutListeners: ArrayList<OnLayoutChangeListener>? = null
    private var layoutEnabled = false
    private var imageRotation: Float = 0F

    init {
        enableLayoutTracking()
    }

    private fun enableLayoutTracking() {
        layoutEnabled = true
        // Calls super because the overridden add would put this view into its own list instead of
        // registering it with the base class.
        super.addOnLayoutChangeListener(this)
    }

    override fun addOnLayoutChangeListener(listener: OnLayoutChangeListener) {
        if (layoutListeners == null) {
            layoutListeners = ArrayList()
        }
        layoutListeners?.add(listener)
    }

    override fun removeOnLayoutChangeListener(listener: OnLayoutChangeListener) {
        layoutListeners?.remove(listener)
    }

    /**
     * While false, layout changes are neither forwarded nor reset the stored rotation.
     */
    fun setLayoutEnabled(enabled: Boolean) {
        layoutEnabled = enabled
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (layoutEnabled) {
            // Reset the stored image rotation before forwarding the layout change to the registered listeners.
            imageRotation = 0F
            layoutListeners!!.forEach {
                it.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
        }
    }

    override fun getDisplayRect(): RectF {
        // Turns a null display rect from the base class into an IllegalStateException, so callers
        // always get a RectF.
        return super.getDisplayRect() ?: throw IllegalStateException("Display rect is null")
    }

    fun getImageRotation() = imageRotation

    /**
     * Stores the value so getImageRotation can report it until the next forwarded layout change
     * sets it back to 0.
     */
    fun setImageRotation(rotation: Float) {
        imageRotation = rotation
        setRotationTo(rotation)
    }
}
