/*
 * Declares an injector that fills a downtime alert activity, created through its nested factory.
 */
package downtime

import de.bravivan.messenger.downtime.view.DowntimeAlertActivity

abstract class DowntimeAlertActivityInjector {

    abstract fun injectInto(activity: DowntimeAlertActivity)

    interface Factory {
        fun create(): DowntimeAlertActivityInjector
    }
}
