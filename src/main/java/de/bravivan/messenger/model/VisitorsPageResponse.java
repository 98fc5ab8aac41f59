/*
 * Serializable page of Visitor entries exposed through PartnersPage, plus a flag for whether the
 * visitor list is active that starts out true.
 */
package de.bravivan.messenger.model;

import util.BooleanDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ny.PartnersPage;

public class VisitorsPageResponse implements Serializable, PartnersPage<Visitor> {

    private boolean visitorListActive = true;
    /**
     * Starts as an empty mutable list. setVisitors stores the given reference without copying, so
     * getPartnersList returns the caller's own list.
     */
    private List<Visitor> visitors = new ArrayList<>();

    @Override
    public List<Visitor> getPartnersList() {
        return visitors;
    }

    public boolean isVisitorListActive() {
        return BooleanDefaults.orDefault(visitorListActive, Boolean.TRUE).booleanValue();
    }

    public void setVisitorListActive(boolean visitorListActive) {
        this.visitorListActive = visitorListActive;
    }

    public void setVisitors(List<Visitor> visitors) {
        this.visitors = visitors;
    }
}
