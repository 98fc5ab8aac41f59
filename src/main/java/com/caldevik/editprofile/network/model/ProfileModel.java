package com.caldevik.editprofile.network.model;

import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.user.dto.ProfileCompletenessResponseContainer;
import com.caldevik.editprofile.dto.UserProfileResponse;
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse;
import com.google.gson.internal.LinkedTreeMap;

/**
 * Groups the four profile responses so they can travel as one object; each field is set once in
 * the constructor and exposed through a getter.
 */
public class ProfileModel {

    private final UserProfileResponse userProfileContainer;
    private final ProfileCompletenessResponseContainer profileCompletenessContainer;
    private final UserPhotoDataResponse userProfilePictureContainer;
    /**
     * A Gson LinkedTreeMap keeps keys in insertion order, so iteration follows the order of the
     * parsed JSON.
     */
    private final LinkedTreeMap<String, ListOfValuesResponse> listOfValuesContainer;

    /**
     * Constructor
     *
     * @param userProfileResponse     : Profile response for the user
     * @param profileCompletenessResponseContainer        : Profile completion data for the user
     * @param userProfilePictureResponse   : User photo data for the user
     * @param listOfValues            : List Of values data for the user
     */
    public ProfileModel(UserProfileResponse userProfileResponse,
                        ProfileCompletenessResponseContainer profileCompletenessResponseContainer,
                        UserPhotoDataResponse userProfilePictureResponse,
                        LinkedTreeMap<String, ListOfValuesResponse> listOfValues) {
        // Stored as passed, with no null checks; any argument may be null, so callers of the
        // getters must allow for that.
        this.userProfileContainer = userProfileResponse;
        this.profileCompletenessContainer = profileCompletenessResponseContainer;
        this.userProfilePictureContainer = userProfilePictureResponse;
        this.listOfValuesContainer = listOfValues;
    }

    /**
     * Returns user profile response
     *
     * @return user profile response
     */
    public UserProfileResponse getUserProfileContainer() {
        return userProfileContainer;
    }

    /**
     * Returns user profile completion data
     *
     * @return user profile completion data
     */
    public ProfileCompletenessResponseContainer getProfileCompletenessContainer() {
        return profileCompletenessContainer;
    }

    /**
     * Returns user photo metadata
     *
     * @return user photo metadata
     */
    public UserPhotoDataResponse getUserProfilePictureContainer() {
        return userProfilePictureContainer;
    }

    /**
     * Returns list of values for user, used for user traits view population
     *
     * @return list of values for user
     */
    public LinkedTreeMap<String, ListOfValuesResponse> getListOfValuesContainer() {
        // Returns the stored map itself, so changes made by callers show up in this model.
        return listOfValuesContainer;
    }
}
