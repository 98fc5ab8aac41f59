/*
 * Holds a nullable tag and an int id, compared by value as a pair.
 */
package app.imageloading2

data class NotificationIdentifier(val tag: String?, val id: Int)
