package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Setters of semantics properties in call form, for code that sets them as functions rather than
 * as properties.
 */
object SemanticsHelpers {

    /**
     * Sets the content description of [receiver] to [text].
     */
    fun setContentDescription(receiver: SemanticsPropertyReceiver, text: String) {
        // The assignment is the whole effect; both setters write the same contentDescription
        // property.
        receiver.contentDescription = text
    }
}

/**
 * Sets the content description of this semantics node to [text].
 */
fun SemanticsPropertyReceiver.setContentDescription(text: String) {
    // Extension form of SemanticsHelpers.setContentDescription, for use inside a semantics block.
    contentDescription = text
}
