package app.launch

/**
 * Reported as the error result when a notification message carries a type that no handler takes;
 * the type is empty when the message or its type was missing.
 */
class UnknownNotificationTypeException(val notificationType: String) :
    IllegalArgumentException("Unknown notification type: $notificationType")
