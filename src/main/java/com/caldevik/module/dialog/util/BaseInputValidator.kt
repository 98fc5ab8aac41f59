/*
 * Subclasses wire the edit text in setupValidator, then report through onError and onSuccess,
 * which pass true or false to the listener if one is set.
 */
package com.caldevik.module.dialog.util

import android.support.v7.widget.AppCompatEditText

abstract class BaseInputValidator {

    var inputText: AppCompatEditText? = null

    var internalStateChangeListener: OnStateChangeListener? = null

    abstract fun setupValidator()

    fun onError() {
        internalStateChangeListener?.onStateChange(true)
    }

    fun onSuccess() {
        internalStateChangeListener?.onStateChange(false)
    }

}
