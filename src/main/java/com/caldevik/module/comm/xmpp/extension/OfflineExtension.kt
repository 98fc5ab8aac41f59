/*
 * Carries the id attribute of an offline element in the urn:xmpp:receipts namespace, which
 * SenderServerExtension and UnreliableExtension also use; lookups combine element name and
 * namespace, so the three stay distinct. Provider builds instances while parsing, from() reads
 * them off a message, and toXML writes them back.
 */
package com.caldevik.module.comm.xmpp.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Represents addition metadata regarding the offline status of an XMPP message
 */
class OfflineExtension(val id: String?) : ExtensionElement {

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    /**
     * Writes an empty element such as <offline xmlns='urn:xmpp:receipts' id='m1'/>.
     */
    override fun toXML(): CharSequence {
        val xml = XmlStringBuilder(this);
        xml.attribute("id", id);
        xml.closeEmptyElement();
        return xml
    }

    companion object {
        const val ELEMENT = "offline"
        const val NAMESPACE = "urn:xmpp:receipts"

        /**
         * Returns null when the message has no offline element, or when the one stored is not an
         * OfflineExtension.
         */
        fun from(message: Message) : OfflineExtension?{
            return if (message.getExtension<ExtensionElement>(ELEMENT, NAMESPACE) is OfflineExtension) message.getExtension(ELEMENT, NAMESPACE) as OfflineExtension else null
        }

        class Provider: EmbeddedExtensionProvider<OfflineExtension>(){
            override fun createReturnExtension(currentElement: String,
                                               currentNamespace: String,
                                               attributeMap: Map<String, String>,
                                               content: List<ExtensionElement>): OfflineExtension {
                return OfflineExtension(attributeMap.get("id"))
            }
        }
    }
}
