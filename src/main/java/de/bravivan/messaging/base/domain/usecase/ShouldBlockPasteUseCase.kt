package de.bravivan.messaging.base.domain.usecase

/**
 * Upper bound, inclusive, on words a paste may add to an empty field (the value of
 * ShouldBlockPasteUseCaseKt, which is private to that file).
 */
private const val NUMBER_OF_ALLOWED_WORDS_TO_PASTE = 3

class ShouldBlockPasteUseCase(
    private val countWordsDiffUseCase: CountWordsDiffUseCase
) {

    operator fun invoke(
        hasPreviousText: Boolean,
        isPasteAction: Boolean,
        previousText: String? = null,
        pastedText: String? = null
    ): Boolean {
        return isPasteForbidden(hasPreviousText, isPasteAction, previousText, pastedText)
    }

    private fun isPasteForbidden(
        hasPreviousText: Boolean,
        isPasteAction: Boolean,
        previousText: String?,
        pastedText: String?
    ): Boolean {
        // Only paste actions are checked; typed input is never blocked.
        if (isPasteAction) {
            val numberOfWordsPasted = countWordsDiffUseCase.invoke(4, previousText, pastedText)
            // Blocks only when the field had no prior text and the paste adds more than three
            // words; with previous text any paste is allowed.
            return !hasPreviousText && numberOfWordsPasted > NUMBER_OF_ALLOWED_WORDS_TO_PASTE
        }
        return false
    }
}
