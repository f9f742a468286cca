// Substituto do tamanho de banner do serviço de anúncios, que não é reconstruído aqui.
package com.google.android.gms.ads;

public class AdSize {

	/** Banner de 320x50 dp. */
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
