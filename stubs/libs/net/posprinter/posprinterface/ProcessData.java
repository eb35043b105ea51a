/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): the data of a print job. */
package net.posprinter.posprinterface;

import java.util.List;

/** Builds the command blocks of a print job, sent in order. */
public interface ProcessData {

    List<byte[]> processDataBeforeSend();
}
