package px

import de.bravivan.messenger.similarities.model.SimilarityGridElement

/**
 * Gives the span size and the view type of each kind of element of the similarities grid. Each
 * element calls the methods for its own class (double dispatch), so adding a kind of element
 * means adding a pair of methods here.
 */
interface ListItemTypeFactory {

    /**
     * Span size and type come in pairs for each element class, so a new element kind needs both
     * methods, and every implementation must cover all four kinds.
     */
    fun dividerSpanSize(divider: SimilarityGridElement.Divider): Int

    fun dividerType(divider: SimilarityGridElement.Divider): Int

    fun headerSpanSize(header: SimilarityGridElement.Header): Int

    fun headerType(header: SimilarityGridElement.Header): Int

    fun answerSpanSize(answer: SimilarityGridElement.Answer): Int

    fun answerType(answer: SimilarityGridElement.Answer): Int

    fun answerPlaceholderSpanSize(answerPlaceholder: SimilarityGridElement.AnswerPlaceholder): Int

    fun answerPlaceholderType(answerPlaceholder: SimilarityGridElement.AnswerPlaceholder): Int
}
