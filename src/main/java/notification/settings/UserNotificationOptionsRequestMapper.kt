/*
 * Converts domain notification options into the outgoing request body. Each isXEnabled flag is
 * copied one to one into the inner request object, which the outer request type then wraps.
 * UserNotificationOptionsResponseMapper does the reverse direction.
 */
package notification.settings

import app.mapping.Mapper
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsRequest
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsRequestInternal

class UserNotificationOptionsRequestMapper :
    Mapper<UserNotificationOptions, UserNotificationOptionsRequest> {
    override fun map(from: UserNotificationOptions) = UserNotificationOptionsRequest(
        UserNotificationOptionsRequestInternal(
            marketing = from.isMarketingEnabled,
            messageReceived = from.isMessageReceivedEnabled,
            newVisitor = from.isNewVisitorEnabled,
            guidanceActivity = from.isGuidanceActivityEnabled,
            briveTro = from.isBriveTroEnabled
        )
    )
}
