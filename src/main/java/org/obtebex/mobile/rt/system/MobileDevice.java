/*
 * Abstract description of the handset (identity, carrier, OS version, input and display traits,
 * icon setup), filled in by a platform subclass created once on demand. It also holds a fixed list
 * of device ids that isObtebexDevice checks against. It caches the parsed OS version so that all
 * the version comparison helpers share one parse of determineOsVersion.
 */
package org.obtebex.mobile.rt.system;

import java.io.IOException;
import java.util.Vector;

import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.Version;

public abstract class MobileDevice {

	public static final String UNKOWN_NUMBER = "Unknown Number";
	public static final String UNKNOWN_CARRIER = "Unknown";

	private static MobileDevice instance;
	private static Version osVersion;

	/**
	 * Filled once in the static block and not written afterwards by this class; a plain array
	 * keeps the lookup a simple indexed loop.
	 */
	private static final String[] internalDeviceIds;

	static {
		Vector v = new Vector();

		v.addElement( "226c2cfb" );
		v.addElement( "32e70e28" );
		v.addElement( "27a52be9" );
		v.addElement( "279d2296" );
		v.addElement( "277ce2f3" );
		v.addElement( "27248553" );
		v.addElement( "22591df0" );

		v.addElement( "203df541" );
		v.addElement( "205b357f" );
		v.addElement( "20613494" );
		v.addElement( "20653505" );
		v.addElement( "206563ca" );
		v.addElement( "20727ded" );
		v.addElement( "20738daa" );
		v.addElement( "207474fb" );
		v.addElement( "20759d85" );
		v.addElement( "20768280" );
		v.addElement( "207e3b3b" );
		v.addElement( "2086d949" );
		v.addElement( "20c85a38" );
		v.addElement( "20d055ae" );
		v.addElement( "20d05902" );
		v.addElement( "20d1a404" );
		v.addElement( "20dd6524" );
		v.addElement( "211a453e" );
		v.addElement( "2121ca10" );
		v.addElement( "212d092a" );
		v.addElement( "217148a6" );
		v.addElement( "218daffe" );
		v.addElement( "21a4641e" );
		v.addElement( "21bcf1de" );
		v.addElement( "22b2252b" );
		v.addElement( "22d40fd9" );
		v.addElement( "2295fd36" );
		v.addElement( "23c88a83" );
		v.addElement( "23d5b70f" );
		v.addElement( "23f253ec" );
		v.addElement( "24040d73" );
		v.addElement( "2404a4ce" );
		v.addElement( "240bfbb5" );

		v.addElement( "3010fca2" );
		v.addElement( "30749884" );
		v.addElement( "3087ace1" );
		v.addElement( "309b80ca" );
		v.addElement( "30b2dde5" );
		v.addElement( "30b388f0" );
		v.addElement( "30e081a9" );
		v.addElement( "310f7758" );
		v.addElement( "3117816e" );
		v.addElement( "3119a820" );
		v.addElement( "315a0388" );
		v.addElement( "315a82fe" );
		v.addElement( "3183F9C7" );
		v.addElement( "31a4722c" );
		v.addElement( "32352bd5" );
		v.addElement( "31ad7d5b" );

		// Copy these off the Vector. It should not grow once it is run.
		internalDeviceIds = new String[v.size()];
		v.copyInto( internalDeviceIds );
	}

	/**
	 * Created under the class lock on first call from SingletonClassNames.MOBILE_DEVICE; a
	 * creation failure is rethrown as a RuntimeException with only the message.
	 */
	public static MobileDevice instance() {
		if ( instance == null ) {
			synchronized ( MobileDevice.class ) {
				if ( instance == null ) {
					try {
						instance = (MobileDevice) SingletonClassNames.MOBILE_DEVICE.newInstance();
					}
					catch ( Throwable t ) {
						throw new RuntimeException( t.getMessage() );
					}
				}
			}
		}
		return instance;
	}

	public abstract String getDeviceId();

	public abstract boolean isSimulator();

	public abstract String getCarrierName();

	public abstract String getPhoneNumber();

	public abstract String getIMEI( boolean force );

	public abstract boolean isTouchScreenDevice();

	public abstract boolean isFullKeyboard();

	public abstract String getDeviceDebugString();

	public abstract String getDeviceName();

	public abstract String getManufacturerName();

	public abstract String getPlatformNumber();

	public abstract void setIcons( Class clazz, String smallIcon, String largeIcon ) throws IOException;

	public abstract void setIcons( Class clazz, String smallIcon, String largeIcon, String smallIconSelected, String largeIconSelected )
			throws IOException;

	public abstract int getPreferredIconWidth();

	public abstract int getPreferredIconHeight();

	public abstract boolean hasCamera();

	public abstract boolean isDisplayRotationSupported();

	public abstract int getOrientation();

	public abstract Object getApplicationDescriptor( String moduleName );

	protected abstract String determineOsVersion();

	protected MobileDevice(){}

	/**
	 * Lowercases getDeviceId() and looks for an exact match in internalDeviceIds, stopping at the
	 * first hit; a null device id throws NullPointerException before the loop.
	 */
	public boolean isObtebexDevice() {
		String id = getDeviceId().toLowerCase();
		boolean isCandidate = false;
		for ( int i = 0; i < internalDeviceIds.length; i++ ) {
			if ( id.equals( internalDeviceIds[i] ) ) {
				isCandidate = true;
				break;
			}
		}
		return isCandidate;
	}

	/**
	 * The parsed version is held in a static field, so determineOsVersion runs only until a
	 * non-null Version is stored, and later calls reuse it.
	 */
	public Version getOsVersion() {
		if ( osVersion == null ) {
			osVersion = new Version( determineOsVersion() );
		}
		return osVersion;
	}

	public boolean isOsLessThan( Version version ) {
		return getOsVersion().isLessThan( version );
	}

	/**
	 * Equality is tested first and returns true at once; only unequal versions reach isLessThan,
	 * so the result for them rests on Version's ordering alone.
	 */
	public boolean isOsLessThanEqualTo( Version version ) {
		Version osVersion = getOsVersion();

		if ( osVersion.equals( version ) ) {
			return true;
		}
		else {
			return osVersion.isLessThan( version );
		}
	}

	public boolean isOsGreaterThan( Version version ) {
		return getOsVersion().isGreaterThan( version );
	}

	/**
	 * Mirror of isOsLessThanEqualTo: equal versions return true, and other versions are decided by
	 * isGreaterThan.
	 */
	public boolean isOsGreaterThanEqualTo( Version version ) {
		Version osVersion = getOsVersion();

		if ( osVersion.equals( version ) ) {
			return true;
		}
		else {
			return osVersion.isGreaterThan( version );
		}
	}

}
