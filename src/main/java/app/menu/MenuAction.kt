package app.menu

import androidx.fragment.app.q_2

internal interface MenuAction : MenuItem2 {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun perform(host: q_2)
    fun setLabel(value: String)
}
