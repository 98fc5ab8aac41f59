package shared

/**
 * The provider that AppComponentDelegate implements for the "more" settings screen; it is the Application's
 * appcomponents.SettingsMoreComponentProvider.
 */
interface SettingsMoreComponentProvider : appcomponents.SettingsMoreComponentProvider
