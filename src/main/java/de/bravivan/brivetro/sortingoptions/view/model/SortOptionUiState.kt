/*
 * Describes one sort option for display as one of three variants that share a key, label and
 * selection flag: Available adds nothing, while the two blocked variants also carry either an info
 * text or a SortOptionMitigation.
 */
package de.bravivan.brivetro.sortingoptions.view.model

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation

/**
 * Each subclass overrides the open properties, so the base constructor arguments only pass the
 * same values through.
 */
sealed class SortOptionUiState(open val key: String, open val label: String, open val isSelected: Boolean) {
    data class Available(
        override val key: String,
        override val label: String,
        override val isSelected: Boolean
    ) : SortOptionUiState(key, label, isSelected)

    data class BlockedWithInfo(
        override val key: String,
        override val label: String,
        override val isSelected: Boolean,
        val info: String
    ) : SortOptionUiState(key, label, isSelected)

    data class BlockedWithTeaser(
        override val key: String,
        override val label: String,
        override val isSelected: Boolean,
        val sortOptionMitigation: SortOptionMitigation
    ) : SortOptionUiState(key, label, isSelected)
}
