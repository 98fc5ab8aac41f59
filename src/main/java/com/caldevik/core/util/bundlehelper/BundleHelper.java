/*
 * Holds one shared, mutable list of MatchItem objects in an enum singleton, stored and returned by
 * reference.
 */
package com.caldevik.core.util.bundlehelper;

import com.caldevik.home.matches.dto.MatchItem;

import java.util.ArrayList;

public enum BundleHelper {

    INSTANCE;
    private ArrayList<MatchItem> list;

    public ArrayList<MatchItem> getList() {
        return list;
    }

    public void setList(ArrayList<MatchItem> list) {
        this.list = list;
    }
}
