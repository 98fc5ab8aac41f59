package shared

/**
 * The provider that AppComponentDelegate implements for the opt-in hint; it is the Application's
 * appcomponents.CompositionLocalMapFactoryProvider.
 */
interface PsapOptInHintComponentProvider : appcomponents.CompositionLocalMapFactoryProvider
