/*
 * Builds an XML device profile string describing the device, its platform, hardware, network and
 * user, plus the current module. The values come from the MobileDevice, MobileEmail and
 * MobileApplication singletons. Subclasses supply the network type, bands, services, network
 * properties and code module groups, writing straight into the shared StringBuffer at fixed points
 * in the document.
 */
package org.obtebex.mobile.rt.system;

import java.util.Calendar;
import java.util.TimeZone;

import m.java.util.Iterator;
import m.java.util.Map;
import m.java.util.Set;

import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.xml.XmlStrings;

public abstract class MobileDeviceProfile {

	private static MobileDeviceProfile instance;

	public static MobileDeviceProfile instance() {
		if ( instance == null ) {
			try {
				instance = (MobileDeviceProfile) SingletonClassNames.MOBILE_DEVICE_PROFILE.newInstance();
			}
			catch ( Throwable t ) {
				t.printStackTrace();
				throw new RuntimeException( t.getMessage() );
			}
		}
		return instance;
	}

	protected abstract void addCodeModuleGroups( StringBuffer buff );

	protected abstract void appendServices( StringBuffer buff );

	protected abstract String getNetworkTypeString();

	protected abstract void appendBands( StringBuffer buff );

	protected abstract Map getNetworkProperties();

	/**
	 * Asks the default time zone for its offset on today's date and converts milliseconds to whole
	 * hours by integer division, which truncates toward zero: 19800000 ms gives "5" and -18000000
	 * ms gives "-5".
	 */
	private final String getTimeZoneOffset() {

		final TimeZone timeZone = TimeZone.getDefault();
		Calendar cal = Calendar.getInstance( timeZone );

		final long timeInMillis = timeZone.getOffset

		(
			1, // AD
			cal.get( Calendar.YEAR ),
			cal.get( Calendar.MONTH ),
			cal.get( Calendar.DAY_OF_MONTH ),
			cal.get( Calendar.DAY_OF_WEEK ),
			cal.get( Calendar.MILLISECOND )
		);

		// offset in whole hours
		return Integer.toString( (int) ( timeInMillis / 3600000L ) );
	}

	/**
	 * Elements are appended in a fixed order. appendBands and appendServices run inside the open
	 * network element, and addCodeModuleGroups runs after current-module, so their output lands
	 * there and must close any element it opens. Null device values become empty elements through
	 * getElement.
	 */
	public String getDeviceProfileAsXml() {

		MobileDevice d = MobileDevice.instance();

		StringBuffer buff = new StringBuffer();

		buff.append( "<device-profile id='' xmlns='http://vendor.example/schemas/model' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:schemaLocation='http://vendor.example/schemas/model device-profile.xsd'>" );

		buff.append( "<device>" );

		buff.append( getElement( "id", d.getDeviceId() ) );
		buff.append( getElement( "timeZone", getTimeZoneOffset() ) );

		buff.append( "<platform>" );
		buff.append( getElement( "version", d.getOsVersion().toString() ) );
		buff.append( "</platform>" );

		buff.append( "<hardware>" );
		buff.append( getBooleanElement( "simulator", d.isSimulator() ) );
		buff.append( getElement( "name", d.getDeviceName() ) );
		buff.append( getElement( "manufacturer", d.getManufacturerName() ) );
		buff.append( "</hardware>" );

		buff.append( "<network>" );
		buff.append( getElement( "type", getNetworkTypeString() ) );
		buff.append( getElement( "carrier", d.getCarrierName() ) );

		appendBands( buff );
		appendServices( buff );

		// Each network property becomes a property element whose name attribute is the key; keys
		// and values are cast to String, so any other type throws ClassCastException.
		Map properties = getNetworkProperties();
		Iterator i = properties.keySet().iterator();
		while ( i.hasNext() ) {
			String key = (String) i.next();

			buff.append( XmlStrings.getElementWithAttrString( "property", "name", key, (String) properties.get( key ) ) );
		}

		buff.append( "</network>" );

		buff.append( "</device>" );

		buff.append( "<user>" );
		// The device id is written a second time here, as the pin element.
		buff.append( getElement( "pin", d.getDeviceId() ) );
		buff.append( getElement( "phoneNumber", d.getPhoneNumber() ) );

		Set emails = org.obtebex.mobile.rt.system.MobileEmail.instance().getAllEmailAddresses();
		// A null or empty address set writes no email elements, and addresses that Text.isNull
		// rejects are skipped.
		if ( !( emails == null || emails.size() == 0 ) ) {
			Iterator emailIter = emails.iterator();
			while ( emailIter.hasNext() ) {
				String email = (String) emailIter.next();

				if ( !Text.isNull( email ) ) {
					buff.append( getElement( "email", email ) );
				}
			}
		}

		buff.append( "</user>" );

		buff.append( getElement( "current-module", MobileApplication.instance().getModuleName() ) );
		addCodeModuleGroups( buff );

		buff.append( "</device-profile>" );

		return buff.toString();
	}

	protected void appendElement( StringBuffer buff, String key, String value ) {
		buff.append( getElement( key, value ) );
	}

	/**
	 * Maps a null value to an empty string before building the element, so missing data still
	 * yields the tag.
	 */
	protected String getElement( String key, String value ) {
		return XmlStrings.getElementString( key, value == null ? "" : value );
	}

	protected String getBooleanElement( String key, boolean value ) {
		return getElement( key, String.valueOf( value ) );
	}

	/**
	 * The typed overloads store every value as its String form, matching the String casts in
	 * getDeviceProfileAsXml.
	 */
	protected void put( Map properties, String propertyName, String value ) {
		properties.put( propertyName, value );
	}

	protected void put( Map properties, String propertyName, int value ) {
		properties.put( propertyName, String.valueOf( value ) );
	}

	protected void put( Map properties, String propertyName, boolean value ) {
		properties.put( propertyName, String.valueOf( value ) );
	}

	protected void put( Map properties, String propertyName, short value ) {
		properties.put( propertyName, String.valueOf( value ) );
	}

}
