/*
 * Holds one club: an id, a full name and an acronym such as FLA, set and read through plain
 * accessors with no checks.
 */
package com.jaltedex.android.core.data.model;

/**
 * Clube do campeonato.
 */
public class Club {

	private Integer id;
	private String name;
	private String acronym;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAcronym() {
		return acronym;
	}
	public void setAcronym(String acronym) {
		this.acronym = acronym;
	}
}
