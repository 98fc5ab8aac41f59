/*
 * Refreshes the locally stored profile photo count from the server and tells the caller when it
 * changed. updateNumberOfProfilePhotos runs the retrying request on the io scheduler and hands the
 * response to updatePreferences on the main thread. The callback runs only when updatePreferences
 * reports a change. Both dependencies default to the Dagger-provided instances, so callers can
 * pass their own.
 */
package com.caldevik.home

import com.caldevik.core.SessionPreferences
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse
import com.caldevik.module.photo.upload.service.PhotoUploadRestService
import com.caldevik.module.photogallery.dagger.PhotoDagger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import timber.log.Timber

class PhotoManager(
        private val photoRestService: PhotoUploadRestService = PhotoDagger.get().photoUploadRestService(),
        private val sessionPreferences: SessionPreferences = CoreDagger.core().sessionPreferences()
) {

    /**
     * The Disposable from subscribe is not kept, and a failure left after the retries is only
     * logged, so the callback never runs.
     */
    fun updateNumberOfProfilePhotos(postUpdatePhotos: () -> Unit) {
        backoffUserPhotoDataRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userPhotoDataResponse ->
                    if (updatePreferences(userPhotoDataResponse)) {
                        postUpdatePhotos()
                    }
                }, { Timber.e(it) })
    }

    /**
     * A null response or null list counts as zero photos. Returns whether the count differs from
     * the stored one: with 3 stored and 3 items it returns false. The count and the has-photos
     * flag are still written either way.
     */
    private fun updatePreferences(response: UserPhotoDataResponse?): Boolean {
        val newSize = response?.userPhotoDataList?.size ?: 0
        val isPhotoSizeChanged = sessionPreferences.photoCount != newSize
        sessionPreferences.photoCount = newSize
        when {
            // A zero count posts the no-photo snackbar event on every call, not only when the
            // count changed.
            newSize == 0 -> {
                EventBus.bus.post("snackbarMessengerEventBusTag", SnackBarEventType.NO_PHOTO_ALERT)
                sessionPreferences.setHasPhotos(false)
            }
            newSize > 0 -> sessionPreferences.setHasPhotos(true)
        }
        return isPhotoSizeChanged
    }

    // Retries up to 5 times with exponential backoff (2^attempt seconds) before giving up
    private fun backoffUserPhotoDataRequest(): Observable<UserPhotoDataResponse> {
        return photoRestService.getUserProfilePhotos()
                .doOnError { Timber.e(it) }
                .retryWhen { errors ->
                    errors.zipWith(Observable.range(1, 5),
                            BiFunction<Throwable, Int, (() -> Observable<Long>)> { error, attempt ->
                                {
                                    // zipWith pairs the Nth error with attempt N. Attempts 1 to 4
                                    // wait 2, 4, 8 and 16 seconds before resubscribing, and the
                                    // fifth error is re-emitted, which ends the stream.
                                    if (attempt < 5) {
                                        val timeInSeconds = 2.0.pow(attempt.toDouble()).toLong()
                                        Timber.d("Attempt is %d, backoff for %d", attempt, timeInSeconds)
                                        Observable.timer(timeInSeconds, TimeUnit.SECONDS)
                                    } else {
                                        Observable.error(error)
                                    }
                                }
                            })
                            .flatMap { it() }
                }
    }
}
