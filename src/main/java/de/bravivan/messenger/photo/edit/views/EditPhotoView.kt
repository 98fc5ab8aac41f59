/*
 * Takes over layout-change listener registration for a zoomable image view. The view registers
 * itself once with the real View mechanism and keeps callers' listeners in its own list. On each
 * layout change it forwards the callback to that list, and resets the stored rotation, only while
 * forwarding is enabled. imageRotation keeps the last rotation set and applies it through
 * setRotationTo.
 */
package de.bravivan.messenger.photo.edit.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import zoom.ZoomableImageView

class EditPhotoView(context: Context, attrs: AttributeSet?) : ZoomableImageView(context, attrs), View.OnLayoutChangeListener {

    /**
     * Stays null until the first addOnLayoutChangeListener call creates it.
     */
    private var listeners: java.util.ArrayList<View.OnLayoutChangeListener>? = null
    private var layoutListenersEnabled = false
    private var currentRotation = 0f

    private fun init() {
        layoutListenersEnabled = true
        // Must call super. The overridden addOnLayoutChangeListener would only store this view in
        // its own list, so it would never be registered with View.
        super.addOnLayoutChangeListener(this)
    }

    // Listeners are kept here and notified from onLayoutChange while enabled
    override fun addOnLayoutChangeListener(listener: View.OnLayoutChangeListener) {
        listeners = listeners ?: ArrayList()
        listeners?.add(listener)
    }

    /**
     * While disabled, layout changes neither reach the stored listeners nor reset currentRotation.
     */
    fun setLayoutListenersEnabled(enabled: Boolean) {
        layoutListenersEnabled = enabled
    }

    var imageRotation: Float
        get() = currentRotation
        set(value) {
            currentRotation = value
            setRotationTo(value)
        }

    /**
     * Turns a null display rect from the parent into an IllegalStateException, so callers never
     * receive null despite the nullable return type.
     */
    override fun getDisplayRect(): RectF? = super.getDisplayRect() ?: throw IllegalStateException("Display rect is null")

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        if (!layoutListenersEnabled) return
        // Only the stored rotation is reset; the view itself is not rotated here
        currentRotation = 0f
        listeners!!.forEach {
            it.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    override fun removeOnLayoutChangeListener(listener: View.OnLayoutChangeListener) {
        listeners?.remove(listener)
    }

    /**
     * Initializers run in textual order, so this block must follow the property declarations.
     * Placed above them, layoutListenersEnabled = false and listeners = null would run afterwards
     * and undo init().
     */
    init {
        init()
    }
}
