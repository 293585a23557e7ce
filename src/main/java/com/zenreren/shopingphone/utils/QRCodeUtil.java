/*
 * Encodes content into a QR bit matrix with ZXing and paints each module black or white into an
 * ARGB bitmap. It then writes that bitmap as a PNG to filePath and returns it. Only an encoding
 * error returns null; a failed save is just logged.
 */
package com.zenreren.shopingphone.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zenreren.sdk.utils.LogUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具
 */
public class QRCodeUtil {

    /**
     * 生成二维码图片，并保存到filePath
     *
     * @return 二维码Bitmap，生成失败时为null
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest ZXing error-correction level, which lets a damaged code still
            // be read. A margin of 2 keeps a two-module quiet border.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Pixels are stored row by row. With a width of 300, the pixel at x=5, y=2
                    // lands at 2*300+5 = 605. Set modules are opaque black and all others opaque
                    // white.
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            // try-with-resources closes the stream even if compress fails. Write errors are only
            // logged, and the bitmap is still returned.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                LogUtils.e("二维码保存失败" + e);
            }
            return bitmap;
        } catch (WriterException e) {
            LogUtils.e("二维码生成失败" + e);
            return null;
        }
    }
}
