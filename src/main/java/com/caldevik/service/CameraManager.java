package com.caldevik.service;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The one camera of the capture screen: opened onto the screen's preview surface, previewing,
 * focusing and taking a JPEG picture, and released again. init must come first; get hands out the
 * single instance.
 */
public final class CameraManager {

    /**
     * Null until init is called.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * The application context is kept so the instance does not hold on to a screen. Calls after
     * the first are ignored.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        // Null before init.
        return cameraManager;
    }

    /** Opens the camera (once) and shows its preview on the given surface. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // An open camera is reused, and only the preview surface is replaced.
        if (camera == null) {
            // Camera.open returns null when the device has no back-facing camera. That case is
            // turned into the same IOException a failed setPreviewDisplay gives.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera to open");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Releasing the camera ends its preview as well.
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Focuses, then tells the callback; the message is the caller's tag for the request. */
    public void requestAutoFocus(int message, Camera.AutoFocusCallback autoFocusCallback) {
        // Only works while previewing; otherwise the callback is never called.
        if (camera != null && previewing) {
            camera.autoFocus(autoFocusCallback);
        }
    }

    /** Takes a picture and hands its JPEG data to the callback; the preview stops meanwhile. */
    public void takePicture(Camera.PictureCallback jpegCallback) {
        if (camera != null && previewing) {
            camera.takePicture(null, null, jpegCallback);
            // The preview stops for the picture, so startPreview has to be called again before
            // focusing or taking another.
            previewing = false;
        }
    }
}
