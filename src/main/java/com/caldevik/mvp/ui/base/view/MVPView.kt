package com.caldevik.mvp.ui.base.view

/**
 * Base View to be implemented by all activities
 * Handle all global things, which almost all activities do
 */

interface MVPView {
    /**
     * Both calls are expected to be safe to repeat, since showProgress here first calls
     * hideProgress.
     */
    fun showProgress()
    fun hideProgress()
}
