/*
 * Describes one photo by id, index, integer status and primary flag; the no-arg constructor leaves
 * these zero or false.
 */
package com.caldevik.core.user.dto.info;

public class UserPhoto {

    private int id;
    private int index;
    private int photoStatus;
    private boolean primary;

    public UserPhoto() {
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }

    public boolean isPrimary() {
        return primary;
    }

}
