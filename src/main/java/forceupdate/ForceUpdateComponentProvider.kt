package forceupdate

/**
 * The provider that AppComponentDelegate implements for the force-update screen; it is the Application's
 * appcomponents.ForceUpdateSubcomponentProvider.
 */
interface ForceUpdateComponentProvider : appcomponents.ForceUpdateSubcomponentProvider
