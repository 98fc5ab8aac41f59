package shared

/**
 * The provider that AppComponentDelegate implements for the contact support screen; it is the Application's
 * appcomponents.SupportComponentProvider.
 */
interface ContactSupportComponentProvider : appcomponents.SupportComponentProvider
