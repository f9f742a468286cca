/*
 * Builds a Club from a JSON object's id, nome and sigla keys, returning null for a null object. A
 * missing or mistyped key throws JSONException.
 */
package com.jaltedex.android.campeonatocarioca.parsers;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaltedex.android.core.data.model.Club;

public class ClubParser {
	
	public static Club parse(JSONObject clubObject) throws JSONException{
		
		Club tempClub = null;
		if(clubObject != null){
			tempClub = new Club();
			tempClub.setId(clubObject.getInt("id"));
			tempClub.setName(clubObject.getString("nome"));
			tempClub.setAcronym(clubObject.getString("sigla"));
		}
		return tempClub;
	}
}
