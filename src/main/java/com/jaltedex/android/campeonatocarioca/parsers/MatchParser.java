/*
 * Builds a Match from JSON. The home and visitor entries are parsed as full standings, and the
 * stadium goes through StadiumParser. Date, stadium and goals may be JSON null, while id is
 * required.
 */
package com.jaltedex.android.campeonatocarioca.parsers;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaltedex.android.core.data.model.Match;

public class MatchParser {

	public static Match parse(JSONObject matchObject) throws JSONException {
		Match match = null;
		if(matchObject != null){
			match = new Match();
			// Both team objects are required and must carry every key StandingParser reads.
			match.setHomeTeam(StandingParser.parse(matchObject.getJSONObject("competidorMandante")));
			match.setVisitorTeam(StandingParser.parse(matchObject.getJSONObject("competidorVisitante")));
			// isNull is checked first because getLong throws on JSON null. Otherwise the value is
			// taken as epoch milliseconds.
			match.setDate(matchObject.isNull("data")?null:new Date(matchObject.getLong("data")));
			// StadiumParser returns null for a null object, so a null estadio gives no stadium.
			match.setStadium(StadiumParser.parse(matchObject.isNull("estadio")?null:matchObject.getJSONObject("estadio")));
			// Same isNull guard for each goal count, since getInt throws on JSON null.
			match.setHomeGoals(matchObject.isNull("golsMandante")?null:matchObject.getInt("golsMandante"));
			match.setVisitorGoals(matchObject.isNull("golsVisitante")?null:matchObject.getInt("golsVisitante"));
			match.setId(matchObject.getInt("id"));
		}
		return match;
	}
}
