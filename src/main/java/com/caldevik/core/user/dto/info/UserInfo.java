/*
 * Pairs an encrypted user id with that user's PhotoMetadata; both start null and are only read
 * through getters.
 */
package com.caldevik.core.user.dto.info;

public class UserInfo {

    private String encryptedUserId;
    private PhotoMetadata photosMetadata;

    public UserInfo() {
    }

    public String getEncryptedUserId() {
        return encryptedUserId;
    }

    public PhotoMetadata getPhotosMetadata() {
        return photosMetadata;
    }

}
