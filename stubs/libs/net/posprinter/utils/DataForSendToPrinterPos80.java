/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): the ESC/POS commands of an 80 mm printer that the project sends. */
package net.posprinter.utils;

import android.graphics.Bitmap;

/** ESC/POS command bytes. */
public class DataForSendToPrinterPos80 {

    /** ESC @: clears the buffer and resets the modes. */
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }

    /** ESC $ nL nH: moves to (nL + nH * 256) dots from the start of the line. */
    public static byte[] setAbsolutePrintPosition(int nL, int nH) {
        return new byte[]{0x1B, 0x24, (byte) nL, (byte) nH};
    }

    /**
     * ESC a (alignment) followed by GS v 0 m xL xH yL yH and the image dots.
     *
     * @param m         raster mode: 0 normal, 1 double width, 2 double height, 3 both
     * @param pagewidth not used: the printer's own alignment places the image
     */
    public static byte[] printRasterBmp(int m, Bitmap bmp, BitmapToByteData.BmpType bmpType,
                                        BitmapToByteData.AlignType alignType, int pagewidth) {
        byte[] dots = BitmapToByteData.rasterBytes(bmp, bmpType);
        int xBytes = (bmp.getWidth() + 7) / 8;
        int yDots = bmp.getHeight();
        byte[] out = new byte[3 + 8 + dots.length];
        out[0] = 0x1B;
        out[1] = 0x61;
        out[2] = (byte) alignType.ordinal();
        out[3] = 0x1D;
        out[4] = 0x76;
        out[5] = 0x30;
        out[6] = (byte) m;
        out[7] = (byte) (xBytes & 0xFF);
        out[8] = (byte) ((xBytes >> 8) & 0xFF);
        out[9] = (byte) (yDots & 0xFF);
        out[10] = (byte) ((yDots >> 8) & 0xFF);
        System.arraycopy(dots, 0, out, 11, dots.length);
        return out;
    }
}
