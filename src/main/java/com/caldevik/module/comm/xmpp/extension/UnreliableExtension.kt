/*
 * Carries the id attribute of an unreliable element in the urn:xmpp:receipts namespace. Provider
 * creates instances from the element's attributes during parsing, from() recovers one from a
 * received message, and toXML emits it as an empty element.
 */
package com.caldevik.module.comm.xmpp.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider
import org.jivesoftware.smack.util.XmlStringBuilder

class UnreliableExtension(val id: String?) : ExtensionElement {

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun toXML(): CharSequence {
        val xml = XmlStringBuilder(this);
        xml.attribute("id", id);
        xml.closeEmptyElement();
        return xml
    }

    companion object {
        const val ELEMENT = "unreliable"
        const val NAMESPACE = "urn:xmpp:receipts"

        fun from(message: Message) : UnreliableExtension?{
            // Gives null unless the element under this name and namespace is an
            // UnreliableExtension instance.
            return if (message.getExtension<ExtensionElement>(ELEMENT, NAMESPACE) is UnreliableExtension) message.getExtension(ELEMENT, NAMESPACE) as UnreliableExtension else null
        }

        class Provider: EmbeddedExtensionProvider<UnreliableExtension>(){
            override fun createReturnExtension(currentElement: String,
                                               currentNamespace: String,
                                               attributeMap: Map<String, String>,
                                               content: List<ExtensionElement>): UnreliableExtension {
                // Child content is ignored and only the id attribute is kept; when it is absent,
                // the id is null.
                return UnreliableExtension(attributeMap.get("id"))
            }
        }
    }
}
