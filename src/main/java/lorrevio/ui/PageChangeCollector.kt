package lorrevio.ui

import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports each emitted page index as an [PersonalityResultUiEvent.OnPageChanged] event;
 * indexes without a matching category are ignored.
 */
internal class PageChangeCollector(
    private val items: List<PersonalityCategoryItem>,
    private val handleUiEvent: (PersonalityResultUiEvent) -> Unit
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onPageChanged(value)
    }

    /**
     * getOrNull keeps an out-of-range index, for example page 0 of an empty list, from throwing;
     * such indexes send no event.
     */
    private suspend fun onPageChanged(index: Int) {
        items.getOrNull(index)
            ?.let { handleUiEvent(PersonalityResultUiEvent.OnPageChanged(it.identifier)) }
    }
}
