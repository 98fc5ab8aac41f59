package profilepreview

/**
 * The provider that AppComponentDelegate implements for the profile preview; it is the Application's
 * appcomponents.ProfileHeaderComponentProvider.
 */
interface ProfilePreviewComponentProvider : appcomponents.ProfileHeaderComponentProvider
