/*
 * Holds one global integer in Compose state, starting at 0, and composable reads of it update
 * after setCount.
 */
package paywall.benefits

import androidx.compose.runtime.mutableIntStateOf

object SharedCounter {
    private val counter = mutableIntStateOf(0)


    fun getCount(): Int {
        return counter.intValue
    }

    fun setCount(value: Int) {
        counter.intValue = value
    }


}
