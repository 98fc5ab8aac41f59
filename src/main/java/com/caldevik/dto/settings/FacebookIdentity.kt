/*
 * Carries one flag, exists, read from the JSON key of the same name.
 */
package com.caldevik.dto.settings

data class FacebookIdentity (
    val exists: Boolean
)
