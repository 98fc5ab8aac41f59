/*
 * Holds one page of match results: the total match and page counts reported by the server, this
 * page's matches, and the inherited error list. MatchesResponseParser fills it only when no errors
 * are reported.
 */
package com.caldevik.service.match;

import com.caldevik.model.Match;
import com.caldevik.service.Response;

import java.util.List;

public class MatchResponse extends Response {
    private int totalMatches;
    private int totalPages;
    private List<Match> matches;

    public void setTotalMatches(int totalMatches) {
        this.totalMatches = totalMatches;
    }

    public int getTotalMatches() {
        return totalMatches;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public List<Match> getMatches() {
        return matches;
    }

}
