package com.caldevik.mvp.ui.base.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.support.v4.app.Fragment

/**
 * The BaseFragment of project will contain all the helper methods which are common throughout all
 * fragments: it tells its BaseActivity when it attaches and detaches, shows progress through it, and
 * calls [setUp] once its view is created.
 */
abstract class BaseFragment : Fragment(), MVPView {

    private var parentActivity: BaseActivity? = null

    /**
     * Implemented by the activities that host these fragments; both calls do nothing unless the
     * activity overrides them.
     */
    interface CallBack {
        fun onFragmentAttached() {}
        fun onFragmentDetached(tag: String) {}
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is BaseActivity) {
            parentActivity = context
            context.onFragmentAttached()
        }
    }

    override fun onDetach() {
        parentActivity?.onFragmentDetached(tag ?: javaClass.simpleName)
        parentActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun showProgress() {
        parentActivity?.showProgress()
    }

    override fun hideProgress() {
        parentActivity?.hideProgress()
    }

    /** The hosting BaseActivity while attached, else null. */
    open val baseActivity: BaseActivity?
        get() = parentActivity

    /** Sets up the fragment's views; runs once the view is created. */
    abstract fun setUp()
}
