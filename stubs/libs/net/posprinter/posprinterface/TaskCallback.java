/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): the outcome of a printer task. */
package net.posprinter.posprinterface;

/** Outcome of a printer task, reported on the main thread. */
public interface TaskCallback {

    void OnSucceed();

    void OnFailed();
}
