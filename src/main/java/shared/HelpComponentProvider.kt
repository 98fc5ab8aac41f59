package shared

/**
 * The provider that AppComponentDelegate implements for the help pages; it is the Application's
 * appcomponents.WebViewComponentProvider.
 */
interface HelpComponentProvider : appcomponents.WebViewComponentProvider
