/*
 * Gathers device facts from the telephony service and the secure settings, keeps them in the app's
 * private SharedPreferences, and reads them back on request. storeInformation is the single path
 * that fills the stored values: it queries the system and hands each value to its setter, and the
 * getters only read preferences, with defaults until something has been stored. getLocalIpAddress
 * is separate and reads live network interfaces instead of preferences.
 */
package com.caldevik.service.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class DeviceService {
	
	private Context context;
	
	public DeviceService( Context context ) {
		setContext( context );
	}
	
	private SharedPreferences getPreferences() {
		return getContext().getSharedPreferences( Preferences.PREFERENCES, Context.MODE_PRIVATE );
	}
	
	/**
	 * Writes network type, phone type and ANDROID_ID through their setters, so each value is
	 * committed on its own.
	 */
	public void storeInformation() {
		TelephonyManager phoneService = (TelephonyManager) getContext().getSystemService( Context.TELEPHONY_SERVICE );
		setNetworkType( phoneService.getNetworkType() );
		setDeviceType( phoneService.getPhoneType() );
		
		String deviceId = Settings.Secure.getString( getContext().getContentResolver(), Settings.Secure.ANDROID_ID );
		setDeviceID( deviceId );
	}
	
	public String getLocalIpAddress() {
		try {
			// Walks interfaces and their addresses in enumeration order and returns the first
			// non-loopback one, which may be IPv4 or IPv6; null when none is found or a
			// SocketException occurs.
			for ( Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				for ( Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if ( !inetAddress.isLoopbackAddress() ) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch ( SocketException ex ) {
			Log.e( "DeviceService", ex.toString() );
		}
		return null;
	}
	
	public String getDeviceId() {
		SharedPreferences prefs = getPreferences();
		// Returns "" until setDeviceID has stored a value.
		return prefs.getString( Preferences.DEVICE_ID, "" );
	}
	
	public void setDeviceID( String deviceId ) {
		SharedPreferences prefs = getPreferences();
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString( Preferences.DEVICE_ID, deviceId );
		editor.commit();
	}
	
	public int getDeviceType() {
		SharedPreferences prefs = getPreferences();
		// Returns 0 when no device type has been stored.
		return prefs.getInt( Preferences.DEVICE_TYPE, 0 );
	}
	
	public void setDeviceType( int deviceType ) {
		SharedPreferences prefs = getPreferences();
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt( Preferences.DEVICE_TYPE, deviceType );
		editor.commit();
	}
	
	public int getNetworkType() {
		SharedPreferences prefs = getPreferences();
		
		return prefs.getInt( Preferences.NETWORK_TYPE, 0 );
	}
	
	public void setNetworkType( int networkType ) {
		SharedPreferences prefs = getPreferences();
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt( Preferences.NETWORK_TYPE, networkType );
		editor.commit();
	}
	
	private void setContext( Context context ) {
		this.context = context;
	}
	
	private Context getContext() {
		return context;
	}
	
}
