package de.bravivan.dorsano.completeness.domain.model

/**
 * A hint shown in the profile completeness section: what the user can still add to the profile,
 * with the translated [text] to show. A click on it leads to the part of the profile it names.
 */
sealed class ProfileCompletionHint {
    /**
     * Already translated when the hint is built. Which part of the profile a hint leads to is told
     * by its subclass, never by this text.
     */
    abstract val text: String

    /** More photos can be uploaded. */
    data class Photo(override val text: String) : ProfileCompletionHint()

    /** More profile questions (about-me elements) can be answered. */
    data class ProfileQuestion(override val text: String) : ProfileCompletionHint()

    /** The about-me statement is still missing. */
    data class AboutMeStatement(override val text: String) : ProfileCompletionHint()
}
