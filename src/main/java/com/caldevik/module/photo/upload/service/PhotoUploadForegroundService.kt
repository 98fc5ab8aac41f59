/*
 * Uploads a batch of photos one at a time from an Android foreground service, keeping an ongoing
 * progress notification and posting progress events on the app event bus. onStartCommand builds a
 * map from server photo index to URI. processNextPhoto takes one entry and starts an
 * UploadPhotoAsyncTask, which prepares a local file, requests an upload token and uploads the
 * file. The task's success and failure paths send a broadcast to the service's own receiver, which
 * removes the entry, records the result and calls processNextPhoto again, so uploads run strictly
 * in sequence. When the map is empty, completion is announced and the service stops; onDestroy
 * then resets the companion counters that other classes can read.
 */
package com.caldevik.module.photo.upload.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.IBinder
import android.support.v4.app.NotificationCompat
import android.util.Patterns
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.SessionPreferences
import com.caldevik.core.Settings
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.logging.service.LoggingDataIntentService
import com.caldevik.core.logging.util.LoggingMethod
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.dto.PictureMimeType
import com.caldevik.module.photo.picker.util.PhotoAlbumUtils
import com.caldevik.module.photo.picker.util.PhotoClientErrorType
import com.caldevik.module.photo.picker.util.PhotoSizeValidator
import com.caldevik.module.photo.upload.UploadSource
import com.caldevik.module.photo.upload.event.PhotoUploadRefreshTray
import com.caldevik.module.photo.upload.event.PhotoUploadUpdateProgress
import com.caldevik.module.photo.upload.notification.NotificationFactory
import com.caldevik.module.photo.upload.service.PhotoUploadContract.PhotoUploadAction
import com.caldevik.module.photogallery.dagger.PhotoDagger
import com.caldevik.photoupload.model.PhotoTokenRequest
import com.caldevik.photoupload.model.PhotoTokenResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

/**
 * Foreground Service that uploads the user's photos.
 * The user can exit the app during the upload
 *
 */

class PhotoUploadForegroundService : Service() {

    /**
     * Registered in onCreate and unregistered in onDestroy; it is the only thing that advances the
     * queue after a photo finishes.
     */
    private lateinit var photoUploadBroadcast: PhotoUploadBroadcast
    /**
     * Pending uploads keyed by server index. It stays null until the first upload command, and the
     * receiver removes entries as results arrive.
     */
    private var photosToUploadMap: HashMap<Int, Uri>? = null
    private var notifyManager: NotificationManager? = null
    /**
     * Null until the first call to showUploadNotification, so it also marks whether
     * startForeground has already run for this instance.
     */
    private var builder: NotificationCompat.Builder? = null
    /**
     * Read from the start intent and passed to the notification factory for both the tap intent
     * and the completion notification.
     */
    private var authority = ""

