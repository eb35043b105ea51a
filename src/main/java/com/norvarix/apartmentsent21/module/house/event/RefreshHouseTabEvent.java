package com.norvarix.apartmentsent21.module.house.event;

/**
 * Carries the room counts of the whole house list (all, empty, leased) for the house tab titles,
 * as the strings the server sent.
 */
public class RefreshHouseTabEvent {

    private String total_room_count;
    private String empty_room_count;
    private String lease_room_count;

    /**
     * No value is checked or parsed here. Any of them may be null or non-numeric, and readers
     * parse what they need.
     */
    public RefreshHouseTabEvent(String total_room_count, String empty_room_count, String lease_room_count) {
        this.total_room_count = total_room_count;
        this.empty_room_count = empty_room_count;
        this.lease_room_count = lease_room_count;
    }

    public String getTotal_room_count() {
        return total_room_count;
    }

    public String getEmpty_room_count() {
        return empty_room_count;
    }

    public String getLease_room_count() {
        return lease_room_count;
    }
}
