/*
 * Builds Round objects from JSON. parse reads the id, an optional start time and the jogos array,
 * whose entries MatchParser turns into the round's matches, then reads name, number and type.
 * parseList applies parse to each element of an array in order.
 */
package com.jaltedex.android.campeonatocarioca.parsers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jaltedex.android.core.data.model.Round;

public class RoundParser {

	public static Round parse(JSONObject roundObject) throws JSONException {
		Round round = null;
		if(roundObject != null){
			round = new Round();
			round.setId(roundObject.getInt("id"));
			// inicio may be absent or null, which leaves the start date unset. Otherwise it is
			// read as epoch milliseconds.
			if(roundObject.has("inicio") && !roundObject.isNull("inicio")) round.setStartDate(new Date(roundObject.getLong("inicio")));
			JSONArray matchArray = roundObject.getJSONArray("jogos");
			for(int iM = 0; iM < matchArray.length(); iM++){
				JSONObject matchObject = matchArray.getJSONObject(iM);
				// Matches are appended, in array order, to the list the new Round already holds.
				round.getMatches().add(MatchParser.parse(matchObject));
			}
			round.setName(roundObject.getString("nome"));
			// numero is the value the round buttons add or subtract one from to request a
			// neighbouring round.
			round.setNumber(roundObject.getInt("numero"));
			round.setType(roundObject.getInt("tipo"));
		}
		return round;
	}

	public static List<Round> parseList(JSONArray roundsArray) throws JSONException {
		List<Round> rounds = new ArrayList<Round>();
		for(int i = 0; i < roundsArray.length(); i++){
			// Any failing element aborts the whole list with a JSONException.
			rounds.add(parse(roundsArray.getJSONObject(i)));
		}
		return rounds;
	}

}
