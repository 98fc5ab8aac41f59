/*
 * Like ChoiceListener, but adds a target string and allows a null choiceValue.
 */
package app.ui.choice

import PB.e_2
import androidx.fragment.app.FragmentManager

@e_2
fun interface TargetedChoiceListener {
    fun onTargetedChoice(target: String, manager: FragmentManager, key: String, choiceKey: String, choiceValue: String?)
}
