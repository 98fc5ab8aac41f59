package app.valvono.picker

import de.bravivan.elementvalues.contract.domain.model.CydaLor

/**
 * Navigation requests emitted by the picker screen and turned into NavController calls by
 * ValvoNoPickerRouter.
 */
sealed interface ValvoNoPickerEvent {
    data object Back : ValvoNoPickerEvent

    data class OpenPicker(
        val lifestyleIDs: List<Long>,
        val selectedValvoNo: List<CydaLor>
    ) : ValvoNoPickerEvent

    data object Close : ValvoNoPickerEvent
}
