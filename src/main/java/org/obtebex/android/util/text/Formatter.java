/*
 * Renders a Map as a multi-line, tab-indented block of text for display: a type line, a size line,
 * then one line per entry under "Contents:". The one-argument overload only supplies the default
 * indent, so both paths produce the same layout.
 */
package org.obtebex.android.util.text;

import java.util.Iterator;
import java.util.Map;

public class Formatter extends org.obtebex.mobile.util.text.Formatter {

	/**
	 * The default indent is a single tab.
	 */
	public static String toDisplayString(Map map) {
		return toDisplayString(map,"\t");
	}
	
	public static String toDisplayString(Map map, final String tab) {
		String toReturn;
		
		// A null map yields a marker string instead of throwing.
		if (map == null) {
			toReturn = "map == null";
		} else {
			StringBuffer formatted = new StringBuffer(1024);
			
			formatted.append(tab + "Type: " + map.getClass().getName() + Text.lineSeparator());
			formatted.append(tab + "Size: " + map.size() + Text.lineSeparator());
			formatted.append(tab + "Contents: ");
			
			// An empty map keeps "(empty)" on the Contents line.
			if (map.size() == 0) {
				formatted.append("(empty)");
			} else {
				// Entries sit one tab deeper than the header lines.
				final String childTab = tab + "\t";
				Iterator<?> itr = map.keySet().iterator();
				
				while (itr.hasNext()) {
					formatted.append(Text.lineSeparator());
					Object key = itr.next();
					Object value = map.get(key);
					String keyString = null;
					
					if (key != null) {
						keyString = key.toString(); 
					}
					
					// Null keys and keys whose string form is shorter than 13 characters get an
					// extra tab after the colon. For example, "id" is followed by ": \t", while a
					// 15-character key is followed by ": " only.
					if (keyString == null || keyString.length() < 13) {
						formatted.append(childTab + key + ": \t" + value);
					} else {
						formatted.append(childTab + key + ": " + value);
					}
				}
			}

			// The result always ends with a line separator, whether or not the map is empty.
			formatted.append(Text.lineSeparator());
			toReturn = formatted.toString();
		}
		
		return toReturn;
	}
}
