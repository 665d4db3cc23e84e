package com.melnonix.malucoach.view.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.melnonix.baselib.basepacket.BaseApplication;
import com.melnonix.malucoach.lt.utils.QRCodeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a QR code image to one fixed file, which the caller then decodes and shows. Each call
 * replaces the previous image.
 */
public class QRCodeTool {

    /**
     * The PNG written by createQRImage, in the app's cache directory.
     */
    public static final String USER_SCAN_CODE_FILE = new File(BaseApplication.mContext != null
            ? BaseApplication.mContext.getCacheDir() : new File(System.getProperty("java.io.tmpdir")),
            "user_scan_code.png").getAbsolutePath();

    /**
     * Encodes content as a width x height QR code, black on white with a logo in the middle when
     * logo is not null, and saves it to USER_SCAN_CODE_FILE.
     *
     * @return true when the file was written; false for empty content or a failed write
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap logo) {
        // High error correction, so the code still reads with a logo over its centre.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(content, width, height, "UTF-8", "H", "1",
                Color.BLACK, Color.WHITE, logo, 0.2f, null);
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(USER_SCAN_CODE_FILE);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
