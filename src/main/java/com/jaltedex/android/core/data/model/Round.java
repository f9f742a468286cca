package com.jaltedex.android.core.data.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rodada do campeonato com os seus jogos.
 */
public class Round {

	private Integer id;
	private Integer number;
	private String name;
	private Integer type;
	private Date startDate;
	/**
	 * Starts empty and is filled through getMatches, so it is never null.
	 */
	private List<Match> matches = new ArrayList<Match>();

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getNumber() {
		return number;
	}
	public void setNumber(Integer number) {
		this.number = number;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public List<Match> getMatches() {
		return matches;
	}

	/**
	 * Data do último jogo da rodada, ou a data de início quando nenhum jogo tem data.
	 */
	public Date getEndDate() {
		Date end = null;
		for ( Match match : matches ) {
			// Undated matches are skipped; on equal dates the first match found is kept.
			if ( match.getDate() != null && (end == null || match.getDate().after(end)) ) {
				end = match.getDate();
			}
		}
		// With no dated match and no start date this is null.
		return end != null ? end : startDate;
	}
}
