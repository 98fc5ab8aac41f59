/*
 * Collects device, app and network details and keeps them in the session preferences reached
 * through CoreDagger. storeInformation writes the version name, telephony network type and phone
 * type. It then starts a background thread that resolves getBestId and saves the result as the
 * device id only when it differs from the stored one. Because getBestId checks the stored id
 * second, a saved id stays in use whenever no advertising id can be read.
 */
package com.caldevik.core

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.format.Formatter
import android.util.Log
import com.caldevik.core.dagger.CoreDagger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.net.NetworkInterface
import java.net.SocketException
import java.util.UUID
import timber.log.Timber

class DeviceService(private var context: Context?) {
    companion object {
        /**
         * Reads the current Wi-Fi IPv4 address as dotted text; WifiInfo reports 0 when no address
         * is assigned, which formats as 0.0.0.0.
         */
        fun getIpAddress(context: Context): String {
            val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo = wifiManager.connectionInfo
            return Formatter.formatIpAddress(wifiInfo.ipAddress)
        }
    }

    private fun isEmulator(): Boolean {
        val brand = Build.BRAND.lowercase()
        val board = Build.BOARD.lowercase()
        val device = Build.DEVICE.lowercase()
        val manufacturer = Build.MANUFACTURER.lowercase()
        return brand.contains("android") || brand.contains("generic") ||
                board.contains("unknown") || device.contains("generic") ||
                device.contains("vbox") || manufacturer.contains("genymotion") ||
                manufacturer.contains("unknown")
    }

    /**
     * Returns the first non-loopback address in interface enumeration order, which may be IPv4 or
     * IPv6 and may come from any interface; null when none is found or enumeration throws
     * SocketException.
     */
    fun getLocalIpAddress(): String? {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress) {
                        return address.hostAddress.toString()
                    }
                }
            }
        } catch (e: SocketException) {
            Log.e("DeviceService", "SocketException experienced when fetching IP: ", e)
        }
        return null
    }


    /**
     * No backing field: every read and write goes straight to the session preferences, so the
     * value is shared across instances.
     */
    var networkType: Int
        get() = CoreDagger.core().sessionPreferences().networkType
        set(value) {
            CoreDagger.core().sessionPreferences().networkType = value
        }

    fun storeInformation() {
        // Stays empty if the package lookup fails, and that empty value is still stored at the
        // end.
        var versionName = ""
        try {
            val pInfo = context!!.packageManager.getPackageInfo(context!!.packageName, 0)
            versionName = pInfo.versionName!!
        } catch (e: Exception) {
            Timber.d(DeviceService::class.java.name, e.message)
        }

        // Requires a non-null context, whereas getBestId accepts null.
        val telephonyManager = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        networkType = telephonyManager.networkType
        val sessionPreferences = CoreDagger.core().sessionPreferences()
        sessionPreferences.deviceType = telephonyManager.phoneType

        // The id lookup runs off the calling thread because AdvertisingIdClient blocks and must
        // not be called on the main thread, so the device id may be written after storeInformation
        // returns.
        Thread {
            val bestId = getBestId(context)
            if (sessionPreferences.deviceId != bestId) {
                sessionPreferences.setDeviceID(bestId)
            }
        }.start()

        sessionPreferences.versionName = versionName
    }

    /**
     * Prefers the advertising id, then the stored device id, then the Android id,
     * and falls back to a random UUID.
     */
    fun getBestId(context: Context?): String {
        var appSetId: String = ""
        val androidId: String = if (context != null) {
            try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: IOException) {
                ""
            } catch (e: GooglePlayServicesNotAvailableException) {
                ""
            } catch (e: GooglePlayServicesRepairableException) {
                ""
            }
        } else {
            ""
        }

        if (context != null) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val adId = adInfo.id!!
                // A limited-ad-tracking flag, or an id made only of zeros and dashes, counts as no
                // advertising id, as does any of the caught failures.
                appSetId = if (adInfo.isLimitAdTrackingEnabled || adId.all { it == '0' || it == '-' }) "" else adId
            } catch (e: IOException) {
                appSetId = ""
            } catch (e: GooglePlayServicesNotAvailableException) {
                appSetId = ""
            } catch (e: GooglePlayServicesRepairableException) {
                appSetId = ""
            }
        }
        // Example: with no advertising id, a stored device id of "emulator" and a non-blank
        // Android ID, the Android ID is returned; if both are blank, a new random UUID is returned
        // on each call until one is stored.
        if (appSetId.isBlank()) {
            appSetId = if (CoreDagger.core().sessionPreferences().deviceId!!.isNotBlank() &&
                CoreDagger.core().sessionPreferences().deviceId != "emulator"
            ) {
                CoreDagger.core().sessionPreferences().deviceId
            } else if (androidId.isNotBlank() && androidId != "emulator") {
                androidId
            } else
                UUID.randomUUID().toString()

        }

        return appSetId

    }
}