    override fun onCreate() {
        super.onCreate()
        photoUploadBroadcast = PhotoUploadBroadcast()
        // Registration errors are only logged, so the service keeps running even if it will never
        // hear results.
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(PhotoUploadAction.REQUEST_UPLOAD_SUCCESS.requestAction)
            intentFilter.addAction(PhotoUploadAction.REQUEST_UPLOAD_FAILURE.requestAction)
            registerReceiver(photoUploadBroadcast, intentFilter)
        } catch (e: IllegalArgumentException) {
            Timber.d(e, e.message)
        }
    }

    /**
     * After a sticky restart the intent can be null; then nothing is processed and no progress
     * event is posted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // Stored in the companion, so it is read later by showUploadNotification and by every
            // upload request of this batch.
            uploadSource = UploadSource.fromSource(it.getStringExtra(EXTRA_PHOTO_UPLOAD_SOURCE_KEY))
            if (uploadSource == UploadSource.UNKNOWN) {
                Timber.e("uploadSource should not be UNKNOWN")
            }

            // Only the three upload actions start work; any other or unknown action stops the
            // service at once.
            val action = PhotoUploadAction.fromAction(it.action)
            when (action) {
                PhotoUploadAction.REQUEST_DEVICE_UPLOAD,
                PhotoUploadAction.REQUEST_CAMERA_UPLOAD,
                PhotoUploadAction.REQUEST_FACEBOOK_UPLOAD -> {
                    // Stays true until onDestroy, not merely until the last photo finishes.
                    isUploading = true
                    authority = it.getStringExtra("com.caldevik.module.photo.upload.ARG_AUTHORITY_KEY")
                    val photosToUpload =
                            it.getParcelableArrayListExtra<Uri>(EXTRA_PHOTOS_TO_UPLOAD_KEY)
                    // The index list must be at least as long as the URI list, because
                    // getPhotosToUploadMap reads it by the same positions.
                    val indexList =
                            it.getSerializableExtra(EXTRA_PHOTOS_AVAILABLE_INDEX_KEY) as ArrayList<Int>
                    // The map is built only once, so a second upload command during a running
                    // batch adds no photos, yet the next line still overwrites the total with the
                    // new list size.
                    if (photosToUploadMap == null) {
                        photosToUploadMap = getPhotosToUploadMap(photosToUpload, indexList)
                    }
                    totalPhotosToUpload = photosToUpload.size
                    // Starts the first upload; the following ones are started from
                    // PhotoUploadBroadcast.
                    processNextPhoto(action)
                }
                else -> {
                    stopService()
                }
            }
            // Posted for every non-null intent, including one that just stopped the service, so
            // listeners always get the current counters.
            EventBus.bus.post("com.caldevik.module.photo.upload.event.PhotoUploadUpdateProgress.UPDATE_PROGRESS_EVENT",
                    PhotoUploadUpdateProgress(totalPhotosToUpload, progress))
        }
        // Asks the system to recreate the service if it is killed; the map is then rebuilt only if
        // a new upload intent arrives.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Throws IllegalArgumentException if registration in onCreate failed, which is why it
            // is caught.
            unregisterReceiver(photoUploadBroadcast)
        } catch (e: IllegalArgumentException) {
            /* Catch exception for missing registered unRegisteredReceiver */
            Timber.d(e, e.message)
        }
        // The counters live in the companion and outlive this instance, so they are reset here for
        // the next batch. Progress goes back to 1, not 0, matching the first photo in progress.
        isUploading = false
        progress = 1
        totalPhotosToUpload = 0
        totalSuccessPhotos = 0
        uploadSource = UploadSource.UNKNOWN
        errorTypeList.clear()
    }

    /**
     * The action is passed on unchanged so each task knows how to prepare its file. A null map
     * does nothing.
     */
    private fun processNextPhoto(photoUploadAction: PhotoUploadAction) {
        photosToUploadMap?.let { map ->
            if (map.isNotEmpty()) {
                /* There is still more photos to upload */
                showUploadNotification(map.size)
                try {
                    // Takes the first key in HashMap iteration order, which is not the order of
                    // the incoming lists. The receiver must remove this key before the next call,
                    // or the same photo is chosen again.
                    val key = map.keys.elementAt(0)
                    val photoToUpload = map[key]!!
                    // Runs on the default AsyncTask executor; the task's broadcast is what
                    // triggers the next call here.
                    UploadPhotoAsyncTask(photoUploadAction, photoToUpload, key).execute()
                } catch (e: IndexOutOfBoundsException) {
                    Timber.d(e, e.message)
                    stopService()
                } catch (e: NullPointerException) {
                    Timber.d(e, e.message)
                    stopService()
                }
            } else {
                /* No more photos to upload. Show complete notification and stop the service*/
                NotificationFactory.showUploadCompleteNotification(totalPhotosToUpload, errorTypeList, authority)

                /* Post event to refresh the photo tray */
                EventBus.bus.post("com.caldevik.module.photo.upload.event.PhotoUploadRefreshTray.REFRESH_PHOTO_TRAY_EVENT",
                        PhotoUploadRefreshTray("com.caldevik.module.photo.upload.event.PhotoUploadRefreshTray.REFRESH_PHOTO_TRAY_EVENT", totalPhotosToUpload, errorTypeList))
                stopService()
            }
        }
    }

    /**
     * Show an ongoing notification when the photo upload service is running on the background.
     * Firstly check the user status and the upload source to get the pendingIntent, which is the
     * Intent to open the photo upload screen.
     * Then generate and setup a uploadNotification builder and start the service in foreground.
     */

    private fun showUploadNotification(photosToUploadSize: Int) {
        // Runs only once per instance, so later calls with a smaller map size do not rebuild the
        // notification; updateUploadNotification keeps it current instead.
        if (builder == null) {
            var pendingIntent: PendingIntent? = null
            var userStatus: UserStatusEnum? = null

            val preferences: SessionPreferences = CoreDagger.core().sessionPreferences()
            // The status code comes from saved session preferences and can map to null.
            userStatus = UserStatusEnum.fromCode(preferences.userStatusId)

            userStatus?.let { status ->
                when (status) {
                    // A tap intent into the upload screen is created only for these statuses and
                    // only when the batch came from a profile source; in every other case
                    // pendingIntent stays null.
                    UserStatusEnum.NEW,
                    UserStatusEnum.INCOMPLETE,
                    UserStatusEnum.ACTIVE,
                    UserStatusEnum.SUBSCRIBER,
                    UserStatusEnum.INCOMPLETE_SUBSCRIBER,
                    UserStatusEnum.EXPIRED,
                    UserStatusEnum.GIFT_PURCHASER,
                    UserStatusEnum.VISITOR,
                    UserStatusEnum.PENDING,
                    UserStatusEnum.GIFT_RECIPIENT -> {
                        when (uploadSource) {
                            UploadSource.PROFILE_CAMERA,
                            UploadSource.PROFILE_FACEBOOK,
                            UploadSource.PROFILE_DEVICE -> {
                                pendingIntent = NotificationFactory.getPhotoUploadPendingIntent(this, authority)
                            }
                            else -> Timber.d("Upload started from RQ")
                        }
                    }
                    else -> Timber.d("We are in RQ, so we cannot open PhotoUpload Activity")
                }
            } ?: Timber.d("We are in RQ, so we cannot open PhotoUpload Activity")

            notifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Built with the current progress, which is 1 for a fresh batch.
            builder = NotificationFactory.getUploadNotification(baseContext, notifyManager!!, pendingIntent, photosToUploadSize, progress)

            // Promotes the service so the upload can continue after the user leaves the app.
            startForeground(PhotoUploadContract.UPLOAD_NOTIFICATION_ID, builder?.build())
        }
    }

    /**
     * Stop the pro-longed foreground service.
     */
    private fun stopService() {
        // Removes the ongoing notification before stopping; onDestroy then resets the shared
        // state.
        stopForeground(true)
        stopSelf()
    }

    /**
     * Advances the upload progress, posts the progress event and updates the ongoing notification.
     * The max progress is the total number of photos to upload and the progress (user feedback)
     * is the N-th photo out of total photos.
     */
    internal fun updateUploadNotification() {
        // Progress starts at 1 and is raised only while below the total, so it counts the photo
        // now in flight and caps at the total. For example, with 3 photos it goes 1→2 after the
        // first result, 2→3 after the second, and stays 3 after the third.
        if (progress < totalPhotosToUpload) {
            // Does nothing before the notification exists, so progress is not advanced then
            // either.
            builder?.let {
                progress++
                it.setProgress(totalPhotosToUpload, progress, false)
                EventBus.bus.post("com.caldevik.module.photo.upload.event.PhotoUploadUpdateProgress.UPDATE_PROGRESS_EVENT",
                        PhotoUploadUpdateProgress(totalPhotosToUpload, progress))
                it.setContentTitle(getString(R.string.foreground_notification_content_text, progress, totalPhotosToUpload))

                // Older platforms take the deprecated notification property instead of build().
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    notifyManager?.notify(PhotoUploadContract.UPLOAD_NOTIFICATION_ID, it.build())
                } else {
                    notifyManager?.notify(PhotoUploadContract.UPLOAD_NOTIFICATION_ID, it.notification)
                }
            }
        }
    }


    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * photoToUpload is replaced with a local file URI once the photo is prepared; photoKey is the
     * server index sent back in every result broadcast.
     */
    inner class UploadPhotoAsyncTask(private val uploadAction: PhotoUploadAction,
                                     private var photoToUpload: Uri, private val photoKey: Int) : AsyncTask<Void, Int, Int>() {

        /**
         * Used only in failure log messages.
         */
        var photoSizeInMB: Long = 0
        override fun doInBackground(vararg params: Void): Int {
            when (uploadAction) {
                PhotoUploadAction.REQUEST_CAMERA_UPLOAD -> {
                    // Camera photos are always copied to a temp file with the flag set to true and
                    // turned into a file URI by prefixing FILE_URI, without a client size check.
                    photoToUpload = Uri.parse(FILE_URI +
                            PhotoAlbumUtils.loadTempFile(baseContext, photoToUpload, true))

                    photoSizeInMB = PhotoSizeValidator.INSTANCE.getPhotoSizeInMB(photoToUpload)
                    getPhotoToken()
                }

                PhotoUploadAction.REQUEST_FACEBOOK_UPLOAD,
                PhotoUploadAction.REQUEST_DEVICE_UPLOAD -> {

                    var photoBitmapPath: String?
                    val photoClientErrorType = PhotoSizeValidator.INSTANCE.getClientErrorType(baseContext,
                            contentResolver, photoToUpload)
                    if (photoClientErrorType != null) {
                        when (photoClientErrorType) {
                            PhotoClientErrorType.PHOTO_OK,
                            PhotoClientErrorType.PHOTO_TOO_LARGE -> {

                                photoBitmapPath = PhotoAlbumUtils.loadTempFile(baseContext, photoToUpload,
                                        photoClientErrorType == PhotoClientErrorType.PHOTO_TOO_LARGE)
                                photoBitmapPath?.let { path ->
                                    photoToUpload = Uri.fromFile(File(path))
                                    photoSizeInMB = PhotoSizeValidator.INSTANCE.getPhotoSizeInMB(photoToUpload)
                                    getPhotoToken()
                                } ?: addPhotoError()
                            }
                            else -> {
                                addPhotoError()
                            }
                        }
                    } else {
                        addPhotoError()
                    }
                }
                else -> {
                    // This branch sends no broadcast, so the queue would not advance for such an
                    // action.
                    Timber.e("Unknown action: %s", uploadAction.requestAction)
                }
            }
            return 0
        }

        /**
         * Reports a client-side failure through the same broadcast as a server failure, so the
         * receiver counts it as PHOTO_SERVER.
         */
        private fun addPhotoError() {
            val photoBroadcast = Intent(PhotoUploadAction.REQUEST_UPLOAD_FAILURE.requestAction)
            photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_COMPLETED_KEY, photoKey)
            photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_TYPE_KEY, uploadAction.requestAction)
            sendBroadcast(photoBroadcast)
            updateUploadNotification()
        }

        private fun getPhotoToken() {
            /* Get the photo token */
            val preferences: SessionPreferences = CoreDagger.core().sessionPreferences()
            val userStatus = UserStatusEnum.fromCode(preferences.userStatusId)
            // The same request body is reused for the upload call after the token arrives.
            val postBodyCreate = PhotoTokenRequest(userStatus.code,
                    PictureMimeType.JPG.extension)

            val userId = CoreDagger.core().sessionPreferences().userId
            // This URL goes only to logging; the REST call builds its request from photoKey and
            // the body.
            val url = Settings.BASE_URL() + String.format(Locale.US, "photos/v2/user/%s/index/%d/token", userId.toString(), photoKey)
            if (AppFeatureFlag.isPhotoUploadLoggingFlag()) {
                LoggingDataIntentService.startLoggingInfoAction(this@PhotoUploadForegroundService.baseContext,
                        "Photo",
                        "Photo Upload - Start Uploading",
                        0,
                        url,
                        LoggingMethod.POST)
            }
            // Results are observed on the main thread, so uploadPhoto and the failure broadcast
            // run there. On error the photo is reported as failed and the queue moves on.
            PhotoDagger.get().photoUploadRestService().getPhotoToken(photoKey, postBodyCreate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: PhotoTokenResponse ->
                        uploadPhoto(response.uploadUrl, postBodyCreate)
                    }) { throwable: Throwable ->
                        Timber.d(throwable, throwable.message)
                        val photoBroadcast = Intent(PhotoUploadAction.REQUEST_UPLOAD_FAILURE.requestAction)
                        photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_COMPLETED_KEY, photoKey)
                        photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_TYPE_KEY, uploadAction.requestAction)
                        sendBroadcast(photoBroadcast)
                        updateUploadNotification()

                        if (AppFeatureFlag.isPhotoUploadLoggingFlag()) {
                            val code = if (throwable is HttpException) throwable.code() else 0
                            LoggingDataIntentService.startLoggingErrorAction(this@PhotoUploadForegroundService.baseContext,
                                    "Photo",
                                    "Photo Upload - Upload Fail",
                                    code,
                                    url,
                                    String.format(Locale.US, "PhotoSizeInMB: %d - Reason: %s - ClientError: %s",
                                            photoSizeInMB,
                                            throwable.message,
                                            PhotoClientErrorType.PHOTO_OK.name),
                                    LoggingMethod.POST)
                        }
                    }
        }

        /**
         * Uploads the photo to the given upload url.
         *
         * @param uploadUrl  Photo upload url
         * @param postBody   Photo token request body
         * @throws IOException General IO exception
         */
        @Throws(IOException::class)
        internal fun uploadPhoto(uploadUrl: String, postBody: PhotoTokenRequest) {

            // A photo that still has a web URL is first copied to a temp file; otherwise the
            // already prepared local URI is used.
            val uri = if (Patterns.WEB_URL.matcher(photoToUpload.toString()).matches()) {
                PhotoAlbumUtils.loadTempFile(this@PhotoUploadForegroundService.baseContext, photoToUpload, false)!!
                        .run { Uri.fromFile(File(this)) }
            } else {
                photoToUpload
            }

            if (AppFeatureFlag.isPhotoUploadLoggingFlag()) {
                LoggingDataIntentService.startLoggingInfoAction(this@PhotoUploadForegroundService.baseContext,
                        "Photo",
                        "Photo Upload - Start Uploading",
                        0,
                        uploadUrl,
                        LoggingMethod.POST)
            }
            // Sends the source name of the batch along with the token body, upload URL and file
            // URI.
            PhotoDagger.get().photoUploadRestService().uploadPhoto(this@PhotoUploadForegroundService.baseContext, uploadSource.source,
                    postBody, uploadUrl, uri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success is reported with the same key and action so the receiver can
                        // remove the entry and pick the next photo.
                        val photoBroadcast = Intent(PhotoUploadAction.REQUEST_UPLOAD_SUCCESS.requestAction)
                        photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_COMPLETED_KEY, photoKey)
                        photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_TYPE_KEY, uploadAction.requestAction)
                        sendBroadcast(photoBroadcast)
                        updateUploadNotification()

                        if (AppFeatureFlag.isPhotoUploadLoggingFlag()) {
                            LoggingDataIntentService.startLoggingInfoAction(this@PhotoUploadForegroundService.baseContext,
                                    "Photo",
                                    "Photo Upload - Upload Success",
                                    HttpURLConnection.HTTP_OK,
                                    uploadUrl,
                                    LoggingMethod.POST)
                        }
                    }
                    ) { throwable: Throwable ->
                        val photoBroadcast = Intent(PhotoUploadAction.REQUEST_UPLOAD_FAILURE.requestAction)
                        photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_COMPLETED_KEY, photoKey)
                        photoBroadcast.putExtra(EXTRA_PHOTO_UPLOAD_TYPE_KEY, uploadAction.requestAction)
                        sendBroadcast(photoBroadcast)
                        updateUploadNotification()

                        if (AppFeatureFlag.isPhotoUploadLoggingFlag()) {
                            val code = if (throwable is HttpException) throwable.code() else 0
                            LoggingDataIntentService.startLoggingErrorAction(this@PhotoUploadForegroundService.baseContext,
                                    "Photo",
                                    "Photo Upload - Upload Fail",
                                    code,
                                    uploadUrl,
                                    String.format(Locale.US, "PhotoSizeInMB: %d - Reason: %s - ClientError: %s",
                                            photoSizeInMB,
                                            throwable.message,
                                            PhotoClientErrorType.PHOTO_OK.name),
                                    LoggingMethod.POST)
                        }
                    }
        }
    }

    /**
     * Receives results only from this service's own tasks, through the two actions registered in
     * onCreate.
     */
    private inner class PhotoUploadBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val action = intent.action
                // A missing key gives -1, which removes nothing from the map, so the same photo
                // would be chosen again.
                val photoKey = intent.getIntExtra(EXTRA_PHOTO_UPLOAD_COMPLETED_KEY, -1)
                // The original upload action travels in the broadcast so the next photo is
                // prepared the same way.
                val photoUploadAction = PhotoUploadAction.fromAction(intent.getStringExtra(EXTRA_PHOTO_UPLOAD_TYPE_KEY))

                // Must happen before processNextPhoto, which always picks the first remaining key.
                photosToUploadMap?.remove(photoKey)

                if (action == PhotoUploadAction.REQUEST_UPLOAD_SUCCESS.requestAction) {
                    totalSuccessPhotos++
                } else if (action == PhotoUploadAction.REQUEST_UPLOAD_FAILURE.requestAction) {
                    // Every failure is recorded as a server error, including client-side failures
                    // sent by addPhotoError.
                    errorTypeList.add(PhotoClientErrorType.PHOTO_SERVER)
                }
                processNextPhoto(photoUploadAction)
            }
        }
    }

    /**
     * Pairs the lists by position. A repeated index overwrites the earlier entry: URIs [a, b, c]
     * with indexes [4, 7, 4] give {4: c, 7: b}, two uploads for a total of three.
     */
    private fun getPhotosToUploadMap(photoUriList: ArrayList<Uri>, photoIndexList: ArrayList<Int>): HashMap<Int, Uri> {
        val photosToUploadMap = HashMap<Int, Uri>()
        for (i in photoUriList.indices) {
            photosToUploadMap[photoIndexList[i]] = photoUriList[i]
        }
        return photosToUploadMap
    }

    /**
     * Static state that other classes can read, such as the progress UI; it is reset only in
     * onDestroy.
     */
    companion object {
        private const val FILE_URI = "file://"

        const val EXTRA_PHOTOS_TO_UPLOAD_KEY = "com.caldevik.photoupload.service.EXTRA_PHOTOS_TO_UPLOAD_KEY"
        const val EXTRA_PHOTOS_AVAILABLE_INDEX_KEY = "com.caldevik.photoupload.service.EXTRA_PHOTOS_AVAILABLE_INDEX_KEY"
        const val EXTRA_PHOTO_UPLOAD_TYPE_KEY = "com.caldevik.photoupload.service.EXTRA_PHOTO_UPLOAD_TYPE_KEY"
        const val EXTRA_PHOTO_UPLOAD_COMPLETED_KEY = "com.caldevik.photoupload.service.EXTRA_PHOTO_UPLOAD_COMPLETED_KEY"
        const val EXTRA_PHOTO_UPLOAD_SOURCE_KEY = "com.caldevik.photoupload.service.EXTRA_PHOTO_UPLOAD_SOURCE_KEY"
        /**
         * True from the first upload command until the service is destroyed.
         */
        var isUploading = false
        var totalPhotosToUpload = 0
        var totalSuccessPhotos = 0
        /**
         * One-based: it names the photo being uploaded rather than the number finished.
         */
        var progress = 1

        var uploadSource: UploadSource = UploadSource.UNKNOWN

        /**
         * Gathers one entry per failed photo. It is passed to the completion notification and the
         * tray refresh event, then cleared in onDestroy.
         */
        val errorTypeList = ArrayList<PhotoClientErrorType>()
    }
}
