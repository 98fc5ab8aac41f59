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
    fun getArguments(): Bundle?
    fun getUserVisibleHint(): Boolean
    /**
     * Message is nullable; the implementer decides what an absent message shows.
     */
    fun showNoDataScreen(message: NoDataScreen.ScreenMessage?)
    fun hideErrorScreen()
    fun showErrorScreen()
    fun getActivity(): FragmentActivity?
    val baseActivity: BaseActivity?
    fun getFragmentManager(): FragmentManager?
    fun getSnackBar(): Snackbar?
}
