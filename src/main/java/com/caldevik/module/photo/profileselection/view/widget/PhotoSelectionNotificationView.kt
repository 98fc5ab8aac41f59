package com.caldevik.module.photo.profileselection.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The notification cell of the profile photo selection grid: a bold header over a sub header,
 * centred, the given spacing (in dp) apart.
 */
class PhotoSelectionNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val header = TextView(context)
    private val subHeader = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        header.gravity = Gravity.CENTER
        // This keeps the current typeface family and makes it bold.
        header.setTypeface(header.typeface, Typeface.BOLD)
        subHeader.gravity = Gravity.CENTER
        addView(header)
        addView(subHeader)
    }

    fun setupView(headerText: String, subHeaderText: String, spacingDp: Int) {
        header.text = headerText
        subHeader.text = subHeaderText
        // dp is converted to px and truncated. For example, 8 dp at density 2.0 gives 16 px.
        val spacing = (spacingDp * resources.displayMetrics.density).toInt()
        (subHeader.layoutParams as LayoutParams).topMargin = spacing
        // subHeader was added to this LinearLayout, so its params are LinearLayout.LayoutParams.
        // The new margin applies only after requestLayout.
        subHeader.requestLayout()
    }
}
