/*
 * Converts JSON groups into Group objects. parse reads a group's name, abbreviation and id, then
 * passes each entry of its competidores array to StandingParser. parseList maps an array through
 * parse, keeping the array's order.
 */
package com.jaltedex.android.campeonatocarioca.parsers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jaltedex.android.core.data.model.Group;

public class GroupParser {
	
	public static Group parse(JSONObject groupObject) throws JSONException {
		Group group = null;
		if(groupObject != null) {
			group = new Group();
			group.setName(groupObject.getString("nome"));
			group.setAbbreviation(groupObject.getString("sigla"));
			group.setId(groupObject.getInt("id"));
			// The competidores key is required: if it is absent, getJSONArray throws and no group
			// is returned.
			JSONArray standingsArray = groupObject.getJSONArray("competidores");
			for(int iS = 0; iS < standingsArray.length(); iS++){
				JSONObject standingObject = standingsArray.getJSONObject(iS);
				// Standings are appended, in array order, to the list the new Group already holds.
				group.getStandings().add(StandingParser.parse(standingObject));
			}
		}
		return group;
	}

	public static List<Group> parseList(JSONArray groupsArray) throws JSONException {
		List<Group> groups = new ArrayList<Group>();
		for(int i = 0; i < groupsArray.length(); i++){
			// Any failing element aborts the whole list with a JSONException.
			groups.add(parse(groupsArray.getJSONObject(i)));
		}
		return groups;
	}
}
