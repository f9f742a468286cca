package com.jaltedex.android.core.data.model;

/**
 * Estádio onde um jogo é disputado.
 */
public class Stadium {

	private Integer id;
	/**
	 * A match with no stadium holds null, and its row shows empty text.
	 */
	private String name;

	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
