/*
 * Two empty chat list variants; getFallback always returns COMPLETE_PROFILE as the default.
 */
package de.bravivan.chats.domain.model

enum class EmptyChatListType {
    INCOMPLETE_PROFILE, COMPLETE_PROFILE;

    companion object {
        fun getFallback() = COMPLETE_PROFILE
    }
}
