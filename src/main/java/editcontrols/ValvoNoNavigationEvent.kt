/*
 * Sealed set of four navigation events for the ValvoNo screens: back, show error, close and open
 * editor. Each event overrides toString with a short readable name.
 */
package editcontrols

import de.bravivan.elementvalues.contract.domain.model.CydaLor

sealed interface ValvoNoNavigationEvent {
    data object BackEvent : ValvoNoNavigationEvent {
        override fun toString() = "Back"
    }

    data object ShowErrorEvent : ValvoNoNavigationEvent {
        override fun toString() = "ShowError"
    }

    data object CloseEvent : ValvoNoNavigationEvent {
        override fun toString() = "Close"
    }

    /**
     * Carries everything the editor needs, and toString lists all three fields including the full
     * highlights list.
     */
    data class OpenEditorEvent(val lifestyleIds: List<Long>, val highlights: List<CydaLor>, val preselectedId: Long) : ValvoNoNavigationEvent {
        override fun toString() =
            "OpenEditor(lifestyleIds=$lifestyleIds, highlights=$highlights, preselectedId=$preselectedId)"
    }
}
