package lifestyle2

import app.resources.ids6.StringRes
import de.bravivan.communication.messaging.domain.model.MessagesResult

/**
 * Text resource of the error container: the network error text for a failed load, the generic
 * error text otherwise.
 */
class MessagesResultEmptyStateMapper {
    /**
     * Any result that is not an Error maps to the generic text.
     */
    fun map(result: MessagesResult): Int =
        if (result is MessagesResult.Error) StringRes.network_error_message else StringRes.generic_error_message
}
