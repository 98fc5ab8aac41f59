/*
 * Exposes the viewing user's own name and picture URL, and both may be null.
 */
package de.bravivan.contract.matchprofile.domain.model

interface MyUser {
    val myName: String?
    val myProfilePictureUrl: String?
}
