/*
 * Handle whose unregister call detaches a previously registered listener.
 */
package com.norvarix.apartmentsent21.utils.keyboard;

public interface Unregistrar {
    void unregister();
}
