/*
 * Runs a Facebook login with read permissions taken from a resource array, then loads the user's
 * albums and photos from the Graph API and pages through one album's photos. Every result goes to
 * a single stored listener. Each login call stores the listener and registers a login callback on
 * the shared callbackManager. On success, a batch of two GET requests fills albumResponse and
 * photosResponse, and both are delivered together once the batch completes. requestPhotosByAlbum
 * remembers the album and resets the paging cursor, and requestMorePhotosForLastAlbum reuses that
 * album id and cursor.
 */
package com.caldevik.core.facebook.util

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils

import com.caldevik.authentication.R
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.facebook.model.FacebookAlbumContainer
import com.caldevik.core.facebook.model.FacebookAlbumPhotoContainer
import com.caldevik.core.facebook.model.FacebookPhotoContainer
import com.caldevik.core.json.JsonDeserializer
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.HttpMethod
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import timber.log.Timber

/**
 * Facebook Manager handles the async request to the Graph API, and the same management of
 * the user information.
 */
@ApplicationScope
class FacebookManager {

    /**
     * Set by requestPhotosByAlbum and read by requestMorePhotosForLastAlbum to build the photos
     * path.
     */
    private var lastAlbumId: String? = null
    /**
     * Paging cursor from the latest photo response. When it is null or empty, the next
     * requestMorePhotosForLastAlbum call counts as a first load and sends no after parameter.
     */
    private var afterCursor: String? = null
    /**
     * Both responses are filled by the batch's per-request callbacks and combined on batch
     * completion. A failed parse leaves whatever an earlier login stored, or null.
     */
    private var albumResponse: FacebookAlbumContainer? = null
    private var photosResponse: FacebookPhotoContainer? = null

    /**
     * The Facebook SDK delivers login results through this manager, so the host has to pass its
     * activity results to it for the login callback to run.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    interface OnFacebookManagerListener {
        fun onAlbumResponse(facebookAlbumPhotoContainer: FacebookAlbumPhotoContainer)

        fun onPhotoResponse(facebookPhotoContainer: FacebookPhotoContainer)

        fun onAddMorePhotos(facebookPhotoContainer: FacebookPhotoContainer)

        fun onError()
    }

    private fun isLoggedIn(): Boolean = AccessToken.getCurrentAccessToken() != null
            && !AccessToken.getCurrentAccessToken()!!.isExpired
            && Profile.getCurrentProfile() != null

    /**
     * Set by either public loginManager overload. The photo request callbacks read it, so a login
     * call has to come first.
     */
    private lateinit var onFacebookManagerListener: OnFacebookManagerListener

    fun logout() = LoginManager.getInstance().logOut()

    /**
     * The listener and callback are registered before the login starts, so the login result has
     * somewhere to go.
     */
    fun loginManager(activity: Activity, onFacebookManagerListener: OnFacebookManagerListener) {
        loginManager(onFacebookManagerListener)
        // Set the permissions for this Facebook request
        val readPermissions = activity.resources.getStringArray(R.array.facebook_permissions).toList()
        LoginManager.getInstance().logInWithReadPermissions(activity, readPermissions)
    }

    /**
     * Permissions come from the fragment's resources, but the login runs on the hosting activity;
     * requireActivity throws if the fragment is not attached.
     */
    fun loginManager(fragment: Fragment, onFacebookManagerListener: OnFacebookManagerListener) {
        loginManager(onFacebookManagerListener)
        // Set the permissions for this Facebook request
        val readPermissions = fragment.resources.getStringArray(R.array.facebook_permissions).toList()
        LoginManager.getInstance().logInWithReadPermissions(fragment.requireActivity(), readPermissions)
    }

