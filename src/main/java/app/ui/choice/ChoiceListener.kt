package app.ui.choice

import androidx.fragment.app.L_2

/**
 * Receives the selected choice together with the key identifying the request.
 */
fun interface ChoiceListener {
    fun onChoice(manager: L_2, key: String, choiceKey: String, choiceValue: String)
}
