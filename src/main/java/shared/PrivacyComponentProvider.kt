package shared

/**
 * The provider that AppComponentDelegate implements for the privacy and tracking settings; it is the Application's
 * appcomponents.TrackingComponentProvider.
 */
interface PrivacyComponentProvider : appcomponents.TrackingComponentProvider
