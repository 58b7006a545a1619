// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.c.a;

/** A plain colour background. */
public class a {
	public float red, green, blue, alpha;

	public a(final float red, final float green, final float blue, final float alpha) {
		this.a(red, green, blue);
		this.alpha = alpha;
	}

	/** Sets the colour. */
	public void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
