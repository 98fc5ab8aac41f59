package helpcenter

/**
 * The help center of the app. BaseComponent.helpCenter() hands out the application's instance and
 * helpprovider.HelpCenterProvider passes it on. No caller uses a member of it yet, so it declares
 * none.
 */
interface HelpCenter
