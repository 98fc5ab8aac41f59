/*
 * Declares one suspending logout operation for repository implementations to provide.
 */
package app.logout.data

interface LogoutRepository2 {
    suspend fun logout()
}
