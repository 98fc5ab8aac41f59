/*
 * Abstract reader of battery and radio state for the platform, created lazily as one shared
 * instance, with a combined adequacy check.
 */
package org.obtebex.mobile.rt.system;

import org.obtebex.mobile.rt.SingletonClassNames;

public abstract class MobileBattery {

	private static MobileBattery instance;

	public static MobileBattery instance() {
		if ( instance == null ) {
			synchronized ( MobileBattery.class ) {
				if ( instance == null ) {
					try {
						instance = (MobileBattery) SingletonClassNames.MOBILE_BATTERY.newInstance();
					}
					catch ( Throwable t ) {
						throw new RuntimeException( t.getMessage() );
					}
				}
			}
		}
		return instance;
	}

	protected MobileBattery(){}

	public abstract int getLevel();

	public abstract boolean isCharging();

	public abstract boolean isOnExternalPower();

	public abstract boolean isLow();

	public abstract boolean isDead();

	public abstract boolean isNoRadio();

	/**
	 * True only when isLow, isDead and isNoRadio are all false; charging and external power are
	 * not considered.
	 */
	public boolean hasAdequateBattery(){
		return !isLow() && !isDead() && !isNoRadio();
	}
}
