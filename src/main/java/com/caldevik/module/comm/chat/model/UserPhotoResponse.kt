/*
 * Carries an optional user photo Uri, which is null by default.
 */
package com.caldevik.module.comm.chat.model

import android.net.Uri

class UserPhotoResponse(val userPhotoUri: Uri? = null)
