/*
 * Orders version numbers one component at a time, so [1, 10] sorts after [1, 9] because the second
 * components compare 10 against 9.
 */
package de.bravivan.appupdate.forceupdate.domain.model

data class VersionNumber(val components: List<Int>) : Comparable<VersionNumber> {
    override fun compareTo(other: VersionNumber): Int {
        val minComponentCount = components.size.coerceAtMost(other.components.size)
        for (i in 0 until minComponentCount) {
            val diff = components[i].compareTo(other.components[i])
            if (diff != 0) {
                return diff
            }
        }
        // When one list is a prefix of the other, the longer one is greater, so [1, 2] < [1, 2,
        // 0].
        return components.size.compareTo(other.components.size)
    }
}
