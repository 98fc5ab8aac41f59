/*
 * Parcelable holder for an inbox user's name, age, city, encrypted id and photo, so it can travel
 * in Bundles and Intents.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable

import com.caldevik.home.matches.dto.photo.PhotoData

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class InboxUser(
    var firstName: String?,
    var age: Int,
    var city: String?,
    var encryptedUserId: String?,
    var photoData: PhotoData?
) : Parcelable
