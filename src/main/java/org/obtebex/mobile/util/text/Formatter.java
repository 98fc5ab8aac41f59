/*
 * Builds readable debug text from string arrays, Vectors, Maps and PersistableTables. Arrays and
 * Vectors are joined with ", ", and "(null)" or "(0 length)" replace null or empty input. Maps get
 * indented header lines followed by one line per entry, nested one tab deeper. Tables get a size
 * line, then one "key -> value" line per key.
 */
package org.obtebex.mobile.util.text;

import java.util.Vector;

import m.java.util.Iterator;
import m.java.util.Map;

import org.obtebex.mobile.persistence.PersistableTable;
import org.obtebex.mobile.util.iterator.EnumerationIterator;

public class Formatter {

	/**
	 * Creates a string by concatenating each item stored in the array, separating each item by ", "
	 */
	public static String toString(String[] a) {
		String result;
		if(a == null) {
			result = "(null)";
		}
		else if(a.length == 0) {
			result = "(0 length)";
		}
		else {
			StringBuffer buffer = new StringBuffer(a[0]);
			for(int i = 1; i < a.length; i++) {
				buffer.append(", ");
				buffer.append(a[i]);
			}
			result = buffer.toString();
		}
		return result;
	}
	
	public static String toDisplayString(Map m) {
		// Uses a single tab as the default indent.
		return toDisplayString(m, "\t");
	}
	
	public static String toDisplayString(Map m, String indent) {
		String result;
		if(m == null) {
			result = "map == null";
		}
		else {
			StringBuffer sb = new StringBuffer(1024);
			sb.append(indent + "Type: " + m.getClass().getName() + Text.lineSeparator());
			sb.append(indent + "Size: " + m.size() + Text.lineSeparator());
			sb.append(indent + "Contents: ");
			if(m.size() == 0) {
				sb.append("(empty)");
			}
			else {
				// Entries are indented one tab deeper than the header lines.
				String newindent = indent + "\t";
				Iterator iteratorKeys = m.keySet().iterator();
				while(iteratorKeys.hasNext()) {
					sb.append(Text.lineSeparator());
					Object key = iteratorKeys.next();
					Object value = m.get(key);
					
					String keyString = null;
					if (key != null) {
						keyString = key.toString();
					}
					// Keys of 13 or more characters are followed directly by ": ", while shorter
					// keys also get a tab so that values line up: "id" prints as "id: \tvalue". A
					// null key prints as "null" with the tab.
					if (keyString != null && keyString.length() >= 13) {
						sb.append(newindent + key + ": " + value);
					} else {
						sb.append(newindent + key + ": \t" + value);
					}

					
				}
			}
			// A final line separator ends the text, including the "(empty)" case.
			result = sb.append(Text.lineSeparator()).toString();
		}
		return result;
	}

	public static String toDisplayString(Vector v) {
		String result;
		if (v == null) {
			result = "(null)";
		} else if (v.size() == 0) {
			result = "(0 length)";
		} else {
			// The first element seeds the buffer, and each later element is preceded by ", ".
			StringBuffer buffer = new StringBuffer(v.elementAt(0).toString());
			for (int i = 1; i < v.size(); i++) {
				buffer.append(", ");
				buffer.append(v.elementAt(i));
			}
			result = buffer.toString();
		}
		return result;
	}

	public static String toDisplayString(PersistableTable table) {

		StringBuffer sb = new StringBuffer();
				
		sb.append("Map size:" + table.size());
		
		sb.append("Values:\n");

		// Walks the table's key enumeration through an Iterator and looks up each value by its
		// key; lines end with "\n" rather than Text.lineSeparator().
		Iterator iterator = new EnumerationIterator(table.keys());
		
		while(iterator.hasNext()) {
			Object key = iterator.next();
			Object value = table.get(key);
			sb.append("\t" + key + " -> " + value + "\n");
		}
		
		return sb.toString();
	}
	
}
