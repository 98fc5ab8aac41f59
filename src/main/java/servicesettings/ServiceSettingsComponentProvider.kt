package servicesettings

/**
 * The provider that AppComponentDelegate implements for the service settings screen; it is the Application's
 * appcomponents.ServiceSettingsFactoryProvider.
 */
interface ServiceSettingsComponentProvider : appcomponents.ServiceSettingsFactoryProvider
