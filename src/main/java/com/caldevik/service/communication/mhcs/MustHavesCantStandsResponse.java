/*
 * Carries a must-haves/cant-stands reply: the shared communication fields from its superclass plus
 * two lists of integer ids.
 */
package com.caldevik.service.communication.mhcs;

import com.caldevik.service.communication.CommunicationResponse;

import java.io.Serializable;
import java.util.List;

public class MustHavesCantStandsResponse extends CommunicationResponse implements Serializable {

    /**
     * Both lists stay null when the parser found errors; otherwise each is set, and is empty if
     * its array was absent.
     */
    private List<Integer> cantStandIds;
    private List<Integer> mustHaveIds;

    public List<Integer> getCantStandIds() {
        return cantStandIds;
    }

    public void setCantStandIds(List<Integer> cantStandIds) {
        this.cantStandIds = cantStandIds;
    }

    public List<Integer> getMustHaveIds() {
        return mustHaveIds;
    }

    public void setMustHaveIds(List<Integer> mustHaveIds) {
        this.mustHaveIds = mustHaveIds;
    }

}
