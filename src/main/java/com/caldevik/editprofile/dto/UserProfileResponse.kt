/*
 * Holds a user's profile as Gson reads it from JSON, and implements Parcelable so the whole object
 * can be written to and restored from an Android Parcel. Every property is a mutable var, so
 * fields can be changed in place after construction.
 */
package com.caldevik.editprofile.dto

import android.annotation.SuppressLint
import android.os.Parcelable
import com.caldevik.core.user.dto.KeyValueContainer
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, including the CREATOR that lint does not see, so the
 * lint warning is suppressed. Three properties read Gson keys that differ from their names:
 * birthdate, lifeSkills and personalDescriptors. Every parameter except userLanguages has a
 * default, so Kotlin callers must always pass that one.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class UserProfileResponse(
  var approvedPhoto: Boolean = false,
  @SerializedName("birthdate")
  var birthDate: Long = 0L,
  var cantLiveWithouts: List<String>? = null,
  var completeness: Int = 0,
  var drinkingLevel: Int = 0,
  var college: String = "",
  var education: Int = 0,
  var firstName: String? = null,
  var freeFormAnswers: FreeFormAnswer? = null,
  var gender: Int = 0,
  var hasIdv: Boolean? = null,
  var heightInMM: Int = 0,
  @SerializedName("lifeSkills")
  var lifeSkillsIds: List<String>? = null,
  var lifeSkillObjects: List<KeyValueContainer>? = null,
  var locale: String? = null,
  var matchingAddress: MatchingAddress = MatchingAddress(),
  var numberOfChildren: Int = 0,
  @SerializedName("personalDescriptors")
  var personalDescriptorIds: List<String>? = null,
  var personalDescriptorObjects: List<KeyValueContainer>? = null,
  var selfSelects: SelfSelects? = null,
  var smokingLevel: Int = 0,
  var isUploadedPhoto: Boolean = false,
  var upsCompletion: String? = null,
  var userId: Long = 0L,
  var values: List<Int>? = null,
  var version: Int = 0,
  var wantsChildren: Int = 0,
  var userLanguages: List<UserLanguage>
) : Parcelable
