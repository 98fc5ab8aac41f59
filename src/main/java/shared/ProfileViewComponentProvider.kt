package shared

/**
 * The provider that AppComponentDelegate implements for the profile view; it is the Application's
 * appcomponents.ViewComponentProvider.
 */
interface ProfileViewComponentProvider : appcomponents.ViewComponentProvider
