/*
 * Finds the text of the first element matching a slash-separated path in an XML string, using a
 * relaxed pull parser instead of a full XPath engine. An index into the path segments advances on
 * each matching start tag and moves back when a matching ancestor closes. It returns the text of
 * the element matching the last segment, or null if the document ends first. Names compare
 * case-insensitively.
 */
package org.obtebex.mobile;

import java.io.IOException;
import java.util.Vector;

import org.obtebex.mobile.util.io.StringInputStream;
import org.obtebex.mobile.util.text.Text;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XPaths {
    public static String evaluate(String xml, String expression) 
                                            throws XmlPullParserException, IOException {
                                                
        int index = 0;
        Vector exp = splitPath(expression);
        
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser xpp = factory.newPullParser();
        xpp.setInput(new StringInputStream(xml), "UTF-8");
        xpp.setFeature(XmlPullParsers.FEATURE_RELAXED, true);
      
        
        for (int eventType = xpp.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xpp.next()) {
            String target = (String) exp.elementAt(index);
            
            if (eventType == XmlPullParser.START_TAG) {
                // Unrelated tags are passed over, so segments match descendants at any depth: path
                // a/b also matches b inside a/c/b.
                if (target.equalsIgnoreCase(xpp.getName())) {
                    
                    if (index == exp.size() - 1) {
                        // nextText requires the matched element to hold only text; child elements
                        // make it throw.
                        return xpp.nextText();
                    }
                    
                    index++;
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // On a closing tag, the index returns to the nearest earlier segment with that
                // name. With path html/head/title at index 2, a closing head gives index 1, so the
                // search looks for a head again.
                int possNewIndex = findOpenIndex(exp, index, xpp.getName());
                index = possNewIndex == -1 ? index : possNewIndex;
            }
        }
        
        return null;
    }
    
    private static int findOpenIndex(Vector exp, int currentIndex, String name) {
        int index = -1; 
        
        // Only segments before the current one are searched, nearest first, giving -1 if none
        // match.
        for (int i = currentIndex - 1; i >= 0; i--) {
            if (((String) exp.elementAt(i)).equalsIgnoreCase(name)) {
                return i;
            }
        }
        
        return index;
    }
    
    private static Vector splitPath(String path) {
        String[] splitted = Text.split(path, '/');
        Vector temp = new Vector();
        
        for (int i = 0; i < splitted.length; i++) {
            temp.addElement(splitted[i]);
        }
        
        return temp;
    }

}
