/*
 * Answers device queries for Android from Build fields, TelephonyManager, Settings and system
 * properties, reaching Android services through DefaultApplication's static context. The device id
 * is the stored "android_id" with trailing digits of the line-1 phone number mixed in. When that
 * id matches a known shared value, more phone digits replace part of it. getIMEI searches a fixed
 * list of vendor system-property keys. Several other queries return fixed values.
 */
package org.obtebex.mobile.rt.android.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.IOException;

import m.java.util.ArrayList;
import m.java.util.Iterator;
import m.java.util.List;

import org.obtebex.mobile.rt.system.MobileDevice;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Android implementation of <code>MobileDevice</code>.
 */
public class Device extends MobileDevice {
	
	
	
	private static Logger logger = LoggerFactory.getLogger(Device.class);	
	/**
	 * getDeviceId compares "android_id" against this value to decide whether to mix in ten phone
	 * digits or four.
	 */
	private static final String placeholderAndroidId = "9774d56d682e549c";

	@Override
	public String getCarrierName() { 
	    // The operator name is read from the TelephonyManager service of the application context.
	    TelephonyManager tm = (TelephonyManager) DefaultApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE); 
	    String carrierName = tm.getNetworkOperatorName();
		return carrierName;
	}

	@Override
	public Object getApplicationDescriptor(String moduleName) {
		return null;
	}

	@Override
	public String getDeviceName() {
		return Build.MODEL;
	}

	@Override
	public String getIMEI(boolean formatted) {
		String IMEI = "";
		// The loop never stops early, so the last key in getImeiPropertyKeys order whose property
		// passes Text.isNull wins. For example, if both "phone.imei" and "IMEI" are set, the
		// "IMEI" value is returned. With no match the result is the empty string.
		Iterator iterator = getImeiPropertyKeys().iterator();
		while (iterator.hasNext()) {
			String possibleIMEI = System.getProperty((String) iterator.next());
			if (!Text.isNull(possibleIMEI)) {
				IMEI = possibleIMEI;
			}
		}

		if (formatted) {
			// In the formatted form every "." in the value is replaced with the empty string.
			return Text.replaceAll(IMEI, ".", "");
		}
		return IMEI;
	}

	@Override
	public String getManufacturerName() {
	    String name = "unavailable";
      try {
        // Reflection reads the static MANUFACTURER field, so the Build instance passed as receiver
        // is ignored. A missing field leaves "unavailable", and any other failure gives "error".
        name = (String) Build.class.getField("MANUFACTURER").get(new Build());
      }
      catch(NoSuchFieldException ex) {
      }
      catch(Exception ex) {
        name = "error";
      }

      return name;
	}

	@Override
	public String getPhoneNumber() {
		TelephonyManager tm = (TelephonyManager) DefaultApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE); 
		String carrierphoneNumber = tm.getLine1Number();
		// An 11-character line-1 number loses its first character, so "12345678901" becomes
		// "2345678901". Any other length, or null, is returned unchanged.
		if (carrierphoneNumber != null && carrierphoneNumber.length() == 11) {
			carrierphoneNumber = carrierphoneNumber.substring(1);
		}
		return carrierphoneNumber;
	}

	@Override
	public String getPlatformNumber() {
		// Android release version
        return Build.VERSION.RELEASE;
	}

	private List getImeiPropertyKeys() {
		// A new list is built on each call. Its order sets priority in getIMEI, where a later key
		// overrides an earlier one.
		List imeiKeys = new ArrayList();
		imeiKeys.add("phone.imei");
		imeiKeys.add("com.nokia.IMEI"); // Nokia
		imeiKeys.add("com.nokia.imei"); // Nokia
		imeiKeys.add("com.sonyericsson.imei"); // Sony Ericsson
		imeiKeys.add("IMEI");
		imeiKeys.add("com.motorola.IMEI");
		imeiKeys.add("com.samsung.imei");
		imeiKeys.add("com.siemens.imei");
		return imeiKeys;
	}

	public static String getDeviceId(Context context) {
	    String androidId = "";  
	    // This is the base value. If there is no TelephonyManager or no line-1 number, it is
	    // returned unchanged.
	    androidId = Settings.System.getString(context.getContentResolver(), "android_id");
	    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	    
	    if (tm != null && tm.getLine1Number() != null) {
    	    String carrierphoneNumber = tm.getLine1Number();
    	    if (carrierphoneNumber != null && carrierphoneNumber.length() > 0) {
    	      // shared placeholder id: mix in more digits of the phone number
    	      if (Text.equals(androidId, placeholderAndroidId)) {
    	        // Replaces the last 6 characters of the shared ID with the last 10 phone digits,
    	        // e.g. 10 + 10 = 20 characters; a number shorter than 10 digits is appended whole.
    	        androidId = androidId.substring(0, androidId.length() - 6);
                androidId += carrierphoneNumber.substring(Math.max(0, carrierphoneNumber.length() - 10), carrierphoneNumber.length());
    	      }
    	      else {
    	        // Appends the last 4 phone digits; a number shorter than 4 digits is appended whole.
    	        androidId += carrierphoneNumber.substring(Math.max(0, carrierphoneNumber.length() - 4), carrierphoneNumber.length());
    	      }
    	    }
    	    else {
    	      // An empty line-1 number replaces the whole id with this fixed text, discarding
    	      // "android_id".
    	      androidId = "Unknown Phone Number";
    	    }
	    }
        return androidId;
	}
	
	@Override
	public String getDeviceId() {
	  // Same computation as the static form, using the application context from
	  // DefaultApplication.
	  return getDeviceId(DefaultApplication.getContext());
	}
	
	@Override
	public boolean isSimulator() {
		// True only when Build.MODEL is exactly "sdk".
		return Build.MODEL.equals("sdk");
	}

	public boolean isTestDevice() {
		return false;
	}

	@Override
	public boolean isTouchScreenDevice() {
		return true;
	}

	@Override
	public boolean hasCamera() {
		throw new RuntimeException("Not Implemented.");
	}

	@Override
	public int getOrientation() {
		throw new RuntimeException("Not Implemented.");
	}

	@Override
	public boolean isDisplayRotationSupported() {
		throw new RuntimeException("Not Implemented.");
	}

	@Override
	public int getPreferredIconWidth() {
		return 0;
	}

	@Override
	public int getPreferredIconHeight() {
		return 0;
	}

	@Override
	public void setIcons(Class c, String icon16x16Resource,
			String icon32x32Resource, String icon48x48Resource,
			String icon64x64Resource) throws IOException {
		// do nothing

	}

	@Override
	public void setIcons(Class c, String icon48x48ResourceName,
			String icon64x64ResourceName) throws IOException {
		// do nothing

	}

	@Override
	protected String determineOsVersion() {
		return "";
	}

	@Override
	public boolean isFullKeyboard() {
		return false;
	}
	
	@Override
	public String getDeviceDebugString() {
		// Builds one "Label: value" line per item, separated by newlines, each value taken from
		// the getters.
		StringBuffer result = new StringBuffer();
		result.append("Pin:" + this.getDeviceId());
		result.append("\nOS Version: " + this.getOsVersion());
		result.append("\nDevice Name: " + this.getDeviceName());
		result.append("\nCarrier: " + this.getCarrierName());
		result.append("\nApplication: " + this.getApplicationPackageName());
		result.append("\nApplication Version: " + this.getApplicationPackageName());
		
		return result.toString();
	}
	
	/**
	 * Same PackageManager lookup as Application.getName, giving the app's own package name.
	 */
	private String getApplicationPackageName() {
	    Context context = DefaultApplication.getContext();
	    String pName = context.getPackageName();
	    PackageInfo pInfo = null;
	    try {
	      pInfo = context.getPackageManager().getPackageInfo(pName,0);
	    } catch (PackageManager.NameNotFoundException e) {
	      logger.error("Unable to find package name");
	      e.printStackTrace();
	    }
	    return pInfo.packageName;
	}

}
