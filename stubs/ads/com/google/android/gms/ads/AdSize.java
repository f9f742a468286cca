// Stand-in for the ad service's banner size: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdSize {

	/** Banner of 320x50 dp. */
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
