/*
 * Enumerates message kinds: smiles, section-specific likes, icebreaker request and response, text,
 * and archive, rejection, match and image-release entries.
 */
package de.bravivan.communication.messaging.domain.model

enum class MessageType {
    SMILE,
    SMILE_BACK,
    LIKE_ABOUTME,
    LIKE_LIFESTYLE,
    LIKE_PHOTOS,
    LIKE_PROFILE,
    LIKE_STATEMENT,
    LIKE_MY_SONG,
    LIKE_COMPATIBILITY,
    LIKE_HIGHLIGHT,
    ICEBREAKER_REQUEST,
    ICEBREAKER_RESPONSE,
    TEXT,
    ARCHIVED,
    REJECTION,
    MUTUAL_MATCH,
    UNKNOWN,
    /**
     * LIKE stands apart from the section-specific LIKE_ variants listed above.
     */
    LIKE,
    IMAGE_RELEASE,
}
