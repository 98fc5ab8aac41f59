/*
 * Models the cells of a similarity grid as a closed set: dividers, category headers, answers and
 * answer placeholders. Each subtype works out its span size and view type by passing itself to the
 * factory method written for its own class. The factory can therefore pick a result per concrete
 * type without casts. Any new subtype must implement both overrides.
 */
package de.bravivan.messenger.similarities.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import px.ListItemTypeFactory

sealed class SimilarityGridElement {

    /**
     * Number of grid columns this element occupies, as the factory decides.
     */
    abstract fun spanSize(listItemTypeFactory: ListItemTypeFactory): Int

    abstract fun type(listItemTypeFactory: ListItemTypeFactory): Int

    /**
     * A single shared instance, so every divider passes the same object to the factory.
     */
    object Divider : SimilarityGridElement() {
        override fun spanSize(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.dividerSpanSize(this)

        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.dividerType(this)
    }

    data class Header(
        val categoryId: Long,
        val text: String
    ) : SimilarityGridElement() {
        override fun spanSize(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.headerSpanSize(this)

        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.headerType(this)
    }

    data class Answer(
        val answerId: Long,
        val categoryId: Long,
        val text: String,
        @ColorRes val colorRes: Int,
        @DrawableRes val drawableRes: Int
    ) : SimilarityGridElement() {
        override fun spanSize(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.answerSpanSize(this)

        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.answerType(this)
    }

    data class AnswerPlaceholder(
        val categoryId: Long,
        @DrawableRes val drawableRes: Int
    ) : SimilarityGridElement() {
        override fun spanSize(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.answerPlaceholderSpanSize(this)

        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.answerPlaceholderType(this)
    }
}
