package org.obtebex.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Calendar;
import java.util.TimeZone;

import org.obtebex.android.util.text.Text;
import org.obtebex.android.util.xml.XmlStrings;
import org.obtebex.mobile.rt.system.MobileDevice;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceInfo {

	private static final int LTE_NETWORK_TYPE = 13;
	
	private static Logger LOG = LoggerFactory.getLogger(DeviceInfo.class);
	
	public static String getDeviceXml() {
		
		StringBuffer deviceXml = new StringBuffer();
		
		deviceXml.append("<device externalId=\"").append(MobileDevice.instance().getDeviceId())
				 .append("\" enabled=\"true\" xmlns=\"http://obtebex.org/model\">")
				 .append(XmlStrings.getElementString("platformType", "ANDROID"))
				 .append(XmlStrings.getElementString("platformVersion", MobileDevice.instance().getPlatformNumber()))
				 .append(XmlStrings.getElementString("model", MobileDevice.instance().getDeviceName()))
				 .append(XmlStrings.getElementString("manufacturer", MobileDevice.instance().getManufacturerName()))
				 .append(XmlStrings.getElementString("carrier", MobileDevice.instance().getCarrierName()))
				 .append(XmlStrings.getElementString("phoneNumber", MobileDevice.instance().getPhoneNumber()))
				 .append("</device>");
		
		String returnString;
		
		try {
			
			// Encodes with the default charset then decodes as UTF-8; on failure the error message
			// is returned in place of the XML.
			returnString = new String(deviceXml.toString().getBytes(), "UTF-8");
		}
		catch (Throwable t) {
			
			returnString = "An error occurred while converting device XML string to UTF-8";
			
			LOG.error(returnString, t);
		}
		
		return returnString;
	}

	public static TimeZone getTimeZone() {
	    return Calendar.getInstance().getTimeZone();
    }
	
	public static int getPhoneType(){
		TelephonyManager tm = (TelephonyManager)Contexts.getMainContext().getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getPhoneType();
	}
	
	public static boolean isWimaxConnected() {

	    ConnectivityManager cn = (ConnectivityManager) Contexts.getMainContext().getSystemService(Context.CONNECTIVITY_SERVICE); 
        NetworkInfo wiMaxNetwork = cn.getNetworkInfo(ConnectivityManager.TYPE_WIMAX); 
        return wiMaxNetwork == null ? false : wiMaxNetwork.isConnected();
	}
	
	public static boolean isLTEConnected() {
		
		TelephonyManager telManager = (TelephonyManager)Contexts.getMainContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Compares against LTE_NETWORK_TYPE, 13.
		return telManager.getNetworkType() == LTE_NETWORK_TYPE; 
	}

	public static String getApplicationVersion(){
		
		Context context = Contexts.getMainContext();
		String packageName = context.getPackageName();
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			LOG.error("Unable to find package name");
			e.printStackTrace();
			packageInfo = null;
		}
		
		
		// When the package lookup fails packageInfo is null and this line throws a
		// NullPointerException.
		return packageInfo.versionName;
	}
	
	public static String getMobileCountryCode() {
		
		TelephonyManager telManager = (TelephonyManager) Contexts.getMainContext().getSystemService(Context.TELEPHONY_SERVICE);
		String code = telManager.getNetworkOperator();
		// Returns the first three characters of the network operator code, or "0" when the code is
		// empty or shorter than three.
		return Text.isNull(code) || code.length() < 3 ? "0" : code.substring(0, 3);
	}
	
	
	public static String getActiveNetworkName()
	{
		ConnectivityManager cn = (ConnectivityManager) Contexts.getMainContext().getSystemService(Context.CONNECTIVITY_SERVICE); 
        NetworkInfo network = cn.getActiveNetworkInfo();
        if( network == null || network.getTypeName() == null )
       	 	return "NONE";
        return network.getTypeName();
	}
}
