/*
 * Builds XML fragments by appending to a StringBuffer, escaping element text and attribute values
 * with StringEscapeUtils.escapeXml while element and attribute names go in as given. Both element
 * builders share one pattern: open the tag, then either self-close it or add the escaped text and
 * the tag from closeTag. newElementInstance puts a declaration in front of such an element, and
 * removeXMLDeclaration strips one.
 */
package org.obtebex.mobile.util.xml;

import org.apache.commons.lang.StringEscapeUtils;
import org.obtebex.mobile.util.text.Text;

/**
 * 
 * 
 * Utility for fast creation of xml strings, also supports escaping xml
 * 
 */
public class XmlStrings {

    public static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

    public static String getElementString(String name, String element) {
        StringBuffer newElement = new StringBuffer();

        newElement.append("<").append(name);

        // When Text.isNull accepts the text, the element self-closes, so name "a" gives "<a/>".
        if (Text.isNull(element)) {
            newElement.append("/>");
        } else {
            // Convert the text into xml safe text
            String safeVal = StringEscapeUtils.escapeXml(element);

            newElement.append(">");
            newElement.append(safeVal);
            newElement.append(closeTag(name));
        }

        return newElement.toString();
    }

    public static String getElementWithAttrString(String name, String attrName, String attrValue,
            String element) {
        StringBuffer newElement = new StringBuffer();

        newElement.append("<").append(name);

        // Only the value is escaped, so "a<b" is written as a&lt;b inside the quotes.
        newElement.append(" ").append(attrName).append("=\"").append(StringEscapeUtils.escapeXml(attrValue)).append("\"");

        if (Text.isNull(element)) {
            newElement.append("/>");
        } else {
            // Convert the text into xml safe text
            String safeVal = StringEscapeUtils.escapeXml(element);

            newElement.append(">");
            newElement.append(safeVal);
            newElement.append(closeTag(name));
        }

        return newElement.toString();
    }

    public static String newElementInstance(String name, String element) {
        StringBuffer newElement = new StringBuffer();

        // The declaration ends in a newline, so removeXMLDeclaration on this output leaves a
        // leading "\n".
        newElement.append("<?xml version = \'1.0\'?>\n");

        newElement.append(getElementString(name, element));

        return newElement.toString();
    }

    public static String removeXMLDeclaration(String xml) {
        String str = "";
        if (!Text.isNull(xml)) {
            // Cuts after the first "?>", so "<?xml version='1.0'?><a/>" gives "<a/>". Input with
            // no "?>" comes back unchanged, and input that Text.isNull accepts gives "".
            int idx = xml.indexOf("?>");
            if (idx == -1) {
                str = xml;
            } else
                str = xml.substring(idx += 2, xml.length());
        }

        return str;
    }

    public static String openTag(String name) {
        StringBuffer buf = new StringBuffer();

        buf.append("<").append(name).append(">");

        return buf.toString();
    }

    public static String closeTag(String name) {
        StringBuffer buf = new StringBuffer();

        buf.append("</").append(name).append(">");

        return buf.toString();
    }

}
