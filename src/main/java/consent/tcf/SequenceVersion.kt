/*
 * Two shapes of sequence: field keys per segment, or an ordered segment list.
 */
package consent.tcf

import consent.tcf.types.SegmentType

sealed class SequenceVersion {
    internal class MapSequenceVersion(val map: Map<SegmentType, List<String>>): SequenceVersion()
    internal class ListSequenceVersion(val value: List<SegmentType>): SequenceVersion()
}
