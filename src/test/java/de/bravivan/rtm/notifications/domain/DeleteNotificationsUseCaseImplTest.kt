package de.bravivan.rtm.notifications.domain

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import de.bravivan.contract.rtm.notifications.domain.model.NotificationId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Clearing notifications: by kind under every tag, or one notification by its tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteNotificationsUseCaseImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notification = Notification.Builder(context, "messages").setSmallIcon(android.R.drawable.ic_dialog_info).build()

    /**
     * A notification is keyed by tag and id together, and the tag may be null.
     */
    private fun post(tag: String?, id: NotificationId) = manager.notify(tag, id.value, notification)
    /**
     * The list is sorted so the result does not depend on the order the notifications were posted.
     */
    private fun remaining() = manager.activeNotifications.map { it.tag to it.id }.sortedBy { "${it.first}${it.second}" }

    @Test
    fun allNotificationsOfAKindAreClearedWhateverTheirTag() {
        post("chat-a", NotificationId.NEW_MESSAGE)
        post("chat-b", NotificationId.NEW_MESSAGE)
        post(null, NotificationId.NEW_MESSAGE)
        post("chat-a", NotificationId.NEW_VISITOR)

        // Clearing by kind removes every notification with that id, including the untagged one,
        // and leaves other ids alone.
        DeleteNotificationsUseCaseImpl(manager)(NotificationId.NEW_MESSAGE)

        assertEquals(listOf("chat-a" to NotificationId.NEW_VISITOR.value), remaining())
    }

    @Test
    fun aSingleNotificationIsClearedOnlyWithItsTag() {
        post("chat-a", NotificationId.NEW_MESSAGE)
        post("chat-b", NotificationId.NEW_MESSAGE)
        val delete = DeleteNotificationUseCaseImpl(NotificationManagerCompat.from(context))

        delete(NotificationId.NEW_MESSAGE, "chat-a")
        // A null tag matches only an untagged notification. There is none, so "chat-b" stays.
        delete(NotificationId.NEW_MESSAGE, null)

        assertEquals(listOf("chat-b" to NotificationId.NEW_MESSAGE.value), remaining())
    }
}
