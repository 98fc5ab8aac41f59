package shared

/**
 * The provider that AppComponentDelegate implements for the welcome screen; it is the Application's
 * appcomponents.ControllerComponentProvider.
 */
interface WelcomeComponentProvider : appcomponents.ControllerComponentProvider
