/*
 * Event object whose single flag reaches BaseFragment's main-thread EventBus subscriber.
 */
package com.norvarix.mylibrary.base;

public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
