/*
 * Loads the device's images from the media store off the main thread, newest first by date taken,
 * optionally limited to one album name, and hands the list to a callback. The callback's
 * onPreExecute runs before the query, and its onPostExecute receives the result on the main
 * thread; both are skipped when no callback is given.
 */
package com.caldevik.module.photo.picker.util;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.caldevik.core.CoreApp;
import com.caldevik.module.photo.picker.model.PhotoImage;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

public class DevicePhotosTask extends AsyncTask<Void, Void, ArrayList<PhotoImage>> {

    private final DevicePhotosCallback devicePhotosCallback;
    private final String bucketName;

    public DevicePhotosTask(String bucketName, DevicePhotosCallback devicePhotosCallback) {
        this.bucketName = bucketName;
        this.devicePhotosCallback = devicePhotosCallback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (devicePhotosCallback != null) {
            devicePhotosCallback.onPreExecute();
        }
    }

    @Override
    protected ArrayList<PhotoImage> doInBackground(Void... params) {
        ArrayList<PhotoImage> result = new ArrayList<>();
        try {
            Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            String[] proj = {
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media._ID,
            };

            String selection = null;
            String[] selectionArgs = null;

            // A null bucket name leaves the selection empty, so every external image is returned.
            if (bucketName != null) {
                selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
                selectionArgs = new String[]{bucketName};
            }
            Cursor cursor = CoreApp.getContext().getContentResolver().query(externalUri,
                        proj, selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN + " DESC");

            int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int photoIdColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int nameColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);

            // Checking isCancelled on each row lets a cancel stop the scan early; a cancelled
            // task's result goes to onCancelled, not to the callback.
            while (!isCancelled() && cursor.moveToNext()) {
                String imageFullPath = cursor.getString(dataColumnIndex);

                // Rows whose file is no longer on disk are skipped, so the list holds only paths
                // that existed at query time.
                if (!new File(imageFullPath).exists()) {
                    continue;
                }

                long photoId = cursor.getLong(photoIdColumnIndex);
                String imageName = cursor.getString(nameColumnIndex);
                // The file path becomes the image URI and the display name becomes the file name;
                // no thumbnail is set here.
                result.add(new PhotoImage(photoId, imageFullPath, imageName, null));
            }
            cursor.close();
        } catch (Exception e) {
            Timber.d(e);
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<PhotoImage> photoImages) {
        super.onPostExecute(photoImages);
        if (devicePhotosCallback != null) {
            devicePhotosCallback.onPostExecute(photoImages);
        }
    }

    public interface DevicePhotosCallback {

        void onPreExecute();

        void onPostExecute(ArrayList<PhotoImage> result);
    }
}
