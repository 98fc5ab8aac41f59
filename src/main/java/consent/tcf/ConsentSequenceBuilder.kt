/*
 * Builds the segment order for a TC string from a model. It always starts with the core segment
 * and adds at most one optional segment after it.
 */
package consent.tcf

import consent.tcf.model.TcModel
import consent.tcf.types.SegmentType

/**
 * The sequence is held as a list variant, which the init block relies on when it casts it back to
 * read the current values.
 */
internal class ConsentSequenceBuilder(tcModel: TcModel) : ConsentSequence() {

    override var sequence: SequenceVersion = SequenceVersion.ListSequenceVersion(
        listOf(SegmentType.CORE)
    )

    // Appends the one optional segment the model asks for after the core segment.
    init {
        // Publisher TC wins when both flags are set, because of else-if. For example,
        // isPublisherTc and isVendorsDisclosed both true gives [CORE, PUBLISHER_TC], and
        // vendorsDisclosed alone gives [CORE, VENDORS_DISCLOSED].
        if (tcModel.isPublisherTc) {
            // plus returns a new list, so the sequence is replaced rather than changed in place.
            val newValues = (sequence as SequenceVersion.ListSequenceVersion).value.plus(SegmentType.PUBLISHER_TC)
            sequence = SequenceVersion.ListSequenceVersion(newValues.toList())
        } else if (tcModel.isVendorsDisclosed) {
            val newValues = (sequence as SequenceVersion.ListSequenceVersion).value.plus(SegmentType.VENDORS_DISCLOSED)
            sequence = SequenceVersion.ListSequenceVersion(newValues.toList())
        }
    }
}
