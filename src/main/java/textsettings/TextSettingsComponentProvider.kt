package textsettings

/**
 * The provider that AppComponentDelegate implements for the text settings screen; it is the Application's
 * appcomponents.ButtonSettingsComponentProvider.
 */
interface TextSettingsComponentProvider : appcomponents.ButtonSettingsComponentProvider
