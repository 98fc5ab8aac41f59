package translation.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Scope providing translation capabilities alongside semantics properties to set with
 * [SemanticsPropertyReceiver.set]. Created to be used as a receiver in [semantics] and
 * [clearAndSetSemantics] functions.
 */
interface TranslationSemanticsScope : SemanticsPropertyReceiver, TranslationProvider
