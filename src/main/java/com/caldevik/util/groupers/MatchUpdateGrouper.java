/*
 * Groups server updates under time-past headers. Each update's date string is parsed into
 * milliseconds, and the label comes from TimePastUtil. The loop adds a new UpdateHeader only when
 * the label differs from the one just before it, so the input order decides how the updates are
 * grouped.
 */
package com.caldevik.util.groupers;

import android.util.Log;

import com.caldevik.model.Update;
import com.caldevik.model.UpdateHeader;
import com.caldevik.util.TimePastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;

public class MatchUpdateGrouper {
	public static List<Update> group(List<Update> updates, String prefix) {
		List<Update> updateList = new ArrayList<Update>();
		UpdateHeader updateHeader = null;
		for(Update update: updates){
			String result = getHeader(update, prefix);
			// If neighbouring updates both fail to parse, they share the header made from the bare
			// prefix, because getHeader returns the same prefix string for each.
			if(updateHeader == null || !result.equals(updateHeader.getHeader())){
				updateHeader = new UpdateHeader(result);
				updateList.add(updateHeader);
			}
			updateList.add(update);
		}
		return updateList;
	}

	/**
	 * Dates must match the pattern exactly, e.g. "2011-03-04T10:15:30.000". On a parse failure the
	 * error is logged and the prefix alone is returned as the header.
	 */
	private static String getHeader(Update update, String prefix) {
		String dateFormatted = update.getDate();
		// DateUtils.parseDate tries each pattern in this array. Only one is given, so any other
		// layout, such as one without milliseconds, goes to the catch branch.
		String[] dateFormat = {"yyyy-MM-dd'T'HH:mm:ss.SSS"};
		Date date = null;
		try {
			date = DateUtils.parseDate(dateFormatted, dateFormat);
		} catch (DateParseException e) {
			Log.e("MatchUpdateGrouper", "Error parsing date from server: " + dateFormatted);
			e.printStackTrace();
			return prefix;
		}
	
		// getTime gives epoch milliseconds, the same unit the other groupers pass to TimePastUtil.
		return TimePastUtil.getTimePast(prefix, date.getTime());
	}
}
