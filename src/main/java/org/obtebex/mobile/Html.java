/*
 * Returns the text of an HTML document's head title by way of the path matcher in XPaths.
 */
package org.obtebex.mobile;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class Html {
	public static String parseTitle(String html) throws XmlPullParserException, IOException {
		return XPaths.evaluate(html, "/html/head/title");
	}
}
