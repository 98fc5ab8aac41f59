/*
 * Supplies RxJava transformers, one per reactive type, that run upstream work on the IO scheduler
 * and deliver results on the Android main thread. Callers apply them with compose, as in
 * source.compose(provider.ioToMainSingleScheduler()). The class keeps no state, and every call
 * builds a fresh transformer. Both schedulers come from the two private getters, so threading for
 * every type changes in one place.
 */
package com.caldevik.mvp.util

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider {

    /**
     * subscribeOn moves the source onto IO wherever it sits in the chain, but observeOn affects
     * only what follows it, so operators chained after compose run on the main thread.
     */
    fun <T> ioToMainObservableScheduler(): ObservableTransformer<T, T> {
        return object : ObservableTransformer<T, T> {

            override fun apply(upstream: Observable<T>): Observable<T> {
                return upstream.subscribeOn(getIOThreadScheduler())
                    .observeOn(getMainThreadScheduler())
            }

        }
    }

    fun <T> ioToMainSingleScheduler(): SingleTransformer<T, T> {
        return object : SingleTransformer<T, T> {

            override fun apply(upstream: Single<T>): Single<T> {
                return upstream.subscribeOn(getIOThreadScheduler())
                    .observeOn(getMainThreadScheduler())
            }

        }
    }

    fun ioToMainCompletableScheduler(): CompletableTransformer {
        return object : CompletableTransformer {

            override fun apply(upstream: Completable): Completable {
                return upstream.subscribeOn(getIOThreadScheduler())
                    .observeOn(getMainThreadScheduler())
            }

        }
    }

    fun <T> ioToMainFlowableScheduler() : FlowableTransformer<T, T> {
        return object : FlowableTransformer<T, T>{

            override fun apply(upstream: Flowable<T>): Flowable<T>{
                return upstream.subscribeOn(getIOThreadScheduler())
                        .observeOn(getMainThreadScheduler())
            }

        }
    }

    fun <T> ioToMainMaybeScheduler() : MaybeTransformer<T, T> {
        return object : MaybeTransformer<T, T>{

            override fun apply(upstream: Maybe<T>): Maybe<T>{
                return upstream.subscribeOn(getIOThreadScheduler())
                        .observeOn(getMainThreadScheduler())
            }

        }
    }

    /**
     * Schedulers.io uses a growing pool of cached threads, meant for blocking network or disk work
     * rather than CPU-heavy work.
     */
    private fun getIOThreadScheduler(): Scheduler {
        return Schedulers.io()
    }

    private fun getMainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
