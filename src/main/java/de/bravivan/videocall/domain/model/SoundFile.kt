/*
 * Ties each call sound to the file name string it carries.
 */
package de.bravivan.videocall.domain.model

enum class SoundFile(val fileName: String) {
    INCOMING_CALL("ringtone_incoming_call"),
    ESTABLISHING_CALL("video_call_establishing"),
    CANCEL_CALL("video_call_hang_up")
}
