/*
 * Builds the data element attached when acknowledging a message, in the form
 * <data><accesstoken>…</accesstoken></data>, with the token read from session preferences each
 * time toXML runs; the element name and namespace are both "data".
 */
package com.caldevik.module.comm.xmpp.extension

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.retrofit2.header.HeaderBuilder

import org.jivesoftware.smack.packet.ExtensionElement

/**
 * Represents data needed to finalize and ACK an XMPP message.  Simpler version of DataExtension for Ack creation
 */

class AckDataExtension : ExtensionElement {

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAME_SPACE
    }

    override fun toXML(): CharSequence {
        val sessionPreferences = CoreDagger.core().sessionPreferences()
        // When session preferences hold no user-agent string yet, one is generated and saved so
        // later calls reuse it; the returned XML itself contains only the access token.
        if (sessionPreferences.getUserAgentString() == null){
            val userAgentString = HeaderBuilder.generateUserAgentString()
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            sessionPreferences.setUserAgentString(userAgentString)
        }
        return "<" + ELEMENT + ">" +
                "<" + TAG_ACCESS_TOKEN + ">" + CoreDagger.core().sessionPreferences().peekOAuthAccessToken() + "</" + TAG_ACCESS_TOKEN + ">" +
                "</" + ELEMENT + ">"
    }

    companion object {
        private val ELEMENT = "data"
        private val NAME_SPACE = "data"
        private val TAG_ACCESS_TOKEN = "accesstoken"
    }
}
