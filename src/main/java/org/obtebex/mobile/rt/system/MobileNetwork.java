/*
 * Abstract probe of carrier and Wi-Fi radio state: coverage checks, signal levels and bar counts,
 * network type flags, WAP details, user agent and listener registration. All of it is supplied by
 * one lazily created platform subclass.
 */
package org.obtebex.mobile.rt.system;

import org.obtebex.mobile.net.RadioStatusListener;
import org.obtebex.mobile.net.WapDetails;
import org.obtebex.mobile.rt.SingletonClassNames;

public abstract class MobileNetwork {

	private static MobileNetwork instance;

	/**
	 * Creates the subclass from SingletonClassNames.MOBILE_NETWORK without a lock; a failure
	 * prints its stack trace and is rethrown as a RuntimeException with the message only.
	 */
	public static MobileNetwork instance() {
		if ( instance == null ) {
			try {
				instance = (MobileNetwork) SingletonClassNames.MOBILE_NETWORK.newInstance();
			}
			catch ( Throwable t ) {
				t.printStackTrace();
				throw new RuntimeException( t.getMessage() );
			}
		}
		return instance;
	}

	public abstract boolean isCarrierCoverageSufficient();

	public abstract boolean isBisBCoverageSufficient();

	public abstract int getCarrierSignalLevel();

	public abstract int getWifiSignalLevel();

	public abstract int getCarrierBarsCount();

	public abstract int getWifiSignalBarsCount();

	public abstract boolean isCDMA();

	public abstract boolean isIDEN();

	public abstract boolean isMdsCoverageSufficient();

	public abstract WapDetails getWapDetails();

	public abstract String getUserAgent();

	public abstract String getNetworkDebugString();

	public abstract String getNetworkSignalDebugString();

	public abstract Object addCarrierRadioStatusListener( RadioStatusListener listener );

	public abstract Object addWifiStatusListener( RadioStatusListener listener );

	public abstract void removeWifiStatusListener( Object handler );

	public abstract boolean isWiFiActive();

	public abstract boolean hasAdequateCoverage();


}
