package shared

/**
 * The provider that AppComponentDelegate implements for the inbox; it is the Application's
 * appcomponents.ReplyComponentProvider.
 */
interface InboxComponentProvider : appcomponents.ReplyComponentProvider
