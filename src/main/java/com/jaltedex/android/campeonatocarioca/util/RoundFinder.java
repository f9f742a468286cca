/*
 * Picks a round from a list in one of two ways: by date, relative to the end of tomorrow, or by
 * matching an id with findRoundById.
 */
package com.jaltedex.android.campeonatocarioca.util;

import com.jaltedex.android.core.data.model.Round;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RoundFinder {
	public static Round currentRound(List<Round> rounds) {
		Round current = null;
		
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.set(Calendar.HOUR_OF_DAY, 23);
		tomorrow.set(Calendar.MINUTE, 59);
		tomorrow.set(Calendar.SECOND, 59);
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		Date tomorrowEnd = tomorrow.getTime();
		for ( int i=0; i<rounds.size(); i++ ) {
			current = rounds.get(i);
			Date roundEnd = current.getEndDate();
			// The end of tomorrow is today at 23:59:59 plus one day. For example, with rounds
			// ending on days 10, 17 and 24 and today being day 15, the limit is day 16 at
			// 23:59:59. The day-17 round is the first that does not end before it, so the day-10
			// round is returned. If no round qualifies, the last round is kept, and an empty list
			// gives null.
			if ( !tomorrowEnd.after(roundEnd) ) {
				current = rounds.get(i == 0 ? 0 : i-1);
				break;
			}
		}
		
		return current;
	}
	
	public static Round findRoundById(List<Round> rounds, Integer id) {
		Round found = null;
		
		Iterator<Round> itr = rounds.iterator();
		while ( itr.hasNext() ) {
			Round r = itr.next();
			if ( r.getId().equals(id) ) {
				found = r;
				break;
			}
		}
		
		return found;
	}
}
