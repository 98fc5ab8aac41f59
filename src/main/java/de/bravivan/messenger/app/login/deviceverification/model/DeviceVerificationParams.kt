/*
 * Parcelable holder for an email, a password and a verification code length, so they can travel in
 * a Bundle.
 */
package de.bravivan.messenger.app.login.deviceverification.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceVerificationParams(val userEmail: String, val password: String, val verificationCodeLength: Int) : Parcelable
