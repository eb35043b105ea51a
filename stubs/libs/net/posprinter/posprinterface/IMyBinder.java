/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): what the printer service's binder offers. */
package net.posprinter.posprinterface;

/** Connects to a Bluetooth printer and sends it data. */
public interface IMyBinder {

    /** Connects to the printer with this Bluetooth address. */
    void ConnectBtPort(String mac, TaskCallback callback);

    /** Sends the bytes that processData builds to the connected printer. */
    void WriteSendData(TaskCallback callback, ProcessData processData);
}
