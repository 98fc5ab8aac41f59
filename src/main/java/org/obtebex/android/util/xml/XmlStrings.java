/*
 * Builds XML fragments as strings: getElementString writes a self-closing element when Text.isNull
 * accepts the inner text, and otherwise escapes the text and wraps it in an opening and a closing
 * tag.
 */
package org.obtebex.android.util.xml;

import org.apache.commons.lang.StringEscapeUtils;
import org.obtebex.mobile.util.text.Text;

public class XmlStrings {
    
    public static String getElementString(String elementName, String innerText) {
        StringBuffer xml = new StringBuffer();
        xml.append("<");
        xml.append(elementName);
        
        if(Text.isNull(innerText)) {
            xml.append("/>");
        }
        else {
            // For example, name "a" with text "x<y" yields <a>x&lt;y</a>.
            innerText = StringEscapeUtils.escapeXml(innerText);
            xml.append(">");
            xml.append(innerText);
            xml.append(closeTag(elementName));
        }
        return xml.toString();
    }
    
    public static String openTag(String tagName) {
        return new StringBuffer().append("<").append(tagName).append(">").toString();
    }
    
    public static String closeTag(String tagName) {
        return new StringBuffer().append("</").append(tagName).append(">").toString();
    }
}
