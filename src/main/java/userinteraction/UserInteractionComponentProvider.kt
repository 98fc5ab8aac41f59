package userinteraction

/**
 * The provider that AppComponentDelegate implements for member interactions; it is the Application's
 * appcomponents.UserInteractionComponentProvider.
 */
interface UserInteractionComponentProvider : appcomponents.UserInteractionComponentProvider
