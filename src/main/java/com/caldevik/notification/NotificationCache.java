/*
 * Process-wide holder, reached through its one enum constant, for three lists of notifications:
 * favorites, comm and nested supplies. Adds append with no duplicate check. Getters return the
 * live lists, so every caller sees and can change the same contents.
 */
package com.caldevik.notification;

import com.caldevik.notification.dto.Notification;

import java.util.ArrayList;
import java.util.List;

public enum NotificationCache {

    /**
     * The sole constant, so all callers share these lists for the life of the process.
     */
    Pool;

    private final List<Notification> favorites = new ArrayList<>();
    private final List<Notification> comm = new ArrayList<>();
    private final List<Notification> nestedSupplies = new ArrayList<>();

    public void addFavorite(Notification notification) {
        favorites.add(notification);
    }

    public void addComm(Notification notification) {
        comm.add(notification);
    }

    public void addNestedSupply(Notification notification) {
        nestedSupplies.add(notification);
    }

    public List<Notification> getFavorites() {
        return favorites;
    }

    public List<Notification> getComm() {
        return comm;
    }

    public List<Notification> getNestedSupplies() {
        return nestedSupplies;
    }
}
