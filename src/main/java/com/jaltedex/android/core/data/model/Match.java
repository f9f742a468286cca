/*
 * Holds one match of a round: the home and visiting sides as standing rows, which carry the clubs,
 * plus date, stadium and goals. Every field is a nullable object, so a match with no date, stadium
 * or goals can be built, and parsing leaves those fields null when the keys are absent.
 */
package com.jaltedex.android.core.data.model;

import java.util.Date;

/**
 * Jogo de uma rodada; gols nulos indicam jogo ainda não disputado.
 */
public class Match {

	private Integer id;
	private Standing homeTeam;
	private Standing visitorTeam;
	private Date date;
	private Stadium stadium;
	/**
	 * Null until the match is played, like visitorGoals.
	 */
	private Integer homeGoals;
	private Integer visitorGoals;

	public void setId(Integer id) {
		this.id = id;
	}
	public Standing getHomeTeam() {
		return homeTeam;
	}
	public void setHomeTeam(Standing homeTeam) {
		this.homeTeam = homeTeam;
	}
	public Standing getVisitorTeam() {
		return visitorTeam;
	}
	public void setVisitorTeam(Standing visitorTeam) {
		this.visitorTeam = visitorTeam;
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public Stadium getStadium() {
		return stadium;
	}
	public void setStadium(Stadium stadium) {
		this.stadium = stadium;
	}
	public Integer getHomeGoals() {
		return homeGoals;
	}
	public void setHomeGoals(Integer homeGoals) {
		this.homeGoals = homeGoals;
	}
	public Integer getVisitorGoals() {
		return visitorGoals;
	}
	public void setVisitorGoals(Integer visitorGoals) {
		this.visitorGoals = visitorGoals;
	}
}
