package org.obtebex.mobile.net.chunk;

import java.io.IOException;

import m.java.io.StringReader;
import m.org.apache.log4j.Logger;

import org.obtebex.mobile.util.text.Numbers;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.wrapper.XmlPullParserWrapper;
import org.xmlpull.v1.wrapper.XmlPullWrapperFactory;

/**
 * Utility for deserializing a Chunk Result.
 *
 */
public class ChunkUtility {

	private static final String EMPTY = "";
	private static Logger log = Logger.getLogger( ChunkUtility.class );
	
	/**
	 * Private constructor.  Utility class is meant to be static.
	 */
	private ChunkUtility() {}
	
	/**
	 *
	 * @param xml	The xml to parse.
	 * @return	ChunkResult	POJO holding the chunk result.
	 * @throws XmlPullParserException	Occurs when we are unable to parse the xml.
	 * @throws IOException	Occurs when an error is encountered while reading the xml.
	 */
	public static ChunkResult deserializeChunk( String xml ) throws XmlPullParserException, IOException {
		XmlPullParserWrapper xpp = XmlPullWrapperFactory.newInstance().newPullParserWrapper();
		StringReader reader = new StringReader(xml);
		xpp.setInput(reader);
		// Fields absent from the XML keep their defaults: null strings, size 0, gzipped false.
		ChunkResult result = new ChunkResult();
		parseChunk( xpp, result );
		return result;
	}
	
	/**
	 * Parses the chunk result into the POJO.
	 * @param xpp	XML Pull Parser
	 * @param result	The POJO to populate.
	 * @throws IOException	Unable to read.
	 * @throws XmlPullParserException Unable to parse.
	 */
	private static void parseChunk( XmlPullParserWrapper xpp, ChunkResult result ) throws IOException, XmlPullParserException {

		// <result>
		xpp.nextTag();
		// The root must be a result element; any other root makes require throw
		// XmlPullParserException.
		xpp.require(XmlPullParser.START_TAG, EMPTY, "result");
		
		// The loop stops at the closing result tag; nextTag throws if non-whitespace text sits
		// between elements.
		while( xpp.nextTag() == XmlPullParser.START_TAG ) {
			xpp.require(XmlPullParser.START_TAG, EMPTY, null);
			
			log.debug( "Chunk Parser Processing element: " + xpp.getName() );
			
			// Get fields
			if ("fileId".equals(xpp.getName())) {
				// nextText reads through the element's end tag, so the next nextTag lands on a
				// sibling or on the closing result.
				result.setFileId( xpp.nextText() );
				
			} else if ("mediaType".equals(xpp.getName())) {
				result.setMediaType( xpp.nextText() );
			
			} else if ("size".equals(xpp.getName())) {
				// A missing or non-numeric size throws the unchecked NumberFormatException, which
				// passes straight to the caller.
				result.setSize( Long.parseLong( xpp.nextText() ) );

			} else if ("gzipped".equals(xpp.getName())) {
				result.setGzipped( Numbers.safeParseBoolean( xpp.nextText() ) );
			
			} else {
				log.warn( "Unhandled element: " + xpp.getName() );
			}
		}	
		xpp.require(XmlPullParser.END_TAG, EMPTY, "result");
	}
}
