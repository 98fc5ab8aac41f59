/*
 * Builds the navigation action from the quiz fragment to a result screen. The Actions companion is
 * the only way to create one. The private ActionToRalvaRelResult carries an action id from
 * ViewResources and packs its four values into a Bundle.
 */
package app.quiz

import android.os.Bundle
import app.resources.ids7.ViewResources
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers go through the companion alone.
 */
class QuizFragmentDirections private constructor() {
    companion object Actions {
        fun actionToRalvaRelResult(
            id: Long,
            title: String,
            color: String,
            isAfterQuiz: Boolean): NavDirections = ActionToRalvaRelResult(id = id, title = title,
            color = color, isAfterQuiz = isAfterQuiz)
    }

    private class ActionToRalvaRelResult(
        private val id: Long,
        private val title: String,
        private val color: String,
        private val isAfterQuiz: Boolean) : NavDirections {
        override val actionId: Int = ViewResources.actionQuizFragmentToRalvaRelResultFragment

        /**
         * A fresh Bundle is built on every read, so changing a returned bundle leaves the action's
         * fields untouched; the keys id, title, color and isAfterQuiz must match what the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putLong("id", this.id)
                __result.putString("title", this.title)
                __result.putString("color", this.color)
                __result.putBoolean("isAfterQuiz", this.isAfterQuiz)
                return __result
            }

        /**
         * Equality compares the four arguments only, since actionId is the same for every
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRalvaRelResult) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (color != other.color) return false
            if (isAfterQuiz != other.isAfterQuiz) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + color.hashCode()
            result = 31 * result + isAfterQuiz.hashCode()
            return result
        }

        override fun toString(): String {
            // The text names the action by its full fragment-to-fragment form instead of the class
            // name.
            return "ActionQuizFragmentToRalvaRelResultFragment(id=$id, title=$title, color=$color, isAfterQuiz=$isAfterQuiz)"
        }
    }
}
