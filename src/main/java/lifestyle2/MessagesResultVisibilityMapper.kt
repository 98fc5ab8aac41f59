package lifestyle2

import android.view.View
import de.bravivan.communication.messaging.domain.model.MessagesResult

/**
 * Visibility of the error container: shown only for an error result.
 */
class MessagesResultVisibilityMapper {
    /**
     * GONE, not INVISIBLE, so the hidden container takes no space.
     */
    fun map(result: MessagesResult): Int =
        if (result is MessagesResult.Error) View.VISIBLE else View.GONE
}
