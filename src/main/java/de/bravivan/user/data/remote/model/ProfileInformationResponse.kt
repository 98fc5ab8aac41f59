/*
 * Serializable profile statistics; statusUpdate goes through DateSerializer and may be null.
 */
package de.bravivan.user.data.remote.model

import kotlinx.serialization.Serializable
import serialization.DateSerializer
import java.util.Date

/**
 * If completeness or maxPhotoCount is absent, it decodes as 100 or 12; the other fields have no
 * default to fall back on.
 */
@Serializable
data class ProfileInformationResponse(
    val completeness: Int = 100,
    val photoCount: Int,
    val maxPhotoCount: Int = 12,
    val aboutMeCount: Int,
    val maxAboutMeCount: Int,
    val aboutMeStatementExists: Boolean,
    val statusExists: Boolean,
    @Serializable(with = DateSerializer::class)
    val statusUpdate: Date?,
    val rejectedAboutMeCount: Int,
    val rejectedPhotoCount: Int
)
