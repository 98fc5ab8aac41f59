package com.caldevik.module.photo.upload

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Toast
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.CircularMenuActivity
import com.caldevik.module.photo.upload.adapter.PhotoTrayAdapter
import com.caldevik.module.photo.upload.service.PhotoUploadContract
import com.caldevik.module.photogallery.dagger.PhotoDagger
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity
import com.caldevik.ui.facebook.FacebookAlbumsActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

/**
 * The member's own photo tray (PhotoTrayAdapter over the photos of the profile). A tap on a slot
 * opens the menu of photo sources (CircularMenuActivity): photos picked from the device or taken
 * with the camera go to the upload service (with the file provider authority of the extra
 * ARG_AUTHORITY_KEY), Facebook opens its albums; a long press selects photos to make primary or
 * to delete. The tray reloads when an upload ends.
 */
open class ProfilePhotoUploadActivity : ObservableActivity(), PhotoTrayAdapter.OnPhotoTrayActionListener {

    protected lateinit var photoTrayAdapter: PhotoTrayAdapter
    protected val disposables = CompositeDisposable()
    protected var authority: String = ""

    /** The source picked in the photo-source menu (CircularMenuActivity). */
    private val menuReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                CircularMenuActivity.MenuRequestAction.REQUEST_DEVICE_UPLOAD.requestAction -> pickFromDevice()
                CircularMenuActivity.MenuRequestAction.REQUEST_CAMERA_UPLOAD.requestAction -> takePhoto()
                CircularMenuActivity.MenuRequestAction.REQUEST_FACEBOOK_UPLOAD.requestAction ->
                    startActivity(Intent(this@ProfilePhotoUploadActivity, FacebookAlbumsActivity::class.java))
            }
        }
    }

    private var cameraPhoto: Uri? = null

    private val uploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == PhotoUploadContract.PhotoUploadAction.REQUEST_UPLOAD_FAILURE.requestAction) {
                Toast.makeText(context, R.string.generic_error_message, Toast.LENGTH_SHORT).show()
            }
            loadPhotos()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authority = intent.getStringExtra(ARG_AUTHORITY_KEY) ?: packageName
        cameraPhoto = savedInstanceState?.getParcelable(STATE_CAMERA_PHOTO)
        val tray = RecyclerView(this)
        tray.layoutManager = GridLayoutManager(this, TRAY_COLUMNS)
        photoTrayAdapter = PhotoTrayAdapter(this, this)
        tray.adapter = photoTrayAdapter
        setContentView(tray)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadPhotos()
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction(PhotoUploadContract.PhotoUploadAction.REQUEST_UPLOAD_SUCCESS.requestAction)
        filter.addAction(PhotoUploadContract.PhotoUploadAction.REQUEST_UPLOAD_FAILURE.requestAction)
        registerReceiver(uploadReceiver, filter)
        val menuFilter = IntentFilter()
        menuFilter.addAction(CircularMenuActivity.MenuRequestAction.REQUEST_DEVICE_UPLOAD.requestAction)
        menuFilter.addAction(CircularMenuActivity.MenuRequestAction.REQUEST_CAMERA_UPLOAD.requestAction)
        menuFilter.addAction(CircularMenuActivity.MenuRequestAction.REQUEST_FACEBOOK_UPLOAD.requestAction)
        registerReceiver(menuReceiver, menuFilter)
    }

    override fun onStop() {
        unregisterReceiver(uploadReceiver)
        unregisterReceiver(menuReceiver)
        super.onStop()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_CAMERA_PHOTO, cameraPhoto)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    protected fun loadPhotos() {
        disposables.add(PhotoDagger.get().photoUploadRestService().getUserProfilePhotos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                photoTrayAdapter.addAll(response.userPhotoDataList ?: ArrayList())
            }, { Timber.d(it) }))
    }

    /** A tap on a slot opens the menu of photo sources. */
    override fun onClickItem(position: Int) {
        startActivity(Intent(this, CircularMenuActivity::class.java))
    }

    private fun pickFromDevice() {
        val pick = Intent(Intent.ACTION_GET_CONTENT)
        pick.type = "image/*"
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(pick, PhotoUploadContract.PhotoUploadAction.REQUEST_DEVICE_UPLOAD.requestCode)
    }

    /** Takes a photo with the camera app into a file shared through the file provider. */
    private fun takePhoto() {
        val photo = File.createTempFile("profile_photo", ".jpg", cacheDir)
        val uri = FileProvider.getUriForFile(this, authority, photo)
        cameraPhoto = uri
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(capture, PhotoUploadContract.PhotoUploadAction.REQUEST_CAMERA_UPLOAD.requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val taken = cameraPhoto
        if (requestCode == PhotoUploadContract.PhotoUploadAction.REQUEST_CAMERA_UPLOAD.requestCode
            && resultCode == Activity.RESULT_OK && taken != null) {
            PhotoUploadContract.startPhotoUploadService(this,
                PhotoUploadContract.PhotoUploadAction.REQUEST_CAMERA_UPLOAD.requestAction,
                UploadSource.PROFILE_CAMERA, arrayListOf(taken), arrayListOf(0), authority)
            return
        }
        if (requestCode != PhotoUploadContract.PhotoUploadAction.REQUEST_DEVICE_UPLOAD.requestCode
            || resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        val photos = ArrayList<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) photos.add(clip.getItemAt(i).uri) }
        if (photos.isEmpty()) data.data?.let { photos.add(it) }
        if (photos.isEmpty()) return
        PhotoUploadContract.startPhotoUploadService(this,
            PhotoUploadContract.PhotoUploadAction.REQUEST_DEVICE_UPLOAD.requestAction,
            UploadSource.PROFILE_DEVICE, photos, ArrayList(photos.indices.toList()), authority)
    }

    override fun onPrimaryPhoto(id: Long) {
        disposables.add(PhotoDagger.get().photoUploadRestService().setPrimaryPhoto(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadPhotos() }, { Timber.d(it) }))
    }

    /** The selected photos are deleted together, and the tray reloads once they all are done. */
    override fun onDeleteSelectedItems(selectedItems: ArrayList<UserPhotoData>) {
        val service = PhotoDagger.get().photoUploadRestService()
        disposables.add(Observable.mergeDelayError(selectedItems.map { service.deletePhoto(it.photoId) })
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadPhotos() }, { Timber.d(it); loadPhotos() }))
    }

    companion object {
        const val ARG_AUTHORITY_KEY = "com.caldevik.module.photo.upload.ARG_AUTHORITY_KEY"
        private const val TRAY_COLUMNS = 3
        private const val STATE_CAMERA_PHOTO = "state_camera_photo"
    }
}
