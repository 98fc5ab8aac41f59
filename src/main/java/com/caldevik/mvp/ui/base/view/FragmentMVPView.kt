package com.caldevik.mvp.ui.base.view

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager

import com.caldevik.core.widget.NoDataScreen

/**
 * Base View to be implemented by all fragments
 * Implement all fragment related function here
 */
interface FragmentMVPView : MVPView {
    /**
     * Members mirror the Android Fragment API so a Fragment subclass can satisfy them with its own
     * members.
     */
    val arguments: Bundle?
    val userVisibleHint: Boolean
    /**
     * Message is nullable; the implementer decides what an absent message shows.
     */
    fun showNoDataScreen(message: NoDataScreen.ScreenMessage?)
    fun hideErrorScreen()
    fun showErrorScreen()
    val activity: FragmentActivity?
    val baseActivity: BaseActivity?
    val fragmentManager: FragmentManager?
    val snackBar: Snackbar?
}
