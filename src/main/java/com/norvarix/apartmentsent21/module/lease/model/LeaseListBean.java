/*
 * Holds one lease as plain fields with getters and setters and no logic of its own: the holder's
 * name, the start, end and quit times, an overdue flag and the place it is in. The nested RoomBean
 * carries the house and room names, so a caller reads getRoom() first and then either name from
 * it.
 */
package com.norvarix.apartmentsent21.module.lease.model;

/**
 * One lease row of a lease list.
 */
public class LeaseListBean {

    /**
     * Identifier of the lease, kept as a string; nothing here checks its form.
     */
    private String id;
    private String customer_name;
    /**
     * The times are strings, not dates, so any parsing, ordering or comparison is left to the
     * caller.
     */
    private String start_time;
    private String end_time;
    /** "1" when the lease has an overdue bill. */
    private String is_overdue;
    /**
     * Stays null until setQuit_time is called.
     */
    private String quit_time;
    /**
     * Null until setRoom is called, so a caller must check getRoom() for null before reading
     * either name.
     */
    private RoomBean room;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIs_overdue() {
        return is_overdue;
    }

    public void setIs_overdue(String is_overdue) {
        this.is_overdue = is_overdue;
    }

    public String getQuit_time() {
        return quit_time;
    }

    public void setQuit_time(String quit_time) {
        this.quit_time = quit_time;
    }

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    public static class RoomBean {

        private String house_name;
        private String room_name;

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }
    }
}
