/*
 * Unwraps the nested options object from a notification options response and copies each of its
 * five flags into the matching isXEnabled field of the domain model, the reverse of the request
 * mapping.
 */
package notification.settings

import app.mapping.Mapper
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsResponse

class UserNotificationOptionsResponseMapper :
    Mapper<UserNotificationOptionsResponse, UserNotificationOptions> {
    override fun map(from: UserNotificationOptionsResponse) =
        from.userNotificationOptions.run {
            UserNotificationOptions(
                isMarketingEnabled = marketing,
                isMessageReceivedEnabled = messageReceived,
                isNewVisitorEnabled = newVisitor,
                isGuidanceActivityEnabled = guidanceActivity,
                isBriveTroEnabled = briveTro
            )
        }
}
