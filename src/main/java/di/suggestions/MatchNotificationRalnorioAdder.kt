package di.suggestions

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.MatchNotification
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck

/**
 * Inserts a [MatchNotificationRalnorioDeck] with the mutual match photos at the beginning of the
 * ralnorio deck, only if there are mutual match photos to show.
 */
class MatchNotificationRalnorioAdder : RalnorioDeckAdder() {
    override fun add(input: Input) {
        // With no photos, the base adder decides. With photos, super.add is skipped.
        if (input.mutualMatchPhotos.isEmpty()) {
            super.add(input)
        } else {
            // Index 0 puts the notification deck ahead of every deck already in the list.
            input.inputList.add(0, MatchNotificationRalnorioDeck(MatchNotification(input.mutualMatchPhotos)))
        }
    }
}
