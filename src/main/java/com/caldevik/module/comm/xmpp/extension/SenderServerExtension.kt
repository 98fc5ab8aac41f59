/*
 * Carries the id attribute of an on-sender-server element in the urn:xmpp:receipts namespace on a
 * Smack message. The nested Provider turns a parsed element into an instance, from() retrieves
 * that instance from a message, and toXML serializes it again.
 */
package com.caldevik.module.comm.xmpp.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Represents additional metadata regarding the server that originally sent the XMPP message.
 */
class SenderServerExtension(val id: String?) : ExtensionElement {

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    /**
     * XmlStringBuilder(this) opens the element with its name and xmlns; the id attribute follows
     * and closeEmptyElement ends it, giving <on-sender-server xmlns='urn:xmpp:receipts' id='m1'/>.
     */
    override fun toXML(): CharSequence {
        val xml = XmlStringBuilder(this);
        xml.attribute("id", id);
        xml.closeEmptyElement();
        return xml
    }

    companion object {
        const val ELEMENT = "on-sender-server"
        const val NAMESPACE = "urn:xmpp:receipts"

        fun from(message: Message) : SenderServerExtension?{
            // The extension is fetched twice; a missing element, or one of another class, gives
            // null.
            return if (message.getExtension<ExtensionElement>(ELEMENT, NAMESPACE) is SenderServerExtension) message.getExtension(ELEMENT, NAMESPACE) as SenderServerExtension else null
        }

        class Provider: EmbeddedExtensionProvider<SenderServerExtension>(){
            override fun createReturnExtension(currentElement: String,
                                               currentNamespace: String,
                                               attributeMap: Map<String, String>,
                                               content: List<ExtensionElement>): SenderServerExtension {
                return SenderServerExtension(attributeMap.get("id"))
            }
        }
    }
}
