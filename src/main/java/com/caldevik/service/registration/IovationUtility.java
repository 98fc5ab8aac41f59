/*
 * Wraps the DevicePrint library's ioBegin call, returning its string for the given Android
 * context.
 */
package com.caldevik.service.registration;

import android.content.Context;

import com.iovation.mobile.android.DevicePrint;

public class IovationUtility {
	public static String getIovationValue(Context context) {
		return DevicePrint.ioBegin(context);
	}
}
