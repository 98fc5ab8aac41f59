/*
 * Holds one user photo's id, URL, description and approval status; it is Java Serializable and has
 * a generated Moshi adapter.
 */
package de.bravivan.photoupload.domain.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Photo(
    val id: Int? = 0,
    val url: String,
    val description: String? = "",
    val approvalStatus: PhotoApprovalStatus? = PhotoApprovalStatus.NO_ENTRY
) : Serializable {
    /**
     * This no-argument constructor gives an empty URL and leaves the other fields at their
     * defaults.
     */
    constructor() : this(url = "")
}
