/*
 * Inserts a MessageHeader before each run of messages that share the same time-past label from
 * TimePastUtil, built from the prefix and the sent date, and keeps the input order.
 */
package com.caldevik.util.groupers;

import com.caldevik.model.Message;
import com.caldevik.model.MessageHeader;
import com.caldevik.util.TimePastUtil;

import java.util.ArrayList;
import java.util.List;

public class CaldeVikMessageGrouper {
	
	public static List<Message> group(List<Message> messages, String prefix) {
		List<Message> messagesList = new ArrayList<Message>();
		MessageHeader header = null;
		for(Message msg: messages){
			String result = getHeader(msg, prefix);
			// Only a neighbouring message is compared, so the same label can get a second header
			// if another label comes between them.
			if(header == null || !result.equals(header.getHeader())){
				header = new MessageHeader(result);
				messagesList.add(header);
			}
			messagesList.add(msg);
		}
		return messagesList;
	}

	private static String getHeader(Message match, String prefix) {
		long date = match.getSentDate();
		return TimePastUtil.getTimePast(prefix, date);
	}
}
