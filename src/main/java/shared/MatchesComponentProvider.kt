package shared

/**
 * The provider that AppComponentDelegate implements for the matches list; it is the Application's
 * appcomponents.ConnectionComponentProvider.
 */
interface MatchesComponentProvider : appcomponents.ConnectionComponentProvider
