/*
 * Builds Scorer objects from JSON. parse reads id, gols and nome, plus an optional competidor
 * object that StandingParser turns into the team. parseList maps an array through parse, keeping
 * its order.
 */
package com.jaltedex.android.campeonatocarioca.parsers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jaltedex.android.core.data.model.Scorer;

public class ScorerParser {

	public static Scorer parse(JSONObject scorerObject) throws JSONException {
		Scorer scorer = null;
		if(scorerObject != null){
			scorer = new Scorer();
			scorer.setId(scorerObject.getInt("id"));
			scorer.setGoals(scorerObject.getInt("gols"));
			// competidor may be absent or null, in which case no team is set.
			if(scorerObject.has("competidor") && !scorerObject.isNull("competidor")) scorer.setTeam(StandingParser.parse(scorerObject.getJSONObject("competidor")));
			scorer.setName(scorerObject.getString("nome"));
		}
		return scorer;
	}

	public static List<Scorer> parseList(JSONArray scorersArray) throws JSONException {
		List<Scorer> scorers = new ArrayList<Scorer>();
		for(int i = 0; i < scorersArray.length(); i++){
			// Any failing element aborts the whole list with a JSONException.
			scorers.add(parse(scorersArray.getJSONObject(i)));
		}
		return scorers;
	}

}
