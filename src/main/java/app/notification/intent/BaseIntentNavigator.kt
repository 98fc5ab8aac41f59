package app.notification.intent

/**
 * Holds the shared intent helpers so subclasses build intents through them instead of constructing
 * Intent directly.
 */
abstract class BaseIntentNavigator constructor(
    protected val intentProvider: IntentProvider,
    protected val intentUtils: IntentUtils
)
