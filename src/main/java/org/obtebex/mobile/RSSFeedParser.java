/*
 * Parses RSS XML into an RSSFeed of channels and items using a pull parser. It descends from rss
 * to channel to item, with each level in its own method. Each level loops over child start tags,
 * handles the ones it knows and skips any other subtree, so unknown elements are ignored. String
 * input is read directly and byte input is decoded as UTF-8; both feed the Reader overload.
 */
package org.obtebex.mobile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import m.java.io.StringReader;

import org.apache.commons.lang.StringEscapeUtils;
import org.obtebex.mobile.model.rss.Channel;
import org.obtebex.mobile.model.rss.Enclosure;
import org.obtebex.mobile.model.rss.Item;
import org.obtebex.mobile.model.rss.RSSFeed;
import org.obtebex.mobile.util.text.Text;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.wrapper.XmlPullParserWrapper;
import org.xmlpull.v1.wrapper.XmlPullWrapperFactory;

public class RSSFeedParser {
	
	private static final String DESCRIPTION = "description";
    public static final String HTTP_DATE_FORMAT_PATTTERN = "EEE, dd MMM yyyy hh:mm:ss zzz";

	private static final String ID = "id";
	private static final String TITLE = "title";
	private static final String PUB_DATE = "pubDate";
	private static final String LINK = "link";
	private static final String ITEM = "item";
	private static final String CHANNEL = "channel";
	private static final String RSS = "rss";
	private static final Object ENCLOSURE = "enclosure";

	public static RSSFeed parse(String xml) throws XmlPullParserException, IOException {
		StringReader sr = new StringReader(xml);
		return parse(sr);
	}
	
	public static RSSFeed parse(byte[] xml) throws XmlPullParserException, IOException {
		InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(xml), "UTF-8");
		return parse(isr);
	}
	
	public static RSSFeed parse(Reader reader) throws XmlPullParserException, IOException {
		XmlPullParserWrapper xpp;
		XmlPullWrapperFactory factory = XmlPullWrapperFactory.newInstance();
		xpp = factory.newPullParserWrapper();
		xpp.setInput(reader);
		// Moves to the first start tag, which must be rss or parsing stops with an exception.
		xpp.nextStartTag(RSS);
		return parseFeed(xpp);
	}
	
	private static RSSFeed parseFeed(XmlPullParserWrapper xpp) throws XmlPullParserException, IOException {
		RSSFeed f = new RSSFeed();

		// Each parse method relies on its caller leaving the parser on that method's start tag;
		// require checks this.
		xpp.require(XmlPullParser.START_TAG, null, RSS);
		// nextTag gives START_TAG for each child and END_TAG when this element closes. Ending on
		// the closing tag leaves the caller's own loop correctly placed.
		while (xpp.nextTag() == XmlPullParser.START_TAG) {
			if (CHANNEL.equals(xpp.getName())) {
				f.getChannels().addElement(parseChannel(xpp));
				continue;
			}

			// Consumes up to the matching end tag, so the next nextTag sees the following sibling.
			xpp.skipSubTree();
		}
		
		return f;
	}

	private static Channel parseChannel(XmlPullParserWrapper xpp) throws XmlPullParserException, IOException {
		Channel c;

		xpp.require(XmlPullParser.START_TAG, null, CHANNEL);
		c = new Channel();

		while (xpp.nextTag() == XmlPullParser.START_TAG) {
			if (ITEM.equals(xpp.getName())) {
				c.getItems().addElement(parseItem(xpp));
				continue;
			}

			xpp.skipSubTree();
		}
		
		return c;
	}

	private static Item parseItem(XmlPullParserWrapper xpp) throws XmlPullParserException, IOException {
		Item i;
		String tagName;

		xpp.require(XmlPullParser.START_TAG, null, ITEM);
		i = new Item();
		
		// The id attribute is optional; when it is absent the item keeps its default id.
		String id = xpp.getAttributeValue(ID);
		if (id != null) i.setId(id);
		while (xpp.nextTag() == XmlPullParser.START_TAG) {
			tagName = xpp.getName();

			if (TITLE.equals(tagName)) {
				// Title and description are trimmed and then XML-unescaped, so text that still
				// holds an entity after parsing is decoded, e.g. "&amp;" becomes "&". Link and
				// pubDate are only trimmed.
				i.setTitle(StringEscapeUtils.unescapeXml(Text.trim(xpp.nextText())));
			} else if (DESCRIPTION.equals(tagName)) {
				i.setDescription(StringEscapeUtils.unescapeXml(Text.trim(xpp.nextText())));
			} else if (LINK.equals(tagName)) {
				i.setLink(Text.trim(xpp.nextText()));
			} else if(ENCLOSURE.equals(tagName)){
				i.setEnclosure(parseEnclosure(xpp));
			} else if (PUB_DATE.equals(tagName)) {
				i.setPubDate(Text.trim(xpp.nextText()));
			} else {
				xpp.skipSubTree();
			}
		}
		
		return i;
	}
	
	private static Enclosure parseEnclosure(XmlPullParserWrapper xpp) throws XmlPullParserException, IOException{
	    Enclosure e = new Enclosure();
	    
	    // The url attribute has to be read while the parser is still on the start tag, before
	    // skipSubTree moves past it; a missing attribute gives a null url.
	    e.setUrl(xpp.getAttributeValue("url"));
	    // Consumes the enclosure's content and end tag so the item loop resumes at the next
	    // sibling.
	    xpp.skipSubTree();
	    
	    return e;
	}


}
