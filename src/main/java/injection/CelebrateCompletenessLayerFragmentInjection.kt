package injection

import de.bravivan.dorsano.guidance.view.celebratecompleteness.CelebrateCompletenessLayerFragment

/**
 * The own profile's celebrate-completeness layer is injected by the editable profile component;
 * the application must implement [EditableProfileComponentProvider], or the cast throws.
 */
fun CelebrateCompletenessLayerFragment.inject() {
    (requireContext().applicationContext as EditableProfileComponentProvider).dorsaNoComponent().inject(this)
}
