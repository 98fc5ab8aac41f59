/*
 * Edit-origin description; implementers may omit targetId, which then yields an empty string.
 */
package de.bravivan.dorsano.contract.domain.model

interface EditProfileElementTrackingOrigin {
    val subcategory: String
    val targetId: String get() = ""
}
