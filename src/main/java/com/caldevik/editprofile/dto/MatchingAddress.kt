package com.caldevik.editprofile.dto

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The address a user is matched from: country, postal code and city as the profile service sends
 * them. The city may be missing until the postal code has been resolved.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MatchingAddress(
  var countryCode: Int = 0,
  var postalCode: String = "",
  var city: String? = null
) : Parcelable
