/*
 * Lists the kinds a messenger message can take, ending with UNKNOWN.
 */
package de.bravivan.messenger.model

enum class MessageType {
    TEXT,
    DEFAULT,
    LIKE,
    SMILE,
    SMILE_BACK,
    IMAGE_RELEASE,
    REJECTION,
    ICEBREAKER_REQUEST,
    ICEBREAKER_RESPONSE,
    UNKNOWN;
}
