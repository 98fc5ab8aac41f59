package org.obtebex.android.service.bitly;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BitlyParser {

	private static final String BITLY_TAG = "bitly";
	private static final String RESULTS_TAG = "results";
	private static final String NODE_KEY_VAL_TAG = "nodeKeyVal";
	private static final String SHORT_URL_TAG = "shortUrl";
	
	/**
	 * Reads a bit.ly XML response and returns the shortUrl text, or null when the document has no
	 * results/nodeKeyVal/shortUrl path.
	 */
	public static String parse(InputStream in) throws XmlPullParserException, IOException {
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		XmlPullParser parser = factory.newPullParser();
		parser.setInput(new InputStreamReader(in, "UTF-8"));
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		// Moves to the root element; readBitly requires it to be the bitly start tag or the parser
		// throws.
		parser.nextTag();
		return readBitly(parser);
	}
	
	private static String readBitly(XmlPullParser parser) throws XmlPullParserException, IOException {
		String key = null;
		parser.require(XmlPullParser.START_TAG, null, BITLY_TAG);
    	key = readBitlyBody(parser);
    	parser.require(XmlPullParser.END_TAG, null, BITLY_TAG);

    	return key;
	}
	
	/**
	 * Any sibling other than results is skipped whole, so unknown elements do not stop the walk; a
	 * later results element overwrites an earlier key.
	 */
	private static String readBitlyBody(XmlPullParser parser) throws XmlPullParserException, IOException {
		String key = null;
		while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            // Starts by looking for the results tag
            if (RESULTS_TAG.equals(name)) {
                key = readResults(parser);
            } else {
                skipSubTree(parser);
            } 
        }  
		return key;
	}
	

	private static String readResults(XmlPullParser parser) throws XmlPullParserException, IOException {
		String key = null;
		parser.require(XmlPullParser.START_TAG, null, RESULTS_TAG);
    	while(parser.nextTag() == XmlPullParser.START_TAG) {
    		String name = parser.getName();
            // Looks for the nodeKeyVal tag
            if (NODE_KEY_VAL_TAG.equals(name)) {
                key = readNodeKeyVal(parser);
            } else {
                skipSubTree(parser);
            } 
    	}
    	parser.require(XmlPullParser.END_TAG, null, RESULTS_TAG);

    	return key;
	}
	
	private static String readNodeKeyVal(XmlPullParser parser) throws XmlPullParserException, IOException {
		String key = null;
		parser.require(XmlPullParser.START_TAG, null, NODE_KEY_VAL_TAG);
    	// The last shortUrl wins if several appear; nextText leaves the parser on the shortUrl end
    	// tag so nextTag can continue.
    	while(parser.nextTag() == XmlPullParser.START_TAG) {
    		String name = parser.getName();
            // Looks for the shortUrl tag
            if (SHORT_URL_TAG.equals(name)) {
                key = parser.nextText();
            } else {
                skipSubTree(parser);
            } 
    	}
    	parser.require(XmlPullParser.END_TAG, null, NODE_KEY_VAL_TAG);

    	return key;
	}
	
	/**
	 * Must be called on a start tag; stops at the first end tag with the same name, so a nested
	 * element of that same name would end the skip early.
	 */
	private static void skipSubTree(XmlPullParser parser) throws XmlPullParserException, IOException {
        String name = parser.getName();
        while(true) {
        	parser.next();
            if(parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name))
                return;
        } 
    }
}
