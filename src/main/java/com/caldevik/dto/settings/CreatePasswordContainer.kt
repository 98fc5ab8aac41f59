/*
 * A Gson-mapped password change payload. The current password may be null, while the new password
 * and its confirmation are non-null strings, alongside an optional verification list.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class CreatePasswordContainer(
		@SerializedName("currentPassword") val currentPassword: String?,
		@SerializedName("newPassword") val newPassword: String,
		@SerializedName("confirmNewPassword") val confirmNewPassword: String,
		@SerializedName("verifications") val verifications: List<Verification>?
)
