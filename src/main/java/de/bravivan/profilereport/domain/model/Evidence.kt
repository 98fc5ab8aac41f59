/*
 * Kinds of evidence a report can cite: chat, profile content or photo.
 */
package de.bravivan.profilereport.domain.model

enum class Evidence {
    CHAT,
    PROFILE_CONTENT,
    PHOTO
}
