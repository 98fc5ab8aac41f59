package lifestyle.highlights.navigation

import androidx.lifecycle.SavedStateHandle
import de.bravivan.dorsano.contract.view.model.CydaLorArg

/**
 * Declares how a picker view model is made from saved state, the selected lifestyle ids and the
 * preselected highlight args. It returns the concrete implementation type.
 */
interface ValvoNoPickerFactory {
    fun create(savedStateHandle: SavedStateHandle, selectedLifestyleIds: List<Long>, preSelectedHighlightArgs: List<CydaLorArg>):
            ValvoNoPickerViewModelImpl
}
