/*
 * Read contract for a profile's match data, covering photo, name, id, detail, profile, age,
 * location and compatibility; it extends Parcelable, so implementations must also be parcelable.
 */
package com.caldevik.dto.profile;

import android.content.Context;
import android.os.Parcelable;

import com.caldevik.home.matches.dto.photo.PhotoThumbnail;
import com.caldevik.home.matches.dto.profile.MatchProfileData;
import com.caldevik.home.matches.dto.user.MatchDetail;

public interface ProfileData extends Parcelable {

    String getPhotoUrl(Context context);

    PhotoThumbnail getMatchPhoto();

    String getMatchFirstName();

    String getMatchId();

    MatchDetail getMatchDetail();

    MatchProfileData getMatchProfile();

    int getMatchedUserAge();

    String getStateCode();

    String getMatchLocation();

    boolean isCompatible();
}
