/*
 * Lifecycle contract linking a presenter to its view and interactor types.
 */
package com.caldevik.mvp.ui.base.presenter

import com.caldevik.mvp.ui.base.interactor.MVPInteractor
import com.caldevik.mvp.ui.base.view.MVPView

interface MVPPresenter<V : MVPView, I: MVPInteractor> {

    fun getView(): V?

    fun onAttach(view: V?)

    fun onDetach()
}
