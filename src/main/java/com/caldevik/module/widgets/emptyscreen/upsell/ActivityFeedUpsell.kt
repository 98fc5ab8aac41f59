/*
 * Inflates activity_feed_upsell_view into itself as a LinearLayout and adds no other behaviour. As
 * in the other views, a null context fails the cast to LayoutInflater.
 */
package com.caldevik.module.widgets.emptyscreen.upsell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldevik.module.widgets.R

class ActivityFeedUpsell : LinearLayout {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.activity_feed_upsell_view, this)
    }
}
