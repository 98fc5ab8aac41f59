// Stands in for the segment types of the TCF core of the Usercentrics consent SDK (not served by the
// registry), under the package the app's copies of its sequence classes import.
package consent.tcf.types

/** The segments of a TCF 2 TC string, with the segment type number each is written with. */
enum class SegmentType(val type: Int) {
    CORE(0),
    VENDORS_DISCLOSED(1),
    VENDORS_ALLOWED(2),
    PUBLISHER_TC(3)
}
