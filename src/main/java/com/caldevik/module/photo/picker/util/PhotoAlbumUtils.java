/*
 * Media-store helpers for the photo picker. They build one entry per image album with a sample
 * path, date and photo count, and find a photo's thumbnail path. They also write an upright,
 * optionally downscaled JPEG copy of a chosen image to app storage, and convert Facebook photos
 * into PhotoImage items. buildPhotoList runs one grouped query and then calls photoCountByAlbum
 * once per album, so its cost grows with the album count. loadTempFile uses PhotoOrientation to
 * undo EXIF rotation before resize bounds the size.
 */
package com.caldevik.module.photo.picker.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.text.TextUtils;
import android.util.Patterns;

import com.caldevik.core.facebook.model.FacebookPhoto;
import com.caldevik.core.facebook.model.FacebookPhotoContainer;
import com.caldevik.core.util.Closeables;
import com.caldevik.module.photo.picker.exception.NoPhotoThumbnailException;
import com.caldevik.module.photo.picker.model.PhotoImage;
import com.caldevik.module.photogallery.data.GalleryPhotoAlbum;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import timber.log.Timber;

public class PhotoAlbumUtils {

    /**
     * Returns an empty list when the query fails or finds nothing; albums with a null or empty
     * display name are left out.
     */
    public static ArrayList<GalleryPhotoAlbum> buildPhotoList(Activity activity) {
        ArrayList<GalleryPhotoAlbum> mGalleryAlbumsList = new ArrayList<>();
        GalleryPhotoAlbum mGalleryAlbum;
        String[] projection =
                {
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.ImageColumns._ID
                };
        // The provider wraps the selection in parentheses, so this string turns the clause into
        // WHERE (1) GROUP BY 1,(2), giving one row per bucket id and display name pair.
        String BUCKET_GROUP_BY =
               "1) GROUP BY 1,(2";
        // Albums are ordered by their most recent date taken, newest album first.
        String BUCKET_ORDER_BY = "MAX("+MediaStore.Images.Media.DATE_TAKEN+") DESC";
        Cursor cursor;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, BUCKET_GROUP_BY, null, BUCKET_ORDER_BY);
            if (cursor != null) {

                // A false moveToFirst means there are no albums; the cursor is still closed below.
                if (cursor.moveToFirst()) {
                    int bucketColumn =
                            cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                    int dataColumn =
                            cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                    int photoColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int bucketImageId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);

                    int idColumns = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);

                    do {
                        // Get the field values

                        String bucketName = cursor.getString(bucketColumn);
                        // dataColumn points at DATE_TAKEN, so this is the date; the file path
                        // comes from photoColumn.
                        String dateTaken = cursor.getString(dataColumn);
                        String data = cursor.getString(photoColumn);
                        long bucket_id = cursor.getInt(bucketImageId);
                        long _id = cursor.getLong(idColumns);

                        if (bucketName != null && bucketName.length() > 0) {
                            mGalleryAlbum = new GalleryPhotoAlbum();
                            mGalleryAlbum.setBucketId(bucket_id);
                            mGalleryAlbum.setBucketName(bucketName);
                            mGalleryAlbum.setDateTaken(dateTaken);
                            mGalleryAlbum.setData(data);
                            mGalleryAlbum.set_id(_id);
                            // This runs one extra count query per album, matched by display name.
                            mGalleryAlbum.setTotalCount(photoCountByAlbum(bucketName, activity));
                            mGalleryAlbumsList.add(mGalleryAlbum);
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
        return mGalleryAlbumsList;
    }

    /**
     * Counts the album's images by display name; returns zero when there are none or the query
     * throws.
     */
    private static int photoCountByAlbum(String albumName, Activity activity) {
        try {
            String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
            String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
            Cursor imagecursor = activity.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, selection, new String[]{albumName}, orderBy);

            if (imagecursor.getCount() > 0) {
                int count = imagecursor.getCount();
                imagecursor.close();
                return count;
            } else {
                imagecursor.close();
            }

        } catch (Exception e) {
            Timber.d(e);
        }
        return 0;
    }

    /**
     * Runs the thumbnail query synchronously through loadInBackground, blocking the calling
     * thread. Throws NoPhotoThumbnailException when the query yields no cursor, no row, or an
     * empty path; only the first matching row is used.
     */
    public static String getThumbnailById(Activity activity, long photoId) throws NoPhotoThumbnailException {
        String[] thumbnailColumns = {
                MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails.IMAGE_ID
        };
        // The id is a long concatenated straight into the selection, so no selection arguments are
        // needed.
        CursorLoader cursorLoader = new CursorLoader(
                activity, MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailColumns,
                MediaStore.Images.Thumbnails.IMAGE_ID + "=" + photoId,
                null, null);

        Cursor cursor = cursorLoader.loadInBackground();

        if (cursor == null) {
            throw new NoPhotoThumbnailException(photoId);
        }

        if (cursor.moveToFirst()) {
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
            String thumbnailPath = cursor.getString(dataColumn);
            cursor.close();
            cursorLoader.cancelLoadInBackground();

            if (TextUtils.isEmpty(thumbnailPath)) {
                cursor.close();
                cursorLoader.cancelLoadInBackground();

                throw new NoPhotoThumbnailException(photoId);
            }

            return thumbnailPath;
        }

        cursor.close();
        cursorLoader.cancelLoadInBackground();

        throw new NoPhotoThumbnailException(photoId);
    }

