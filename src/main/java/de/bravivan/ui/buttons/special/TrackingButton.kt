/*
 * Button that behaves exactly like BaseButton but takes its default style from the
 * trackingButtonStyle theme attribute.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import at.BaseButton
import at.R

class TrackingButton(context: Context, attrs: AttributeSet?) : BaseButton(
    context,
    attrs,
    defStyleAttr = R.attr.trackingButtonStyle
)
