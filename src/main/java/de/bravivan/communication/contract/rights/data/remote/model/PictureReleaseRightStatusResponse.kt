/*
 * Wraps the picture-release right's status as a plain, unvalidated string.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface PictureReleaseRightStatusResponse {
    val status: String
}
