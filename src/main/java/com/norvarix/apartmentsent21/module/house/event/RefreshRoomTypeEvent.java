package com.norvarix.apartmentsent21.module.house.event;

/**
 * Tells room lists that a room's status changed so they reload; the text is not read by anyone.
 */
public class RefreshRoomTypeEvent {

    /**
     * There is no getter, so subscribers can only react to the event's type.
     */
    private String status;

    public RefreshRoomTypeEvent(String status) {
        this.status = status;
    }
}
