package notifications

import android.app.Notification
import x1.l_2
import x1.q_2

fun Notification.toCompatNotification() = l_2.m_2.p(this)

fun q_2.findActiveNotification(
    id: Int,
    tag: String?
): Notification? {
    // Both id and tag must match. A null tag matches only notifications whose tag is also null.
    // Returns null when nothing matches.
    return f().firstOrNull {
        it.id == id &&
                it.tag == tag
    }?.notification
}
