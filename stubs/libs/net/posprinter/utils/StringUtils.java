/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): text for the printer. */
package net.posprinter.utils;

import java.nio.charset.Charset;

/** Text for the printer, whose Chinese font reads GBK. */
public class StringUtils {

    public static byte[] strTobytes(String str) {
        return str.getBytes(Charset.forName("GBK"));
    }
}
