/*
 * Turns a match list into a flat list that mixes MatchHeader entries with matches, for display.
 * The sort code chooses the grouping: time-past label, communication stage, or first letter of the
 * first name. Every grouping walks the input once in its given order and adds a new header
 * whenever the label changes from the previous match. So the input must already be sorted by the
 * same key, or the same header will appear more than once.
 */
package com.caldevik.util.groupers;

import com.caldevik.model.Match;
import com.caldevik.model.MatchHeader;
import com.caldevik.util.TimePastUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchListGrouper {

	private static final int LAST_STEP_OF_GUIDED_COMM = 4;
	
	/**
	 * sort and prefix must be non-null because equals is called on them. Codes "3" and "5" group
	 * by time past, "6" by stage and "2" by name. Any other code returns the same list object,
	 * with no headers added.
	 */
	public static List<Match> group(List<Match> matches, String sort, String prefix) {
		if(sort.equals("3") || sort.equals("5")){
			return groupByRecentDelivery(matches, prefix);
		}else if(sort.equals("6")){
			return groupByStage(matches);
		}else if(sort.equals("2")){
			return groupByName(matches);
		}else{
			return matches;
		}
	}
	
	private static List<Match> groupByName(List<Match> matches) {
		List<Match> matchesList = new ArrayList<Match>();
		MatchHeader matchHeader = null;
		for(Match match: matches){
			// Only the first character of the first name is used, upper-cased, so "anna" and
			// "Adam" both fall under "A". An empty first name makes charAt(0) throw.
			String firstLetter = Character.toString(match.getFirstName().charAt(0)).toUpperCase();
			if(matchHeader == null || !firstLetter.equals(matchHeader.getHeader())){
				matchHeader = new MatchHeader(firstLetter);
				matchesList.add(matchHeader);
			}
			matchesList.add(match);
		}
		return matchesList;
	}

	/**
	 * Codes below LAST_STEP_OF_GUIDED_COMM get "Stage N" headers, e.g. code 2 gives "Stage 2";
	 * codes 4 and up all share one "caldeVik Mail" header.
	 */
	private static List<Match> groupByStage(List<Match> matches) {
		List<Match> matchesList = new ArrayList<Match>();
		MatchHeader matchHeader = null;
		for(Match match: matches){
			int commSectionCode = match.getCommSectionCode();
			// The header text is rebuilt for each match so that its string can be compared with
			// the current header's text.
			StringBuffer headerText = new StringBuffer();
			if(commSectionCode < LAST_STEP_OF_GUIDED_COMM){
				headerText.append("Stage ");
				headerText.append(commSectionCode);
			}else{
				headerText.append("caldeVik Mail");
			}
			// Codes 4, 5 and above all produce the same "caldeVik Mail" text, so neighbouring
			// matches with any of these codes share one header.
			if(matchHeader == null || !headerText.toString().equals(matchHeader.getHeader())){
				matchHeader = new MatchHeader(headerText.toString());
				matchesList.add(matchHeader);
			}
			matchesList.add(match);
		}
		return matchesList;
	}
	
	private static List<Match> groupByRecentDelivery(List<Match> matches, String prefix) {
		List<Match> matchesList = new ArrayList<Match>();
		MatchHeader matchHeader = null;
		for(Match match: matches){
			String result = getHeader(match, prefix);
			if(matchHeader == null || !result.equals(matchHeader.getHeader())){
				matchHeader = new MatchHeader(result);
				matchesList.add(matchHeader);
			}
			matchesList.add(match);
		}
		return matchesList;
	}

	/**
	 * The prefix does two jobs: it is passed into the label, and it picks which date to use. Only
	 * the exact text "Matched" picks the match delivery date. Any other prefix uses the last
	 * communication date.
	 */
	private static String getHeader(Match match, String prefix) {
		long date;
		if(prefix.equals("Matched"))
			date = match.getMatchDeliveryDate();
		else
			date = match.getLastCommDate();
		return TimePastUtil.getTimePast(prefix, date);
	}
}
