/*
 * Drives the camera from surface creation to a finished capture. The camera is opened only once a
 * preview surface exists: directly in onResume if hasSurface is already true, otherwise from
 * surfaceCreated after onResume registers this class as the holder's callback; onPause stops and
 * closes it. A capture runs as a chain of callbacks: takePicture sets takingSnapshot and asks for
 * autofocus, the focus callback takes the picture, and jpegCallback opens MyPhotosActivity and
 * finishes. While takingSnapshot is true, button presses and keys are ignored.
 */
package com.caldevik.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.caldevik.R;
import com.caldevik.service.CameraManager;
import com.caldevik.service.photo.PhotoResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a full-screen camera preview, takes a picture on button or key press
 * and then opens the photos screen.
 */
public final class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    public static final String IMAGE_CAPTURED = "imageCaptured";
    private static final String TAG = "CaptureActivity";
    private static final Logger log = LoggerFactory.getLogger(CaptureActivity.class);
    /**
     * Whether the preview surface currently exists; it lets onResume choose between opening the
     * camera now or waiting for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * onResume sets this to NONE on every resume.
     */
    private Source source;
    private PhotoResponse response;
    /**
     * True from takePicture until onPause resets it.
     */
    private boolean takingSnapshot = false;
    
    private enum Source {
        NATIVE_APP_INTENT,
        PRODUCT_SEARCH_LINK,
        ZXING_LINK,
        NONE
    }
    
    @Override
    public void onCreate(Bundle icicle) {
        Log.i(TAG, "Creating CaptureActivity");
        super.onCreate(icicle);

        Window window = getWindow();
        // Keeps the screen on while the preview runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.capture);

        // Initialised here, before onResume and the surface callbacks reach it through
        // CameraManager.get().
        CameraManager.init(getApplication());
        
        hasSurface = false;
        setOnClickListener();
    }
    
    private void setOnClickListener() {
        Button button = (Button) findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isTakingSnapshot()) {
                    takePicture();
                }
            }
        });
    }
    
    @Override
    protected void onResume() {
        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that survived a pause is reused at once; otherwise the camera opens later in
        // surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push-buffer surfaces are what camera preview needs on older Android releases.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        source = Source.NONE;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Preview is stopped before the driver is closed.
        CameraManager.get().stopPreview();
        CameraManager.get().closeDriver();
        // A capture cut off here never reaches its callbacks, so the button works again on resume.
        setTakingSnapshot(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Every key, Back included, is consumed while a capture is in flight.
        if (isTakingSnapshot()) {
            log.info("ignoring all input");
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_CAMERA) {
            if (!isTakingSnapshot()) {
               takePicture();
            }
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_FOCUS) {
            log.info("ignoring focus");
            handled =  true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            log.info("finish requested");
            finish();
        }
        // Unhandled keys fall through to the default Activity handling.
        return handled ? true : super.onKeyDown(keyCode, event);
    }
    
    private void takePicture() { 
        log.info("taking snapshot");
        // The flag is set before focusing starts, so taps during focus are ignored.
        setTakingSnapshot(true);
        CameraManager.get().requestAutoFocus(0, autoFocusCallback);
    }
    
    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            log.info("camera focused");
            CameraManager.get().takePicture(jpegCallback);
        }
    };
    
    Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            scaleBitmap(data);
            log.info("onPictureTaken saving data");
            // The uploadUrl extra this activity was started with is passed on unchanged to
            // MyPhotosActivity.
            String uploadUrl = getIntent().getStringExtra("uploadUrl");
            Intent photosIntent = new Intent(CaptureActivity.this, MyPhotosActivity.class);
            photosIntent.putExtra("uploadUrl", uploadUrl);
            startActivity(photosIntent);
            log.info("onPictureTaken data saved");
            log.info("finish requested");
            finish();
        }
    };
    
    /**
     * Decodes the JPEG, stretches it to exactly 500 by 300 pixels whatever its aspect ratio, and
     * recompresses it at JPEG quality 33 into new bytes.
     */
    private byte[] scaleBitmap(byte[] data) {
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        originalBitmap = Bitmap.createScaledBitmap(originalBitmap, 500, 300, false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 33, baos);
        data = baos.toByteArray();
        return data;
    }
    
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice for one surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for a fresh surfaceCreated.
        hasSurface = false;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            // On failure the preview is not started.
            Log.w(TAG, ioe);
            return;
        }
        CameraManager.get().startPreview();
    }

    public void setTakingSnapshot(boolean takingSnapshot) {
        this.takingSnapshot = takingSnapshot;
    }

    public boolean isTakingSnapshot() {
        return takingSnapshot;
    }
}
