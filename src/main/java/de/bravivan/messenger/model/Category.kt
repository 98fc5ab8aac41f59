package de.bravivan.messenger.model

/**
 * The profile part a like refers to. The constant names go out as they are in a like message's
 * category, so renaming one changes the value sent.
 */
enum class Category {
    PHOTOS,
    ABOUTME,
    PERSONALSTATEMENT,
    WHAT_MAKES_ME_SPECIAL
}
