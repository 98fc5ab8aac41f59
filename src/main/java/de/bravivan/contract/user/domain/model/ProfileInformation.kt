/*
 * Profile counts, most paired with their maximum; Serializable, so they can pass through Java
 * serialization.
 */
package de.bravivan.contract.user.domain.model

import java.io.Serializable

data class ProfileInformation(
    val completeness: Int,
    val photoCount: Int,
    val maxPhotoCount: Int,
    val aboutMeCount: Int,
    val maxAboutMeCount: Int,
    val aboutMeStatementExists: Boolean,
    val rejectedPhotoCount: Int
) : Serializable
