/*
 * Chooses a placeholder portrait from the gender preference stored in SessionService.
 */
package com.caldevik.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.caldevik.R;
import com.caldevik.service.store.SessionService;

public class PlaceholderImageDrawable {

	public static Drawable getOppositeSexPlaceHolderImage(Context context) {
		// A new SessionService is made on each call, so the preference is read again every time.
		boolean isMale = new SessionService(context).isGenderPreferenceMale();
		int resourceId = 0;
		
		if (isMale) {
			resourceId = R.drawable.placeholder_male;
		} else{
			resourceId = R.drawable.placeholder_female;
		}
		
		return context.getResources().getDrawable(resourceId);
	}

	/**
	 * This is the mirror of the method above: a male preference gives the female placeholder, and
	 * a female preference gives the male one.
	 */
	public static Drawable getMySexPlaceHolderImage(Context context) {
		boolean isMale = new SessionService(context).isGenderPreferenceMale();
		int resourceId = 0;
		
		if (isMale) {
			resourceId = R.drawable.placeholder_female;
		} else{
			resourceId = R.drawable.placeholder_male;
		}
		
		return context.getResources().getDrawable(resourceId);
	}
}
