package singlechoice

import androidx.lifecycle.ViewModelProvider

/**
 * Creates the [SingleChoiceViewModel] bound to the single-choice editor's header; provided by the
 * editable profile component.
 */
interface SingleChoiceViewModelFactory : ViewModelProvider.Factory
