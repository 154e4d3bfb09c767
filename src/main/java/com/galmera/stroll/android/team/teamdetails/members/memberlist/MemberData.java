/*
 * Plain holder for one team member's stats and flags, filled through setters and read through
 * getters, with nothing computed or checked. Unset fields keep Java defaults: zero distances and
 * id, false flags and a null name.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

public class MemberData {

    /**
     * Setting isInKms changes no stored distance; numbers and flags are kept exactly as set.
     */
    private double distanceKms;
    private double perDayKms;
    private long userId;
    private String name;
    private boolean isInKms;
    private boolean isMe;
    private boolean isTeamAdmin;

    public double getDistanceKms() {
        return distanceKms;
    }

    public double getPerDayKms() {
        return perDayKms;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same field as getName; there is no separate username value.
     */
    public String getUsername() {
        return name;
    }

    public boolean isInKms() {
        return isInKms;
    }

    public boolean isTeamAdmin() {
        return isTeamAdmin;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setDistanceKms(double distanceKms) {
        this.distanceKms = distanceKms;
    }

    public void setInKms(boolean inKms) {
        isInKms = inKms;
    }

    public void setTeamAdmin(boolean teamAdmin) {
        isTeamAdmin = teamAdmin;
    }

    public void setPerDayKms(double perDayKms) {
        this.perDayKms = perDayKms;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
