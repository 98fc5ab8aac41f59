/*
 * Callback receiving whether more list content lies above or below the view.
 */
package com.caldevik.module.dialog.util

interface OnScrollableView {

    fun onScroll(canScrollUp: Boolean, canScrollDown: Boolean)

}
