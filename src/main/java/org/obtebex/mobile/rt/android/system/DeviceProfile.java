package org.obtebex.mobile.rt.android.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import m.java.util.HashMap;
import m.java.util.Map;

import org.obtebex.mobile.rt.system.MobileDeviceProfile;

/**
 * Android parts of the device profile: the active network type and the telephony properties.
 * Android has no code module groups, service books or radio band list, so those sections stay
 * empty.
 */
public class DeviceProfile extends MobileDeviceProfile
{
	public DeviceProfile()
	{
	}

	@Override
	protected void addCodeModuleGroups(StringBuffer buff)
	{
	}

	@Override
	protected void appendServices(StringBuffer buff)
	{
	}

	@Override
	protected void appendBands(StringBuffer buff)
	{
	}

	/**
	 * The type of the active network, e.g. "WIFI" or "MOBILE"; "NONE" without a connection.
	 */
	@Override
	protected String getNetworkTypeString()
	{
		ConnectivityManager cm = (ConnectivityManager) DefaultApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without the service or an active network, the type is "NONE".
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info == null ? "NONE" : info.getTypeName();
	}

	@Override
	protected Map getNetworkProperties()
	{
		Map properties = new HashMap();
		TelephonyManager tm = (TelephonyManager) DefaultApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null)
		{
			// Telephony values that come back null are stored as empty strings.
			put(properties, "networkOperator", nullToEmpty(tm.getNetworkOperator()));
			put(properties, "networkOperatorName", nullToEmpty(tm.getNetworkOperatorName()));
			put(properties, "networkCountryIso", nullToEmpty(tm.getNetworkCountryIso()));
			put(properties, "simOperator", nullToEmpty(tm.getSimOperator()));
			// Stored as the TelephonyManager constant, not as a name.
			put(properties, "phoneType", tm.getPhoneType());
			put(properties, "roaming", tm.isNetworkRoaming());
		}
		// The SDK level is added even when there is no telephony service.
		put(properties, "sdkInt", Build.VERSION.SDK_INT);
		return properties;
	}

	private static String nullToEmpty(String value)
	{
		return value == null ? "" : value;
	}
}
