/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): turns a bitmap into printer dots. */
package net.posprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Turns a bitmap into rows of black and white dots, eight to a byte, first dot in the high bit. */
public class BitmapToByteData {

    /** How grey is turned into black and white. */
    public enum BmpType {
        /** Floyd-Steinberg error diffusion, for pictures. */
        Dithering
    }

    /** Where the image sits across the paper. */
    public enum AlignType {
        Left, Center, Right
    }

    /** Packs the bitmap into (width + 7) / 8 bytes a row, top row first; set bits print black. */
    public static byte[] rasterBytes(Bitmap bmp, BmpType type) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int alpha = Color.alpha(c);
            int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            // Transparent pixels count as white paper.
            grey[i] = (lum * alpha + 255 * (255 - alpha)) / 255;
        }
        int rowBytes = (width + 7) / 8;
        byte[] out = new byte[rowBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                boolean black = grey[i] < 128;
                if (type == BmpType.Dithering) {
                    int error = grey[i] - (black ? 0 : 255);
                    spread(grey, width, height, x + 1, y, error * 7 / 16);
                    spread(grey, width, height, x - 1, y + 1, error * 3 / 16);
                    spread(grey, width, height, x, y + 1, error * 5 / 16);
                    spread(grey, width, height, x + 1, y + 1, error / 16);
                }
                if (black) {
                    out[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return out;
    }

    private static void spread(int[] grey, int width, int height, int x, int y, int error) {
        if (x >= 0 && x < width && y < height) {
            grey[y * width + x] += error;
        }
    }
}
