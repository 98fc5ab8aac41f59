/*
 * Answers network queries for Android. Operator name, phone type and the active connection come
 * from TelephonyManager and ConnectivityManager, reached through DefaultApplication's static
 * context. Most other queries return fixed values, such as signal bars, signal level, coverage
 * flags and the user agent string, and these do not change with the device's actual radio state.
 * The listener methods register nothing: the add methods return null and removeWifiStatusListener
 * does nothing.
 */
package org.obtebex.mobile.rt.android.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.RadioStatusListener;
import org.obtebex.mobile.net.WapDetails;
import org.obtebex.mobile.rt.system.MobileNetwork;
import org.obtebex.mobile.util.text.Text;

/**
 * Android implementation of <code>MobileNetwork</code>.
 */
public class Network extends MobileNetwork {

	/**
	 * The logger is keyed on MobileNetwork.class, so messages appear under that category rather
	 * than Network's.
	 */
	private Logger log = Logger.getLogger(MobileNetwork.class);

	@Override
	public Object addCarrierRadioStatusListener(RadioStatusListener listener) {
		log.warn("addRadioStatusListener() is not implemented for this platform.");
		return null;
	}

	@Override
	public int getCarrierBarsCount() {
		// This is a constant, not read from the radio.
		return 5;
	}

	@Override
	public int getCarrierSignalLevel() {
		// This is a constant, not measured from the radio.
		return -76;
	}

  @Override
  public String getNetworkDebugString() {
    return "";
  }

  public String getNetworkName() {
    // The operator name comes from the TelephonyManager of the application context.
    TelephonyManager tm = (TelephonyManager) DefaultApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE); 
    return tm.getNetworkOperatorName();
  }

  @Override
  public String getNetworkSignalDebugString() {
    return "";
  }

  @Override
  public Object addWifiStatusListener(RadioStatusListener listener) {
    return null;
  }

  @Override
  public int getWifiSignalBarsCount() {
    return 0;
  }

  @Override
  public int getWifiSignalLevel() {
    return 0;
  }

  @Override
  public boolean isBisBCoverageSufficient() {
    return false;
  }

  @Override
  public boolean isCarrierCoverageSufficient() {
    return true;
  }

  @Override
  public boolean isCDMA() {
    TelephonyManager tm = (TelephonyManager) DefaultApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    // Every phone type other than PHONE_TYPE_GSM counts as CDMA here, including PHONE_TYPE_NONE.
    return tm.getPhoneType()!=TelephonyManager.PHONE_TYPE_GSM;
  }

  @Override
  public boolean isIDEN() {
    return false;
  }

  @Override
  public boolean isMdsCoverageSufficient() {
    return false;
  }

  @Override
  public boolean isWiFiActive() {
    ConnectivityManager connectivityManager = (ConnectivityManager)DefaultApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo gives null when no network is active, and then the result is false.
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    // Only a type name equal to "WIFI" under Text.equals counts, so mobile data gives false.
    return info!=null && Text.equals(info.getTypeName(), "WIFI");
  }

  @Override
  public void removeWifiStatusListener(Object listener) {
    
  }

  @Override
  public String getUserAgent() {
    // The same fixed string is returned whatever the device or Android release.
    return "Mozilla/5.0 (Linux; U; Android 1.1; en-gb; dream) AppleWebKit/525.10+ (KHTML, like Gecko) Version/3.0.4 Mobile Safari/523.12.2";
  }

  @Override
  public boolean hasAdequateCoverage() {
    return true;
  }

  @Override
  public WapDetails getWapDetails() {
    return null;
  }

}
