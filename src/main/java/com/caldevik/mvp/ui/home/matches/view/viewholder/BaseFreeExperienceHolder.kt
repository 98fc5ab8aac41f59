/*
 * Base for grid cards that show an upsell to a free user. A subclass assigns its views to title
 * and backgroundUpsell, then calls setupView, which sets the title font, forces the card to the
 * given height and wires a click that turns the optional Upsell into a purchase reason for the
 * listener. setupPaletteColor tints the background from the first asset's palette, and
 * OnIconLoadListener clears that tint once an image loads. Both lateinit views must be assigned
 * before either method runs, or reading them throws.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.content.Context
import android.support.annotation.CallSuper
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.caldevik.R
import com.caldevik.core.exception.NoPaletteException
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.home.matches.dto.profile.Assets
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.view.SimpleDraweeView
import timber.log.Timber

abstract class BaseFreeExperienceHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {

    protected lateinit var title: AppCompatTextView
    protected lateinit var backgroundUpsell: SimpleDraweeView
    protected val context: Context get() = itemView.context

    @CallSuper
    open fun setupView(upsell: Upsell? = null, cardHeight: Int, onUpsellClickListener: OnUpsellClickListener) {
        title.typeface = TypefaceService.get(itemView.context, FontCatalog.GEORGIA)
        // The cast assumes the holder lives in a GridLayoutManager; any other layout params throw
        // ClassCastException here.
        with(itemView.layoutParams as GridLayoutManager.LayoutParams) { height = cardHeight }
        itemView.requestLayout()
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The reason is derived at click time from the upsell captured at setup, which may
                // be null.
                val reason = UpsellHelper.getPurchaseReason(upsell)
                Timber.d("Free User - Purchase reason " + reason)
                onUpsellClickListener.onClick(reason)
            }
        })
    }

    /**
     * A null array or null first asset passes a null palette on. An empty array throws
     * IndexOutOfBoundsException, which is only logged and leaves the previous background in place.
     * A missing palette falls back to defaultColor.
     */
    protected fun setupPaletteColor(assets: Array<Assets>?, @ColorRes defaultColor: Int = R.color.maggie_color_7) {
        try {
            val palette = assets?.get(0)?.palette
            backgroundUpsell.setBackgroundColor(PhotoFactory.getColorFromPalette(palette))
        } catch (ex: IndexOutOfBoundsException) {
            Timber.d(ex)
        } catch (ex: NoPaletteException) {
            Timber.d(ex)
            backgroundUpsell.setBackgroundColor(ContextCompat.getColor(context, defaultColor))
        }
    }

    abstract fun printValues(data: Map<String, String>, vararg keyList: String?)

    interface OnUpsellClickListener {
        fun onClick(purchaseReason: String)
    }

    protected inner class OnIconLoadListener : PhotoFactory.PhotoLoadListener {
        override fun onSuccess() {
            // Removes the palette color set by setupPaletteColor once the image has loaded.
            backgroundUpsell.background = null
        }

        override fun onFailure() {
            Timber.d("Do nothing")
        }
    }
}
