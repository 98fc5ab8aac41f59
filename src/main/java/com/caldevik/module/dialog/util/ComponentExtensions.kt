/*
 * Styling helpers for dialog widgets. The NumberPicker extensions use reflection on private
 * framework fields to remove the selection divider and to recolor and resize the wheel text. The
 * file also exposes default picker limits and a drawable tint helper. Reflection failures are
 * logged or printed and never rethrown, so a failed styling step leaves the widget with its
 * default look.
 */
package com.caldevik.module.dialog.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.widget.EditText
import android.widget.NumberPicker
import com.caldevik.module.dialog.R
import timber.log.Timber
import java.lang.reflect.Field

/**
 * Default picker bounds, read outside this file only through the def* accessors below.
 */
private const val DEF_MIN_VALUE = 18

private const val DEF_MAX_VALUE = 99

private const val DEF_MIN_RANGE = 6

// Clears the picker's private selection divider drawable via reflection
fun NumberPicker.removeDivider() {
    var pickerClass: Class<*>? = null
    try {
        pickerClass = Class.forName("android.widget.NumberPicker")
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }

    var selectionDivider: Field? = null
    try {
        selectionDivider = pickerClass!!.getDeclaredField("mSelectionDivider")
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    }

    // If the field lookup failed, the method returns before it touches the picker.
    if (selectionDivider == null) return
    try {
        selectionDivider!!.isAccessible = true
        // Setting the field to null leaves the picker with no divider drawable to draw.
        selectionDivider[this] = null
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
}

fun NumberPicker.setNumberPickerTextColor(color: Int) {
    val count = childCount
    for (i in 0 until count) {
        val child = getChildAt(i)
        if (child is EditText) {
            try {
                // Both the private wheel Paint and the EditText child get the same color and size,
                // so all the picker's text matches.
                val selectorWheelPaintField = this.javaClass.getDeclaredField("mSelectorWheelPaint")
                selectorWheelPaintField.isAccessible = true
                (selectorWheelPaintField.get(this) as Paint).color = color
                child.setTextColor(color)
                val size = resources.getDimension(R.dimen.dimen_number_picker_size)
                child.paint.textSize = size
                (selectorWheelPaintField.get(this) as Paint).textSize = size
                // invalidate forces a redraw so the changed Paint takes effect.
                invalidate()
            } catch (noSuchFieldException: NoSuchFieldException) {
                Timber.w("NoSuchFieldException.setNumberPickerTextColor")
            } catch (illegalAccessException: IllegalAccessException) {
                Timber.w("IllegalArgumentException.NumberPickerTextColor")
            } catch (illegalArgumentException: IllegalArgumentException) {
                Timber.w("IllegalArgumentException.setNumberPickerTextColor")
            }
        }
    }
}

fun defMinValue(): Int = DEF_MIN_VALUE

fun defMaxValue(): Int = DEF_MAX_VALUE

fun defMinRange(): Int = DEF_MIN_RANGE

/**
 * SRC_ATOP keeps the drawable's alpha and replaces its color; colorId is a color resource id
 * resolved through the context.
 */
fun Drawable.tintIcon(context: Context, colorId: Int) {
    val color = ContextCompat.getColor(context, colorId)
    this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}
