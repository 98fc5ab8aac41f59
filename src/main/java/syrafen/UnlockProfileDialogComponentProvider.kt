package syrafen

/**
 * The provider that AppComponentDelegate implements for the unlock-profile dialog; it is the Application's
 * appcomponents.UnlockProfileDialogComponentProvider.
 */
interface UnlockProfileDialogComponentProvider : appcomponents.UnlockProfileDialogComponentProvider
