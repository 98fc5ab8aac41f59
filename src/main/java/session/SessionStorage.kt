/*
 * Suspending token access with separate load and refresh calls, plus a non-suspending clear.
 */
package session

interface SessionStorage {
    suspend fun loadToken(): String
    fun clear()

    suspend fun refreshToken(): String
}
