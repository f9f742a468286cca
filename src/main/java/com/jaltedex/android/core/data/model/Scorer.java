/*
 * Holds one top-scorer entry: name, goal count and the standing row of the club scored for; the
 * parser test shows the team stays null when the JSON has no club.
 */
package com.jaltedex.android.core.data.model;

/**
 * Artilheiro do campeonato com o clube pelo qual marcou.
 */
public class Scorer {

	private Integer id;
	private String name;
	private Integer goals;
	private Standing team;

	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getGoals() {
		return goals;
	}
	public void setGoals(Integer goals) {
		this.goals = goals;
	}
	public Standing getTeam() {
		return team;
	}
	public void setTeam(Standing team) {
		this.team = team;
	}
}
