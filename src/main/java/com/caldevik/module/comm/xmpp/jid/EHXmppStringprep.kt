/*
 * Customizes JID string preparation: a localpart is rejected if it contains any of a fixed set of
 * characters, while domain and resource parts come back unchanged; the shared instance serves
 * wherever an XmppStringprep is expected.
 */
package com.caldevik.module.comm.xmpp.jid

import org.jxmpp.stringprep.XmppStringprep
import org.jxmpp.stringprep.XmppStringprepException

class EHXmppStringprep : XmppStringprep {
    companion object {
        private val LOCALPART_FURTHER_EXCLUDED_CHARACTERS = charArrayOf('"', '&', '\'', '/', ',', '<', '>', '@', ' ')

        val instance = EHXmppStringprep()
    }

    @Throws(XmppStringprepException::class)
    override fun localprep(string: String): String {
        //just don't allow " & etc in any local part, even if technically allowed
        for (ch in string.toCharArray()) {
            for (exclude in LOCALPART_FURTHER_EXCLUDED_CHARACTERS) {
                // The scan stops at the first excluded character from the left, so "a@b c" reports
                // '@' rather than the space.
                if (ch == exclude) {
                    throw XmppStringprepException(string, "Localpart must not contain '$exclude'")
                }
            }
        }
        return string
    }

    @Throws(XmppStringprepException::class)
    override fun domainprep(string: String): String {
        return string
    }

    @Throws(XmppStringprepException::class)
    override fun resourceprep(string: String): String {
        return string
    }
}
