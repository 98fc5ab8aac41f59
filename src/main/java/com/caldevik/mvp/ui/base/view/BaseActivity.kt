/*
 * Base activity that runs dependency injection through AndroidInjection before normal creation and
 * holds an optional progress dialog and toolbar for subclasses; it serves as both the MVP view and
 * the fragment callback.
 */
package com.caldevik.mvp.ui.base.view

import android.app.ProgressDialog
import android.os.Bundle
import android.support.v7.widget.Toolbar

import com.caldevik.retrofit2.rxlifecycle.ObservableActivity

import dagger.android.AndroidInjection

/**
 * The BaseActivity of project will contain all the helper methods which are common throughout all activities.
 */
abstract class BaseActivity : ObservableActivity(), MVPView, BaseFragment.CallBack {

    private var progressDialog: ProgressDialog? = null
    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate so that injected members are already set when
        // the framework recreates restored fragments that may use them.
        performDI()
        super.onCreate(savedInstanceState)
    }

    override fun hideProgress() {
        progressDialog?.let {
            if (it.isShowing) it.cancel()
        }
    }

    override fun showProgress() {
        hideProgress()
    }

    private fun performDI(){
        AndroidInjection.inject(this)
    }


}
