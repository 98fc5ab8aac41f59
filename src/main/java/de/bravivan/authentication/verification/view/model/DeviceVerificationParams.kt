/*
 * Parcelable bundle of email, password and code length, so it can travel in an Android Bundle or
 * Intent.
 */
package de.bravivan.authentication.verification.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceVerificationParams(
    val userEmail: String,
    val password: String,
    val verificationCodeLength: Int
) : Parcelable
