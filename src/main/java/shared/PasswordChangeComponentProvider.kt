package shared

/**
 * The provider that AppComponentDelegate implements for the password change screen; it is the Application's
 * appcomponents.SecurityComponentProvider.
 */
interface PasswordChangeComponentProvider : appcomponents.SecurityComponentProvider
