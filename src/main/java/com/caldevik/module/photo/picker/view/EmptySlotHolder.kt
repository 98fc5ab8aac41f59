/*
 * RecyclerView holder for an empty photo slot card whose height the caller sets. On Lollipop and
 * later, init reads cardView, so the lazy lookup runs at construction.
 */
package com.caldevik.module.photo.picker.view

import android.os.Build
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.caldevik.module.photo.R

class EmptySlotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val cardView: CardView by lazy { itemView.findViewById<View>(R.id.card_view) as CardView }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardView.cardElevation = 3f
        }
    }

    fun setupView(slotHeight: Int) {
        // This cast needs the card's parent to be a LinearLayout.
        val layoutParams = cardView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = slotHeight
        cardView.requestLayout()
    }
}
