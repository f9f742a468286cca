/*
 * Builds a Stadium from a JSON object's id and nome, returning null when given null.
 */
package com.jaltedex.android.campeonatocarioca.parsers;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaltedex.android.core.data.model.Stadium;

public class StadiumParser {
	
	public static Stadium parse(JSONObject stadiumObject) throws JSONException{
		Stadium stadium = null;
		if(stadiumObject != null) {
			stadium = new Stadium();
			stadium.setId(stadiumObject.getInt("id"));
			stadium.setName(stadiumObject.getString("nome"));
		}
		return stadium;
	}

}
