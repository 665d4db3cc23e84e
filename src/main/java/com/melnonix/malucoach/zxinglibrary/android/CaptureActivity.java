/*
 * Shows the back camera's preview full screen, takes one preview frame at a time, decodes it on a
 * background HandlerThread and returns the first QR text found. startCamera is called from
 * onResume, surfaceCreated and the permission result, and opens the camera only when the surface,
 * the decode thread and the permission are all there, so whichever arrives last opens it. onPause
 * and surfaceDestroyed release the camera, and onPause also stops the thread. A frame without a
 * code asks for the next, so frames are decoded one after another until finished is set.
 */
package com.melnonix.malucoach.zxinglibrary.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melnonix.baselib.util.ToastUtil;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a QR code with the back camera. The decoded text is returned with RESULT_OK in the
 * "codedContent" extra; backing out returns RESULT_CANCELED. Without the camera permission the
 * screen closes again.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Extra key callers read the scanned text from.
     */
    public static final String CODED_CONTENT = "codedContent";
    /**
     * Request code checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;

    private SurfaceView surfaceView;
    /**
     * Null while closed; startCamera's non-null check keeps it from opening twice.
     */
    private Camera camera;
    private HandlerThread decodeThread;
    /**
     * Exists only between onResume and onPause; a null value tells startCamera and the preview
     * callback that the screen is paused.
     */
    private Handler decodeHandler;
    /**
     * Brings decode results back to the main thread, where camera and finished are read and
     * changed.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Used only from the decode thread; its hints are set once in onCreate.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean surfaceReady;
    /**
     * Set when a result is delivered; stops the frame chain and repeated results.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limits the reader to QR codes, so no other barcode format is tried.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 48dp converted to pixels.
        hintParams.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(hint, hintParams);
        setContentView(root);
        // Registered before the surface exists, so surfaceCreated is not missed.
        surfaceView.getHolder().addCallback(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // While the permission is missing, startCamera returns early; the grant in
            // onRequestPermissionsResult calls it again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty result array, as from an interrupted request, is treated as a denial and closes
        // the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ToastUtil.show("请开启相机权限后再扫码");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread on each resume, because a quit HandlerThread cannot be started again.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        startCamera();
    }

    @Override
    protected void onPause() {
        // The camera is released before the thread quits; quitting drops any decode work still
        // queued.
        stopCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The surface may appear before or after onResume, so both paths try to open the camera.
        surfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // The camera is released while the surface still exists, before the preview target goes
        // away.
        stopCamera();
    }

    /**
     * Opens the camera once the surface exists, the screen is resumed and the permission is held.
     */
    private void startCamera() {
        if (camera != null || !surfaceReady || decodeHandler == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // there is none.
            camera = Camera.open();
            if (camera == null) {
                ToastUtil.show("无法打开相机");
                finish();
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only where supported; otherwise the camera keeps its
            // defaults.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only the on-screen preview for portrait; frame bytes handed to the callback
            // stay in sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            // Any failure while opening or setting up releases what was opened and closes the
            // screen.
            stopCamera();
            ToastUtil.show("无法打开相机");
            finish();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // Clearing the callback first means no frame arrives after the camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Takes one preview frame and decodes it off the main thread; a frame without a code asks for
     * the next one.
     */
    private void requestFrame() {
        if (camera == null || finished) {
            return;
        }
        // A one-shot callback fires for a single frame and is then removed, so the next frame is
        // only taken after this one is decoded.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera cam) {
                // No decode thread means the screen is paused; the frame is dropped and the chain
                // ends until startCamera runs again.
                if (cam == null || decodeHandler == null) {
                    return;
                }
                // Size is read here while the camera is open; the decode thread only gets the
                // copied values.
                final Camera.Size size = cam.getParameters().getPreviewSize();
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final String text = decode(data, size.width, size.height);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (text != null) {
                                    onDecoded(text);
                                } else {
                                    // requestFrame checks camera and finished again, so a result
                                    // arriving after a pause or a success ends the chain.
                                    requestFrame();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Reads a QR code from a camera frame in the default NV21 format; null when there is none.
     */
    String decode(byte[] data, int width, int height) {
        try {
            // Reads luminance from the first width × height bytes, the Y plane of an NV21 frame,
            // over the whole frame with no crop and no horizontal flip.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            // decodeWithState uses the hints already set on the reader instead of resetting them.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            // Clears the reader's state after each frame, found or not.
            reader.reset();
        }
    }

    private void onDecoded(String text) {
        if (finished) {
            return;
        }
        // Set before finish so later frames or repeated calls do nothing.
        finished = true;
        Intent intent = new Intent();
        intent.putExtra(CODED_CONTENT, text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
