/*
 * Puts a custom two-line profile header into a support ActionBar and takes it out again. The
 * Spannable overload inflates the layout, fills a name and an age/city line, installs the view and
 * can run the caller's Animation. The UserProfileResponse overload derives the name, age and city
 * from the profile and delegates to it. hideProfileNameInActionBar reverses this by optionally
 * animating, hiding and then detaching whatever custom view is present.
 */
package com.caldevik.core.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.editprofile.dto.UserProfileResponse;

import timber.log.Timber;

public class ActionBarAnimationUtil {

    public static void showProfileNameInActionBar(ActionBar ab, String userFName, Spannable spanMessesge,
                                                  Animation animation, boolean animated) {
        // Inflating from the action bar's themed context makes the header views resolve attributes
        // against the action bar theme, not the activity's.
        LayoutInflater li = (LayoutInflater) ab.getThemedContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ab.setDisplayShowCustomEnabled(true); // enable it to display a
        // custom view in the action bar.
        View customActionBarView = li.inflate(R.layout.actionbar_profile_layout, null);

        // Both casts assume the inflated layout holds TextViews with these ids; a missing id
        // leaves null and fails at the color calls below.
        TextView actionBarProfileName = (TextView) customActionBarView.findViewById(R.id.actionBarProfileName);
        TextView actionBarProfileAgeAndCity = (TextView) customActionBarView.findViewById(R.id.actionBarProfileAgeAndCity);

        actionBarProfileName.setTextColor(ContextCompat.getColor(customActionBarView.getContext(), R.color.color_text_primary));
        actionBarProfileAgeAndCity.setTextColor(ContextCompat.getColor(customActionBarView.getContext(), R.color.color_text_primary));

        // Only the name line gets the Georgia typeface; the age/city line keeps whatever the
        // layout declares.
        actionBarProfileName.setTypeface(TypefaceService.INSTANCE.get(ab.getThemedContext(), FontCatalog.GEORGIA));

        actionBarProfileName.setText(userFName);

        actionBarProfileAgeAndCity.setText(spanMessesge);

        // Replaces any custom view already set, so repeated show calls don't stack headers.
        ab.setCustomView(customActionBarView);

        // The passed Animation is modified in place, its duration overwritten with the platform
        // short animation time; it may be null only when animated is false.
        if (animated) {
            animation.setDuration(ab.getThemedContext().getResources().getInteger(android.R.integer.config_shortAnimTime));
            customActionBarView.startAnimation(animation); // add animation
        }

    }

    public static void showProfileNameInActionBar(ActionBar ab, UserProfileResponse userProfileResponse,
                                                  Animation animation, boolean animated) {
        Timber.d("showProfileNameInActionBar");

        String userFName = userProfileResponse.getFirstName();
        // Requires a non-null matching address, otherwise getCity throws here.
        String userCity = userProfileResponse.getMatchingAddress().getCity();

        // The birth date long is turned into a whole age in years before formatting.
        int userAge = DateTimeUtil.getAgeFromLong(userProfileResponse.getBirthDate());

        Spannable spanMessesge = DaggerWrapper.app().matchProfileFactory().getUserAgeCityStateSpannable(CoreApp.getContext().getResources(), userAge, userCity, null);

        ActionBarAnimationUtil.showProfileNameInActionBar(ab, userFName, spanMessesge, animation, animated);
    }

    public static void hideProfileNameInActionBar(ActionBar ab, Animation animation, boolean animated) {

        View customActionBarView = ab.getCustomView();

        // Without a custom view there is nothing to hide, so a second hide call does nothing.
        if (customActionBarView != null) {
            if (animated) {
                animation.setDuration(ab.getThemedContext().getResources().getInteger(android.R.integer.config_shortAnimTime));
                customActionBarView.startAnimation(animation); // add animation
            }

            customActionBarView.setVisibility(View.GONE);

            // Detaching the view means a later show inflates a fresh header and a later hide
            // returns early at the null check.
            ab.setCustomView(null);
        }

    }
}
