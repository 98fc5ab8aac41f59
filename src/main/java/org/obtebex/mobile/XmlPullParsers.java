/*
 * Builds xmlpull wrapper parsers with relaxed mode on, bound either to a byte stream decoded as
 * UTF-8 or to a character reader. The feature is set before any input is attached. XPaths reuses
 * the feature constant.
 */
package org.obtebex.mobile;

import java.io.InputStream;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.wrapper.XmlPullParserWrapper;
import org.xmlpull.v1.wrapper.XmlPullWrapperFactory;

public class XmlPullParsers {

    public static final String FEATURE_RELAXED = "http://xmlpull.org/v1/doc/features.html#relaxed";

    public static XmlPullParserWrapper createRelaxedParser() throws XmlPullParserException {
        XmlPullWrapperFactory factory = XmlPullWrapperFactory.newInstance();
        XmlPullParserWrapper parser = factory.newPullParserWrapper();
        // setFeature throws XmlPullParserException if the parser implementation does not recognize
        // the relaxed feature.
        parser.setFeature(FEATURE_RELAXED, true);
        return parser;
    }

    public static XmlPullParserWrapper createRelaxedParser(InputStream input) throws XmlPullParserException {
        XmlPullParserWrapper parser = createRelaxedParser();
        parser.setInput(input, "UTF-8");
        return parser;
    }

    public static XmlPullParserWrapper createRelaxedParser(Reader reader) throws XmlPullParserException {
        XmlPullParserWrapper parser = createRelaxedParser();
        parser.setInput(reader);
        return parser;
    }

}
