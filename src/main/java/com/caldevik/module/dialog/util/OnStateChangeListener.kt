/*
 * Callback told whether input entered an error state (true) or cleared it (false).
 */
package com.caldevik.module.dialog.util

interface OnStateChangeListener {

    fun onStateChange(isError: Boolean)

}
