/*
 * Inflates me_upsell_view into itself, because both shorter constructors delegate to the
 * three-argument one; it holds no state and no behavior beyond that layout.
 */
package com.caldevik.settings.me.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldevik.R

class MeUpsellView : LinearLayout {

    constructor(context: Context?): this(context, null)

    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
            it.inflate(R.layout.me_upsell_view, this)
        }
    }
}
