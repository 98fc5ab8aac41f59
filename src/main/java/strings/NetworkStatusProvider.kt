package strings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device has a network connection right now, as the system's connectivity service
 * reports it.
 */
class NetworkStatusProvider(private val context: Context) {

    /**
     * True when the active network can reach the internet.
     */
    fun isConnected(): Boolean {
        // A missing connectivity service counts as offline.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // With no active network, there are no capabilities, and the result is false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * This is the same check as isConnected.
     */
    fun isOnline(): Boolean = isConnected()
}
