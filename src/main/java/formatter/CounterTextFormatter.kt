package formatter

import javax.inject.Inject

/**
 * The selection range of the multi-choice editor: "2-5", "2+" without a maximum, "0-5" without a
 * minimum; zero means that bound is not set.
 */
class CounterTextFormatter @Inject constructor() {

    fun format(minValues: Int, maxValues: Int): String = when {
        // Equal bounds collapse to one number: format(3, 3) gives "3", and format(0, 0) gives "".
        maxValues > 0 -> if (minValues == maxValues) "$maxValues" else "$minValues-$maxValues"
        minValues > 0 -> "$minValues+"
        else -> ""
    }
}
