/*
 * Gives view models the database handle, paging and loading fields, and an async check of whether
 * any question rows exist.
 */
package com.caldevik.module.comm.persistence.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.ViewModel
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.persistence.db.AppDatabase
import com.caldevik.module.comm.service.model.LoadingState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    /**
     * Fetched from CommDagger's database manager when the view model is built; subclasses such as
     * ActionViewModel get their DAOs from it.
     */
    protected val appDataBase: AppDatabase = CommDagger.get().databaseManager().db
    var loadingState: LoadingState = LoadingState.IDLE
    var isFirstLoad: Boolean = true
    protected var pageNum: Int = 0

    /**
     * Check if any questions are loaded
     **/
    fun selectQuestionLoaded(): LiveData<Boolean> {
        // Returned at once with no value; it gets true or false only after the count query on io
        // finishes and posts to the main thread.
        val result = MediatorLiveData<Boolean>()
        Observable.fromCallable{ appDataBase.questionDao().selectQuestionCount() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.d(it, it.message)
                    0
                }
                .subscribe {
                    result.value = it > 0
                }

        return result
    }
}
