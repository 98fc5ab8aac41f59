/*
 * Picks a silhouette or a generic placeholder drawable for the primary photo slot from the gender
 * stored in session preferences, and loads it through the application context.
 */
package com.caldevik.module.photo.utils

import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat

import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.user.Gender
import com.caldevik.module.photo.R

object PrimaryPhotoIcon {

    fun getPhotoIconDrawable(): Drawable? {
            val sessionPrefs = CoreDagger.core().sessionPreferences()
            val gender = Gender.fromValue(sessionPrefs.gender)

            // Only MALE and FEMALE get a silhouette; any other value that fromValue returns falls
            // back to the upload placeholder.
            @DrawableRes val drawableId: Int = when (gender) {
                Gender.MALE -> R.drawable.vector_profile_male_silhouette
                Gender.FEMALE -> R.drawable.vector_profile_female_silhouette
                else -> R.drawable.photo_upload_primary_photo
            }

            return ContextCompat.getDrawable(CoreApp.getContext(), drawableId)
        }
}
