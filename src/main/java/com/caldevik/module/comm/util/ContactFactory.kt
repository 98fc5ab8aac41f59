package com.caldevik.module.comm.util

import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.ChatApiEndpoints
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.exception.NullJidException
import com.caldevik.module.comm.exception.UnknownJidException

/**
 * Builds the chat JIDs of users: a user's encrypted id is the local part, the production chat host
 * the domain, and this device's session resource (as set on the connection) the resource.
 */
object ContactFactory {

    /**
     * "id" becomes "id@host"; a JID that already has a domain loses only its resource.
     */
    @JvmStatic
    @Throws(NullJidException::class, UnknownJidException::class)
    fun getBareJid(userId: String?): String {
        // Null, empty and whitespace-only ids all throw NullJidException.
        if (userId == null || userId.isBlank()) throw NullJidException(userId)
        val jid = userId.trim()
        if (jid.contains("@")) {
            // For example, "abc@host/res" becomes "abc@host".
            val bareJid = jid.substringBefore("/")
            // "@host" and "abc@" have no user part or no domain, so they throw.
            if (bareJid.startsWith("@") || bareJid.endsWith("@")) throw UnknownJidException(jid)
            return bareJid
        }
        // A resource without a domain cannot be placed
        if (jid.contains("/")) throw UnknownJidException(jid)
        // A plain id such as "abc" fills the production JID template.
        return String.format(ChatApiEndpoints.getJidFrom(ChatApiEndpoints.PRODUCTION), jid)
    }

    /**
     * The user part of a JID: the encrypted user id under which the messages are stored.
     */
    @JvmStatic
    @Throws(NullJidException::class, UnknownJidException::class)
    fun getJid(bareJid: String?): String {
        // Null, empty and whitespace-only input throws before anything is parsed.
        if (bareJid == null || bareJid.isBlank()) throw NullJidException(bareJid)
        val jid = bareJid.trim()
        if (!jid.contains("@")) {
            // For example, "abc/res" has a resource but no domain.
            if (jid.contains("/")) throw UnknownJidException(jid)
            return jid
        }
        val userId = jid.substringBefore("@")
        // For example, "abc@host/res" gives "abc"; "@host" has no user part and throws.
        if (userId.isEmpty()) throw UnknownJidException(jid)
        return userId
    }

    /**
     * A JID with a resource is kept as it is; any other gets the bare JID plus this device's resource.
     */
    @JvmStatic
    @Throws(NullJidException::class, UnknownJidException::class)
    fun getFullBareJid(jid: String?): String {
        if (jid == null || jid.isBlank()) throw NullJidException(jid)
        // Only a JID with both a domain and a resource passes through, trimmed.
        if (jid.contains("@") && jid.contains("/")) return jid.trim()
        // For example, "abc" becomes "abc@<production host>/<resource>".
        return getBareJid(jid) + "/" + resource()
    }

    /**
     * The resource is the xmpp_resource string, a dot and this device's id.
     */
    private fun resource(): String =
        CoreApp.getContext().getString(R.string.xmpp_resource) + "." + CoreDagger.core().sessionPreferences().deviceId
}
