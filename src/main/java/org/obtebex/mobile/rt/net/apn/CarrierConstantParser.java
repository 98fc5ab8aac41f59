/*
 * Reads carrier settings from a UTF-8 XML stream into a Vector of CarrierConstant objects, using
 * an XmlPull wrapper parser. parse moves to the first tag, and parseCarriers requires that tag to
 * be the carrierConstants root. parseCarriers hands each carrier child to parseCarrier and skips
 * any other element along with its subtree. parseCarrier takes the name attribute and fills the
 * APN, username and password from child elements, again skipping unknown ones. Structure that does
 * not match makes the require calls throw XmlPullParserException.
 */
package org.obtebex.mobile.rt.net.apn;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.obtebex.mobile.util.text.Text;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.wrapper.XmlPullParserWrapper;
import org.xmlpull.v1.wrapper.XmlPullWrapperFactory;

public class CarrierConstantParser {

    private final String CARRIER_CONSTANTS_TAG = "carrierConstants";

    private final String CARRIER_TAG = "carrier";

    private final String NAME = "name";

    private final String APN_TAG = "apn";

    private final String USERNAME_TAG = "username";

    private final String PASSWORD_TAG = "password";

    private final String AMP_ENTITY = "&amp;";

    private final String AMP = "&";

    private final InputStream inputStream;

    public CarrierConstantParser(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Builds a new parser on each call over the stream given to the constructor; the stream is not
     * closed here.
     */
    public Vector parse() throws XmlPullParserException, IOException {
        XmlPullWrapperFactory factory = XmlPullWrapperFactory.newInstance();
        XmlPullParserWrapper pullParser = factory.newPullParserWrapper();
        pullParser.setInput(inputStream, "UTF-8");
        // nextTag skips leading whitespace and stops on the first start tag, which parseCarriers
        // then requires to be the root element.
        pullParser.nextTag();
        return parseCarriers(pullParser);
    }

    private Vector parseCarriers(XmlPullParserWrapper pullParser) throws XmlPullParserException, IOException {
        pullParser.require(XmlPullParser.START_TAG, null, CARRIER_CONSTANTS_TAG);
        Vector carriers = new Vector();
        // The loop ends at the first tag that is not a start tag, and the require after it insists
        // this is the root's end tag. Non-whitespace text between elements makes nextTag throw.
        while (pullParser.nextTag() == XmlPullParser.START_TAG) {
            if (CARRIER_TAG.equals(pullParser.getName())) {
                carriers.addElement(parseCarrier(pullParser));
            }
            else {
                pullParser.skipSubTree();
            }
        }
        pullParser.require(XmlPullParser.END_TAG, null, CARRIER_CONSTANTS_TAG);
        return carriers;
    }

    private CarrierConstant parseCarrier(XmlPullParserWrapper pullParser) throws XmlPullParserException, IOException {
        pullParser.require(XmlPullParser.START_TAG, null, CARRIER_TAG);
        String carrierName = pullParser.getAttributeValue(NAME);
        // A name that still holds "&amp;" has it turned back into "&", for example "at&amp;t"
        // becomes "at&t".
        if (carrierName.indexOf('&') > -1) {
            carrierName = Text.replaceAll(carrierName, AMP_ENTITY, AMP);
        }
        // A carrier element with no recognized children still produces an entry, with APN,
        // username and password all null.
        CarrierConstant carrier = new CarrierConstant(carrierName);
        while (pullParser.nextTag() == XmlPullParser.START_TAG) {
            final String tagName = pullParser.getName();
            if (APN_TAG.equals(tagName)) {
                // nextText returns the element's text and leaves the parser on its end tag, so the
                // next nextTag moves to the following sibling. Values that Text.isNull flags are
                // not stored, so the field keeps its previous value.
                String apn = pullParser.nextText();
                if (!Text.isNull(apn)) {
                    carrier.setApn(apn);
                }
            }
            else if (USERNAME_TAG.equals(tagName)) {
                String username = pullParser.nextText();
                if (!Text.isNull(username)) {
                    carrier.setUsername(username);
                }
            }
            else if (PASSWORD_TAG.equals(tagName)) {
                String password = pullParser.nextText();
                if (!Text.isNull(password)) {
                    carrier.setPassword(password);
                }
            }
            else {
                pullParser.skipSubTree();
            }
        }
        pullParser.require(XmlPullParser.END_TAG, null, CARRIER_TAG);
        return carrier;
    }

}