    private fun loginManager(onFacebookManagerListener: OnFacebookManagerListener) {
        this.onFacebookManagerListener = onFacebookManagerListener

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // The loginResult itself is unused, because the Graph requests read the current access
            // token instead.
            override fun onSuccess(loginResult: LoginResult) {
                // Call the api for collect the albums and the photos.
                val albumParams = Bundle().apply {
                    putString(FIELDS, ALBUMS_FIELDS)
                }

                val photoParams = Bundle().apply {
                    putString(FIELDS, PHOTOS_FIELDS)
                }

                meAlbumsAndPhotos(albumParams, photoParams)
            }

            // Cancel and error both reach the listener as the same detail-free onError call.
            override fun onCancel() {
                Timber.d("Facebook Login was canceled")
                onFacebookManagerListener.onError()
            }

            override fun onError(error: FacebookException) {
                Timber.d(error, error.message, "Facebook Login Error")
                onFacebookManagerListener.onError()
            }
        })
    }

    /**
     * Create a batch of requests for request the album and photos information in
     * one method call.
     */
    private fun meAlbumsAndPhotos(albumParams: Bundle, photoParams: Bundle) {
        // With FACEBOOK_ME this formats to "/me/photos", so the batch asks for the user's own
        // photos alongside their albums.
        val photosPath = String.format(PHOTOS_PATH, FACEBOOK_ME)

        // Each request callback only parses and stores its response. A parse exception is logged
        // and swallowed, leaving that field unchanged.
        val batch = GraphRequestBatch(GraphRequest(AccessToken.getCurrentAccessToken(),
                ALBUMS_PATH, albumParams, HttpMethod.GET, GraphRequest.Callback { response->
                    try {
                        Timber.d("%s request finished", ALBUMS_PATH)
                        albumResponse = JsonDeserializer.fromJson(response.rawResponse, FacebookAlbumContainer::class.java)
                    } catch (e: Exception) {
                        Timber.d(e, e.message)
                    }
                }),
                GraphRequest(AccessToken.getCurrentAccessToken(), photosPath, photoParams, HttpMethod.GET,
                        GraphRequest.Callback {response ->
                            try {
                                Timber.d("%s request finished", photosPath)
                                photosResponse = JsonDeserializer.fromJson(response.rawResponse, FacebookPhotoContainer::class.java)
                            } catch (e: Exception) {
                                Timber.d(e, e.message)
                            }
                        })
        )

        // The batch-level callback runs after both request callbacks, so it sees both stored
        // results, either of which may be null.
        batch.addCallback(object : GraphRequestBatch.Callback {
            override fun onBatchCompleted(batch: GraphRequestBatch) {
                FacebookAlbumPhotoContainer(albumResponse, photosResponse).also {
                    // A new container is built and sent to the listener each time a batch
                    // completes.
                    onFacebookManagerListener.onAlbumResponse(it)
                }
            }
        })

        //execute the async call
        batch.executeAsync()
    }

    /**
     * Collect the photos by album id
     */
    @Throws(NullPointerException::class)
    fun requestPhotosByAlbum(albumId: String) {
        lastAlbumId = albumId
        // Resetting the cursor makes a following requestMorePhotosForLastAlbum call start from the
        // album's first page.
        afterCursor = null // Clean the cursor for first after-load
        val params = Bundle().apply {
            // The limit is sent as a string, so each page asks for at most 50 photos.
            putString(LIMIT, PICTURES_PER_LOAD.toString())
            putString(FIELDS, PHOTOS_FIELDS)
        }

        // For an album id "123" this gives "/123/photos".
        val url = String.format(PHOTOS_PATH, albumId)

        GraphRequest(AccessToken.getCurrentAccessToken(),
                url, params,
                HttpMethod.GET, GraphRequest.Callback {response->
                    try {
                        Timber.d("%s request finished", url)
                        val photoResponse = JsonDeserializer.fromJson(response.rawResponse, FacebookPhotoContainer::class.java)
                        // The cursor is overwritten even with null here. If parsing fails, the
                        // exception is only logged and the listener gets no callback.
                        afterCursor = photoResponse.paging.cursors.after
                        onFacebookManagerListener.onPhotoResponse(photoResponse)
                    } catch (e: Exception) {
                        Timber.d(e,e.message)
                    }
                }).executeAsync()
    }

    /**
     * requestMorePhotosForLastAlbum call the last album with the correspond cursor for
     * the after param for the api of Facebook graph
     */
    fun requestMorePhotosForLastAlbum() {
        // Decided at call time and captured by the callback, so the choice of listener method does
        // not depend on cursor changes made before the response arrives.
        val isFirstLoad = TextUtils.isEmpty(afterCursor)
        val params = Bundle().apply {
            putString(LIMIT, PICTURES_PER_LOAD.toString())
            putString(FIELDS, PHOTOS_FIELDS)
            // The after parameter is sent only when a cursor from an earlier page exists.
            if (!isFirstLoad) {
                putString(AFTER, afterCursor)
            }
        }

        val url = String.format(PHOTOS_PATH, lastAlbumId)

        GraphRequest(AccessToken.getCurrentAccessToken(),
                url, params,
                HttpMethod.GET, GraphRequest.Callback { response->
                    try {
                        Timber.d("%s request finished", url)
                        val photoResponse = JsonDeserializer.fromJson(response.rawResponse, FacebookPhotoContainer::class.java)
                        // If there is a cursor, update it for the after param.
                        if (photoResponse.paging.cursors.after != null) {
                            afterCursor = photoResponse.paging.cursors.after
                        }

                        // A first load is reported the same way as requestPhotosByAlbum; later
                        // pages go through onAddMorePhotos.
                        if (isFirstLoad) {
                            onFacebookManagerListener.onPhotoResponse(photoResponse)
                        } else {
                            onFacebookManagerListener.onAddMorePhotos(photoResponse)
                        }

                    } catch (e: Exception) {
                        Timber.d(e, e.message)
                    }
                }).executeAsync()
    }

    companion object {
        /**
         * Page size sent as the limit parameter of every album photo request.
         */
        const val PICTURES_PER_LOAD = 50
        const val ALBUMS_PER_LOAD = 49

        const val FACEBOOK_ME = "me"

        private const val ALBUMS_PATH = "/me/albums"
        /**
         * Graph path template whose single %s is either FACEBOOK_ME or an album id.
         */
        private const val PHOTOS_PATH = "/%s/photos"


        private const val FIELDS = "fields"
        /**
         * Uses Graph API field expansion, so each album's cover photo comes back with its own id
         * and picture.
         */
        private const val ALBUMS_FIELDS = "id,name,cover_photo{id,picture},count,type"
        private const val PHOTOS_FIELDS = "id,picture,width,height,images"
        private const val LIMIT = "limit"
        private const val AFTER = "after"
    }
}
