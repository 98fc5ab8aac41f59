/*
 * Callback that reports a chosen key and value along with a FragmentManager and key.
 */
package app.ui.choice

import androidx.fragment.app.FragmentManager

fun interface ChoiceListener {
    fun onChoice(manager: FragmentManager, key: String, choiceKey: String, choiceValue: String)
}
