package shared

/**
 * The provider that AppComponentDelegate implements for the push notification switches; it is the Application's
 * appcomponents.SwitchComponentProvider.
 */
interface PushNotificationsComponentProvider : appcomponents.SwitchComponentProvider
