/*
 * Presenter base class that keeps a nullable reference to the attached view, alongside the
 * interactor, schedulers and disposables it receives. onAttach stores the view and getView returns
 * it. onDetach disposes the disposables and clears both the view and the interactor.
 */
package com.caldevik.mvp.ui.base.presenter

import com.caldevik.mvp.ui.base.interactor.MVPInteractor
import com.caldevik.mvp.ui.base.view.MVPView
import com.caldevik.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<V : MVPView, I: MVPInteractor>(protected var interactor: I?, protected val schedulerProvider: SchedulerProvider, protected val compositeDisposable: CompositeDisposable) : MVPPresenter<V, I> {

    @JvmField protected var view: V? = null

    private fun isViewAttached(): Boolean {
        return view != null
    }

    override fun onAttach(view: V?) {
        this.view = view
    }

    override fun getView(): V? {
        return view
    }

    /**
     * After this call the composite is disposed for good, so subscriptions added later are
     * disposed immediately.
     */
    override fun onDetach() {
        compositeDisposable.dispose()
        view = null
        interactor = null
    }
}
