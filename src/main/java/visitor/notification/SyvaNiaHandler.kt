/*
 * Handles NEW_VISITOR pushes by looking up a SeldeTia for the push's chiffre and, when that
 * succeeds, asking the visitor notification factory to build a request that uses its squared
 * picture URL.
 */
package visitor.notification

import android.content.Context
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import pushhandler.PushNotificationHandler
import syvania.VisitorPushNotificationFactory

class SyvaNiaHandler(
    private val getSeldeTiaUseCase: GetSeldeTiaUseCase,
    private val syvaNiaRequestFactory: VisitorPushNotificationFactory,
) : PushNotificationHandler {
    override fun canHandle(messengerAppNotificationType: String): Boolean {
        // The type string must match exactly and case-sensitively, and any other type returns
        // false.
        return messengerAppNotificationType == "NEW_VISITOR"
    }

    override suspend fun handle(
        pushNotification: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context,
    ): PushNotificationRequest? {
        val chiffre = pushNotification.chiffre
        return when (val result = getSeldeTiaUseCase(chiffre)) {
            is GetSeldeTiaUseCase.Result.Success -> {
                syvaNiaRequestFactory.createRequest(
                    push = pushNotification,
                    trackingData = trackingData,
                    pictureUrl = result.seldeTia.squaredPictureURL,
                    context = context,
                )
            }

            else -> {
                // Every non-success result yields no request, so a failed lookup produces nothing
                // rather than a notification without a picture.
                null
            }
        }
    }
}
