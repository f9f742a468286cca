/*
 * Builds a Standing, a club's table row, from JSON. Every listed key is required as an integer,
 * except clube, which must be an object and is passed to ClubParser. A missing or mistyped key
 * throws JSONException, so no partial Standing is returned.
 */
package com.jaltedex.android.campeonatocarioca.parsers;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaltedex.android.core.data.model.Standing;

public class StandingParser {

	public static Standing parse(JSONObject standingObject) throws JSONException {
		Standing standing = null;
		if(standingObject != null) {
			standing = new Standing();
			standing.setPerformance(standingObject.getInt("aproveitamento"));
			// getJSONObject throws if clube is absent or not an object.
			standing.setClub(ClubParser.parse(standingObject.getJSONObject("clube")));
			standing.setLosses(standingObject.getInt("derrotas"));
			standing.setDraws(standingObject.getInt("empatou"));
			standing.setGoalsFor(standingObject.getInt("gols"));
			standing.setGoalsAgainst(standingObject.getInt("golsContra"));
			standing.setId(standingObject.getInt("id"));
			standing.setPlayed(standingObject.getInt("jogos"));
			standing.setPoints(standingObject.getInt("pontos"));
			standing.setGoalDifference(standingObject.getInt("saldoGols"));
			standing.setWins(standingObject.getInt("venceu"));
		}
		return standing;
	}

}
