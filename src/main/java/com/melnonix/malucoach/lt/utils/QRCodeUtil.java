package com.melnonix.malucoach.lt.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * Encodes content as a QR code bitmap of width x height pixels.
     *
     * @param characterSet         text encoding of the content, e.g. "UTF-8"; null keeps ZXing's default
     * @param errorCorrection      "L", "M", "Q" or "H"; null keeps ZXing's default
     * @param margin               quiet zone in modules, e.g. "1"; null keeps ZXing's default
     * @param colorBlack           colour of the dark modules
     * @param colorWhite           colour of the light modules
     * @param logoBitmap           drawn in the centre when not null
     * @param logoPercent          logo width as a share of the code width (0..1); out of range gives 0.2
     * @param bitmapBlack          when not null, stretched over the code and used for the dark
     *                             modules instead of colorBlack
     * @return the bitmap, or null for empty content, non-positive sizes or an encoding failure
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String characterSet, String errorCorrection, String margin,
                                            int colorBlack, int colorWhite, Bitmap logoBitmap,
                                            float logoPercent, Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        Bitmap black = bitmapBlack == null ? null : Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = black != null ? black.getPixel(x, y) : colorBlack;
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logoBitmap != null) {
            addLogo(bitmap, logoBitmap, logoPercent);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap qrCode, Bitmap logo, float logoPercent) {
        if (logoPercent <= 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }
        int logoWidth = (int) (qrCode.getWidth() * logoPercent);
        int logoHeight = logo.getWidth() == 0 ? 0 : logoWidth * logo.getHeight() / logo.getWidth();
        int left = (qrCode.getWidth() - logoWidth) / 2;
        int top = (qrCode.getHeight() - logoHeight) / 2;
        new Canvas(qrCode).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
    }
}
