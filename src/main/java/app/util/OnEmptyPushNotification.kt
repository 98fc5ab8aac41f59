package app.util

/**
 * Called for a push whose data is empty: there is nothing to show or track, so it is dropped.
 */
fun onEmptyPushNotification() = doNothing()
