/*
 * Photo upload constants: a -1 sentinel photo id, a cap of 12 photos, success and failure action
 * strings, and a shared-element name.
 */
package com.caldevik.photoupload.util;

public class PhotoUploadConstants {
    public static final long EMPTY_PHOTO_ID = -1L;
    public static final int MAX_PHOTOS_COUNTER = 12;
    public static final String PHOTO_UPLOAD_SUCCESS = "com.caldevik.module.photo.upload.service.REQUEST_UPLOAD_SUCCESS";
    public static final String PHOTO_UPLOAD_FAILURE = "com.caldevik.module.photo.upload.service.REQUEST_UPLOAD_FAILURE";
    public static final String FAB_SHARED_NAME = "reveal";
}
