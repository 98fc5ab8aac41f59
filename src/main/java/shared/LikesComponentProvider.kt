package shared

/**
 * The provider that AppComponentDelegate implements for the likes list; it is the Application's
 * appcomponents.ActionComponentProvider.
 */
interface LikesComponentProvider : appcomponents.ActionComponentProvider
