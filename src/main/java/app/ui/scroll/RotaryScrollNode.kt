package app.ui.scroll

import K0.j_2

interface RotaryScrollNode : j_2 {
    /**
     * Both handlers return a Boolean result for the event.
     */
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent) : Boolean
    fun onRotaryScrollEvent(event: RotaryScrollEvent) : Boolean
}
