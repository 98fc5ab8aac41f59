/*
 * Float interval that requires start <= end; on 2..6, lerp(0.5) gives 2 + 0.5 * 4 = 4.
 */
package app.mapping

data class FloatRange(val start: Float, val end: Float) {

    init {
        require(start <= end) {
            "Invalid Parameters: $start must be smaller than $end"
        }
    }

    fun lerp(value: Float): Float {
        return start + value * length
    }

    val length: Float
        get() = end - start
}
