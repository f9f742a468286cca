/*
 * Holds one group: id, name, abbreviation and its standings list, which starts empty and has no
 * setter, so callers fill it through getStandings.
 */
package com.jaltedex.android.core.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Grupo do campeonato com a classificação dos seus clubes.
 */
public class Group {

	private Integer id;
	private String name;
	private String abbreviation;
	private List<Standing> standings = new ArrayList<Standing>();

	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}
	public List<Standing> getStandings() {
		return standings;
	}
}
