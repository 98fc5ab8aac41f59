/*
 * Builds the data element sent to finalize and acknowledge a message: the access token, header
 * elements describing the device and client, the device IP and the resource id. All values are
 * read from session preferences, the build and DeviceService at the moment toXML runs, and
 * getHeaderElement formats each name and value pair.
 */
package com.caldevik.module.comm.xmpp.extension

import android.content.Context
import android.os.Build

import com.caldevik.core.DeviceService
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.retrofit2.header.HeaderBuilder

import org.jivesoftware.smack.packet.ExtensionElement

/**
 * Represents data needed to finalize and ACK an XMPP message
 */
class DataExtension(private val context: Context, private val resourceId: Long) : ExtensionElement {

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAME_SPACE
    }

    override fun toXML(): CharSequence {
        val sessionPreferences = CoreDagger.core().sessionPreferences()
        var userAgentString : String? = sessionPreferences.getUserAgentString()
        // The user-agent string is resolved first and cached in session preferences when absent,
        // so this call and later ones share one value; the non-null assertion below throws if
        // generation also returns null.
        if (userAgentString == null){
            userAgentString = HeaderBuilder.generateUserAgentString()
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            sessionPreferences.setUserAgentString(userAgentString)
        }
        // Resulting shape: <data><accesstoken>…</accesstoken>, then one header element per pair,
        // then <ip>…</ip><resourceid>…</resourceid></data>.
        val data = StringBuilder()
                .append("<" + ELEMENT + ">")
                .append("<" + TAG_ACCESS_TOKEN + ">" + CoreDagger.core().sessionPreferences().peekOAuthAccessToken() + "</" + TAG_ACCESS_TOKEN + ">")
        data.append(getHeaderElement("User-Agent", userAgentString!!))
        data.append(getHeaderElement("X-caldevik-device-id", CoreDagger.core().sessionPreferences().getDeviceId()))
        data.append(getHeaderElement("X-caldevik-device-os", "Android"))
        // SDK_INT is the platform API level, written here as a decimal string.
        data.append(getHeaderElement("X-caldevik-device-os-version", Build.VERSION.SDK_INT.toString()))
        data.append(getHeaderElement("X-caldevik-device-type", CoreDagger.core().sessionPreferences().getDeviceType().toString()))
        data.append(getHeaderElement("X-caldevik-client", "caldeVik"))
        data.append(getHeaderElement("X-caldevik-client-version", CoreDagger.core().sessionPreferences().getVersionName()))
        data.append(getHeaderElement("X-caldevik-gdid", CoreDagger.core().sessionPreferences().gdid))
        data.append("<" + TAG_IP + ">" + DeviceService.getIpAddress(context) + "</" + TAG_IP + ">")
        // resourceId is a Long written in decimal, so 42 becomes <resourceid>42</resourceid>.
        data.append("<" + TAG_RESOURCE_ID + ">" + resourceId + "</" + TAG_RESOURCE_ID + ">")
        data.append("</" + ELEMENT + ">")
        return data.toString()
    }

    /**
     * Produces a self-closing header element whose name attribute is the header name;
     * getHeaderElement("X-caldevik-device-os", "Android") gives <header
     * name="X-caldevik-device-os" value="Android" />.
     */
    private fun getHeaderElement(name: String, value: String): String{
        return "<" + TAG_HEADER + " " +
                NAMESPACE_HEADER + "=\"" + name + "\" " +
                VALUE_HEADER + "=\"" + value + "\" />"
    }

    companion object {
        private val ELEMENT = "data"
        private val NAME_SPACE = "data"
        private val TAG_ACCESS_TOKEN = "accesstoken"
        private val TAG_HEADER = "header"
        private val TAG_IP = "ip"
        private val TAG_RESOURCE_ID = "resourceid"
        private val VALUE_HEADER = "value"
        private val NAMESPACE_HEADER = "name"
    }
}
