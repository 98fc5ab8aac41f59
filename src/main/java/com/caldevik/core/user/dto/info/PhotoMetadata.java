/*
 * Holds a version number and a list of UserPhoto entries; getPhotos hands back the stored list
 * itself.
 */
package com.caldevik.core.user.dto.info;

import java.util.ArrayList;

public class PhotoMetadata {

    private int version;
    private ArrayList<UserPhoto> photos;

    public PhotoMetadata() {
    }

    public int getVersion() {
        return version;
    }

    public ArrayList<UserPhoto> getPhotos() {
        return photos;
    }

}
