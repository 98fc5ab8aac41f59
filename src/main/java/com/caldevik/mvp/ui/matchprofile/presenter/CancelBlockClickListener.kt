/*
 * Marks a declined block confirmation as canceled in Flurry tracking, then closes the dialog
 * without blocking anyone.
 */
package com.caldevik.mvp.ui.matchprofile.presenter

import android.content.DialogInterface

import com.caldevik.core.tracking.FlurryTracker

internal object CancelBlockClickListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        FlurryTracker.setTracker("MatchProfile.Block.Cancel", false)
        di.dismiss()
    }
}
