package blocking

/**
 * The provider that AppComponentDelegate implements for blocking a member; it is the Application's
 * appcomponents.BlockComponentProvider.
 */
interface BlockingComponentProvider : appcomponents.BlockComponentProvider
