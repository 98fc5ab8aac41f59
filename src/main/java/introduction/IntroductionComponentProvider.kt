package introduction

/**
 * The provider that AppComponentDelegate implements for the introduction screens; it is the Application's
 * appcomponents.IntroFactoryProvider.
 */
interface IntroductionComponentProvider : appcomponents.IntroFactoryProvider
