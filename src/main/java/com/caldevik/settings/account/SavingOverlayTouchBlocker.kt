/*
 * Consumes every touch on the saving overlay by returning true, so the fields beneath cannot be
 * edited during a save; each touch is logged.
 */
package com.caldevik.settings.account

import android.view.MotionEvent
import android.view.View
import timber.log.Timber

internal object SavingOverlayTouchBlocker : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        Timber.d("cannot edit anything while saving")
        return true
    }
}
