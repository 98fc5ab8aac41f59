/*
 * Holds sign-up form data as a Parcelable, for passing between Android components, and as a Gson
 * body; @Parcelize generates the parcel code from the constructor properties.
 */
package com.caldevik.auth.service.dto

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Registration(
    @Expose var firstName: String? = null,
    @Expose var gender: String? = null,
    @Expose var genderPreference: String? = null,
    @Expose var country: String? = null,
    @Expose var postalCode: String? = null,
    @Expose var findEH: String? = null,
    @Expose var emailAddress: String? = null,
    @Expose var password: String? = null,
    @Expose @SerializedName("token") var firebaseIdToken: String? = null,
    @Expose var verification: Array<Verifications>? = null,
    @Expose var ioTestIncomingField: String? = null,
    @Expose var locale: String? = null,
    @Expose var provider: String? = null,
    @Expose var cid: String? = null,
    @Expose var aid: String? = null,
    @Expose var gdprAgreement: Boolean = false,
    @Expose var emailOptsDisplayed: Boolean = false,
    @Expose var newsLetterRequested: Boolean = true,
    var countryString: String? = null,
    var firebasePhotoUrl: String? = null
) : Parcelable {}
