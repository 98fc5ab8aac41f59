package visitors

/**
 * The provider that AppComponentDelegate implements for the visitors feed; it is the Application's
 * appcomponents.FeedComponentProvider.
 */
interface VisitorsComponentProvider : appcomponents.FeedComponentProvider
