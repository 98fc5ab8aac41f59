/*
 * Lists the categories a like message can refer to.
 */
package de.bravivan.communication.messaging.domain.model

enum class LikeCategory {
    PHOTOS,
    ABOUTME,
    ABOUT_ME_STATEMENT
}
