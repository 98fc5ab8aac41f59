/*
 * Release state; PictureReleaseRight permits releasing only from NOT_RELEASED.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class PictureReleaseRightStatus {
    RELEASED,
    NOT_RELEASED
}
