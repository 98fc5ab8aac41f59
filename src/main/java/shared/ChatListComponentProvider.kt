package shared

/**
 * The provider that AppComponentDelegate implements for the chat list; it is the Application's
 * appcomponents.ChatComponentProvider.
 */
interface ChatListComponentProvider : appcomponents.ChatComponentProvider
