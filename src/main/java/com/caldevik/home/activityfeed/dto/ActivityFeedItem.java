/*
 * One entry of the activity feed, carried between Android components as a Parcelable and exposed
 * to shared profile code through the ProfileData interface. Most members are plain getters over
 * fields filled from outside this class. writeToParcel and the Parcel constructor move all 25
 * fields in one fixed sequence. getPhotoUrl builds a URL sized to the device screen from photoData
 * through PhotoFactory. The remaining ProfileData methods return fixed null, false or empty
 * values, so callers that treat this item as ProfileData get no detail, profile, thumbnail or
 * state code from it.
 */
package com.caldevik.home.activityfeed.dto;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.util.DeviceUtils;
import com.caldevik.dto.profile.ProfileData;
import com.caldevik.dto.subscription.promo.Promotion;
import com.caldevik.home.matches.dto.photo.PhotoData;
import com.caldevik.home.matches.dto.photo.PhotoThumbnail;
import com.caldevik.home.matches.dto.profile.MatchProfileData;
import com.caldevik.home.matches.dto.user.MatchDetail;
import com.caldevik.module.photogallery.exception.NoPhotosException;
import com.caldevik.module.photogallery.util.PhotoFactory;

import java.util.ArrayList;

import timber.log.Timber;

public class ActivityFeedItem implements Parcelable, ProfileData {
    private ActivityDate activityDate;
    private String aggregateCount;
    private String category;
    private String id;
    private String commType;
    private String matchFirstName;
    private String matchId;
    private String matchLocation;
    /**
     * Stored as a primitive, so it reads false when never set; it crosses a Parcel as a single
     * byte.
     */
    private boolean matchPpyRecipient;
    private String matchUserId;
    private String encryptedMatchedUserId;
    private int matchedUserAge;
    private String messageText;
    private int photoHeight;
    private String photoURL;
    private int photoWidth;
    private String ratingValue;
    private String resourceId;
    private String resourceType;
    private String resourceValue;
    private String reviewedDate;
    private String secureCallNumber;
    private String timeStamp;

    private Promotion promotion;

    /**
     * May be null; it is written with writeTypedList, and createTypedArrayList restores a null
     * list as null.
     */
    private ArrayList<PhotoData> photoData;

    public ActivityDate getActivityDate() {
        return activityDate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getCommType() {
        return commType;
    }

    @Override
    public String getMatchFirstName() {
        return matchFirstName;
    }

    @Override
    public String getMatchId() {
        return matchId;
    }

    @Override
    public int getMatchedUserAge() {
        return matchedUserAge;
    }

    public ArrayList<PhotoData> getPhotoData() {
        return photoData;
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException. The width requested
     * is a third of the screen height, so a 1920-pixel-tall screen asks for 1920 by 640. The first
     * converted photo supplies the URL; if PhotoFactory throws NoPhotosException the exception is
     * logged and the empty string is returned instead.
     */
    @Override
    public String getPhotoUrl(Context context) {
        String phoneUrl = "";
        try {
            final int height = DeviceUtils.INSTANCE.getDeviceHeight((Activity) context);
            final int width = height / 3;
            phoneUrl = PhotoFactory.INSTANCE.getPhotoObjectListFromPhotoDataList(photoData, false, height, width).get(0).getUrl();
        } catch (NoPhotosException e) {
            Timber.d(e);
        }
        return phoneUrl;
    }

    @Override
    public String getMatchLocation() {
        return matchLocation;
    }

    public boolean isMatchPpyRecipient() {
        return matchPpyRecipient;
    }

    public String getMatchUserId() {
        return matchUserId;
    }

    public String getEncryptedMatchedUserId() {
        return encryptedMatchedUserId;
    }

    public String getMessageText() {
        return messageText;
    }

    public int getPhotoHeight() {
        return photoHeight;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public String getRatingValue() {
        return ratingValue;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceValue() {
        return resourceValue;
    }

    public String getReviewedDate() {
        return reviewedDate;
    }

    public String getSecureCallNumber() {
        return secureCallNumber;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.activityDate, flags);
        dest.writeString(this.aggregateCount);
        dest.writeString(this.category);
        dest.writeString(this.id);
        dest.writeString(this.commType);
        dest.writeString(this.matchFirstName);
        dest.writeString(this.matchId);
        dest.writeString(this.matchLocation);
        // A Parcel has no boolean write here, so true is stored as 1 and false as 0.
        dest.writeByte(this.matchPpyRecipient ? (byte) 1 : (byte) 0);
        dest.writeString(this.matchUserId);
        dest.writeString(this.encryptedMatchedUserId);
        dest.writeInt(this.matchedUserAge);
        dest.writeString(this.messageText);
        dest.writeInt(this.photoHeight);
        dest.writeString(this.photoURL);
        dest.writeInt(this.photoWidth);
        dest.writeString(this.ratingValue);
        dest.writeString(this.resourceId);
        dest.writeString(this.resourceType);
        dest.writeString(this.resourceValue);
        dest.writeString(this.reviewedDate);
        dest.writeString(this.secureCallNumber);
        dest.writeString(this.timeStamp);
        dest.writeParcelable(this.promotion, flags);
        dest.writeTypedList(this.photoData);
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public ActivityFeedItem() {
    }

    /**
     * Mirrors writeToParcel field for field; any byte other than 0 is read back as true for
     * matchPpyRecipient.
     */
    protected ActivityFeedItem(Parcel in) {
        this.activityDate = in.readParcelable(ActivityDate.class.getClassLoader());
        this.aggregateCount = in.readString();
        this.category = in.readString();
        this.id = in.readString();
        this.commType = in.readString();
        this.matchFirstName = in.readString();
        this.matchId = in.readString();
        this.matchLocation = in.readString();
        this.matchPpyRecipient = in.readByte() != 0;
        this.matchUserId = in.readString();
        this.encryptedMatchedUserId = in.readString();
        this.matchedUserAge = in.readInt();
        this.messageText = in.readString();
        this.photoHeight = in.readInt();
        this.photoURL = in.readString();
        this.photoWidth = in.readInt();
        this.ratingValue = in.readString();
        this.resourceId = in.readString();
        this.resourceType = in.readString();
        this.resourceValue = in.readString();
        this.reviewedDate = in.readString();
        this.secureCallNumber = in.readString();
        this.timeStamp = in.readString();
        this.promotion = in.readParcelable(Promotion.class.getClassLoader());
        this.photoData = in.createTypedArrayList(PhotoData.CREATOR);
    }

    public static final Creator<ActivityFeedItem> CREATOR = new Creator<ActivityFeedItem>() {
        @Override
        public ActivityFeedItem createFromParcel(Parcel source) {
            return new ActivityFeedItem(source);
        }

        @Override
        public ActivityFeedItem[] newArray(int size) {
            return new ActivityFeedItem[size];
        }
    };

    /**
     * This method and the four ProfileData overrides below it return constant values, so callers
     * must cope with null match detail, profile and photo, a false compatibility flag and an empty
     * state code.
     */
    @Override
    public MatchDetail getMatchDetail() {
        return null;
    }

    @Override
    public MatchProfileData getMatchProfile() {
        return null;
    }

    @Override
    public PhotoThumbnail getMatchPhoto() {
        return null;
    }

    @Override
    public boolean isCompatible() {
        return false;
    }

    @Override
    public String getStateCode() {
        return "";
    }
}
