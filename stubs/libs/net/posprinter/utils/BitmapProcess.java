/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): bitmap helpers for printing. */
package net.posprinter.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Bitmap helpers for printing. */
public class BitmapProcess {

    /** Cuts the bitmap top to bottom into strips at most h rows high, for one raster command each. */
    public static List<Bitmap> cutBitmap(int h, Bitmap bitmap) {
        List<Bitmap> strips = new ArrayList<>();
        for (int y = 0; y < bitmap.getHeight(); y += h) {
            int rows = Math.min(h, bitmap.getHeight() - y);
            strips.add(Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), rows));
        }
        return strips;
    }
}
