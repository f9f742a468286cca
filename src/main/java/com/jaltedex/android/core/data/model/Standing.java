/*
 * Holds one club's row in a group table: the club plus games, wins, draws, losses, goals for and
 * against, goal difference, points and performance. Values are stored as set, with nothing derived
 * here, so points and goal difference agree with the counts only when the producer sets them that
 * way.
 */
package com.jaltedex.android.core.data.model;

/**
 * Linha da classificação de um clube.
 */
public class Standing {

	private Integer id;
	private Club club;
	private Integer played;
	private Integer wins;
	private Integer draws;
	private Integer losses;
	private Integer goalsFor;
	private Integer goalsAgainst;
	private Integer goalDifference;
	private Integer points;
	/**
	 * In the served data, a whole-number percentage of the points available: 3 games with 7 points
	 * give 78, since 7 of 9 is 77.8%.
	 */
	private Integer performance;

	public void setId(Integer id) {
		this.id = id;
	}
	public Club getClub() {
		return club;
	}
	public void setClub(Club club) {
		this.club = club;
	}
	public Integer getPlayed() {
		return played;
	}
	public void setPlayed(Integer played) {
		this.played = played;
	}
	public Integer getWins() {
		return wins;
	}
	public void setWins(Integer wins) {
		this.wins = wins;
	}
	public Integer getDraws() {
		return draws;
	}
	public void setDraws(Integer draws) {
		this.draws = draws;
	}
	public Integer getLosses() {
		return losses;
	}
	public void setLosses(Integer losses) {
		this.losses = losses;
	}
	public Integer getGoalsFor() {
		return goalsFor;
	}
	public void setGoalsFor(Integer goalsFor) {
		this.goalsFor = goalsFor;
	}
	public Integer getGoalsAgainst() {
		return goalsAgainst;
	}
	public void setGoalsAgainst(Integer goalsAgainst) {
		this.goalsAgainst = goalsAgainst;
	}
	public Integer getGoalDifference() {
		return goalDifference;
	}
	public void setGoalDifference(Integer goalDifference) {
		this.goalDifference = goalDifference;
	}
	public Integer getPoints() {
		return points;
	}
	public void setPoints(Integer points) {
		this.points = points;
	}
	public Integer getPerformance() {
		return performance;
	}
	public void setPerformance(Integer performance) {
		this.performance = performance;
	}
}
