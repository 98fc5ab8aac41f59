package app.ui.choice

import PB.e_2
import androidx.fragment.app.L_2

@e_2
fun interface TargetedChoiceListener {
    /**
     * Same as the plain choice callback, with an extra target naming the recipient.
     */
    fun onTargetedChoice(target: String, manager: L_2, key: String, choiceKey: String, choiceValue: String)
}
