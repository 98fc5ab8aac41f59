/*
 * Carries the id attribute of an archived element in the urn:xmpp:mam:tmp namespace on a Smack
 * message. The nested Provider builds instances during parsing, from() reads one back off a
 * message, and toXML writes it out again.
 */
package com.caldevik.module.comm.xmpp.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Represents additional metadata regarding the archival status of an XMPP message
 */
class ArchivedExtension(val id: String?) : ExtensionElement {

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    /**
     * XmlStringBuilder(this) opens the element with its name and xmlns, so the output looks like
     * <archived xmlns='urn:xmpp:mam:tmp' id='a1'/>.
     */
    override fun toXML(): CharSequence {
        val xml = XmlStringBuilder(this);
        xml.attribute("id", id);
        xml.closeEmptyElement();
        return xml
    }

    companion object {
        const val ELEMENT = "archived"
        const val NAMESPACE = "urn:xmpp:mam:tmp"

        /**
         * Returns null when the message lacks the element, or when the element stored under this
         * name and namespace is not an ArchivedExtension.
         */
        fun from(message: Message) : ArchivedExtension?{
            return if (message.getExtension<ExtensionElement>(ELEMENT, NAMESPACE) is ArchivedExtension) message.getExtension(ELEMENT, NAMESPACE) as ArchivedExtension else null
        }

        class Provider: EmbeddedExtensionProvider<ArchivedExtension>(){
            override fun createReturnExtension(currentElement: String,
                                               currentNamespace: String,
                                               attributeMap: Map<String, String>,
                                               content: List<ExtensionElement>): ArchivedExtension {
                return ArchivedExtension(attributeMap.get("id"))
            }
        }
    }


}