    private static String getFilesPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.caldevik/files/caldeVik";
        }
        return context.getFilesDir().toString();
    }

    /**
     * Scales down to fit the bounds while keeping the aspect ratio; a non-positive bound or an
     * image already within the bounds returns the image unchanged. For example, 4000x3000 with
     * bounds 2560x2560: ratioMax is 1, so the height becomes 2560/1.333, which is 1920, giving
     * 2560x1920.
     */
    private static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        if (maxHeight > 0 && maxWidth > 0 && (image.getWidth() > maxWidth || image.getHeight() > maxHeight)) {
            int width = image.getWidth();
            int height = image.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;
            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // Bounds wider than the image fix the height and derive the width; otherwise the
            // width is fixed and the height derived.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
            return image;
        } else {
            return image;
        }
    }

    /**
     * Returns the temp file's absolute path, or null if anything fails before the file is created;
     * once the file exists, its path is returned even if a later write fails. Web URLs are
     * downloaded directly, and anything else is read through the content resolver.
     */
    public static String loadTempFile(Context context, Uri uri, boolean isBigPhoto) {
        String imagePath = null;
        try {
            Bitmap rotatedBitmap;
            Bitmap resultBitmap;
            if (Patterns.WEB_URL.matcher(uri.toString()).matches()) {
                // FB case
                URL url = new URL(uri.toString());
                Bitmap bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                // EXIF is looked up at a local file named by the URL's path; when none can be read
                // the orientation is UNDEFINED, which maps to 0, so the bitmap is copied
                // unrotated.
                int rotation = PhotoOrientation.getDegreesRotationBecauseOfSamsung(PhotoOrientation.getRotationPhotoBecauseOfSamsung(uri.getPath()));
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // createBitmap with the rotation matrix produces the upright copy; 90 or 270
                // degrees swaps width and height, so 3000x4000 becomes 4000x3000.
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else {
                // getBitmap decodes at full size, so a large photo needs memory for the whole
                // image plus the rotated copy.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                // EXIF is read through the content resolver too, as a content URI's path is no
                // file path.
                InputStream exifStream = context.getContentResolver().openInputStream(uri);
                int rotation;
                try {
                    rotation = PhotoOrientation.getDegreesRotationBecauseOfSamsung(new ExifInterface(exifStream)
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
                } finally {
                    // Closed in finally so the stream is released even if ExifInterface fails to
                    // parse it.
                    Closeables.closeQuietly(exifStream);
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // Only big photos are bounded to 2560 on each side; resize keeps the aspect ratio and
            // leaves smaller images as they are.
            if (isBigPhoto) {
                resultBitmap = resize(rotatedBitmap, 2560, 2560);
            } else {
                resultBitmap = rotatedBitmap;
            }

            // The temp file lives in internal app storage with a unique name starting with temp
            // and ending in .jpg; nothing here deletes it, so the caller owns cleanup.
            File directory = context.getFilesDir();
            File temporaryPhoto = File.createTempFile("temp", ".jpg", new File(directory.getAbsolutePath()));
            imagePath = temporaryPhoto.getAbsolutePath();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(temporaryPhoto));
            // Quality 85 JPEG re-encodes every photo, including PNG, GIF or BMP input, into the
            // .jpg file.
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
            Closeables.closeQuietly(bos);
        } catch (Exception e) {
            Timber.d(e);
        }
        return imagePath;
    }

    /**
     * Each Facebook photo becomes a PhotoImage whose image and thumbnail URI are both the current
     * source and whose file name is the picture value. Long.parseLong throws NumberFormatException
     * for a non-numeric id, which ends the whole conversion.
     */
    public static ArrayList<PhotoImage> transformToPhotoImageList(FacebookPhotoContainer facebookPhotoContainer) {
        ArrayList<PhotoImage> photoImages = new ArrayList<PhotoImage>();
        for (FacebookPhoto facebookPhoto : facebookPhotoContainer.getPhotos()) {
            PhotoImage photoImage = new PhotoImage(Long.parseLong(facebookPhoto.getPhotoId()),
                    facebookPhoto.getCurrentSource(),
                    facebookPhoto.getPicture(),
                    facebookPhoto.getCurrentSource());
            photoImages.add(photoImage);
        }
        return photoImages;
    }
}
