package appratingintro

/**
 * The provider that AppComponentDelegate implements for the app rating intro dialog; it is the Application's
 * appcomponents.IntroComponentProvider.
 */
interface AppRatingIntroComponentProvider : appcomponents.IntroComponentProvider
