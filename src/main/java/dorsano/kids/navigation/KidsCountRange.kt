/*
 * Allowed kids count, shared as a constant: 1 through 99, both ends inclusive.
 */
package dorsano.kids.navigation

object KidsCountRange {
    val kidsCountRange = IntRange(1, 99)
}
