// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.a;

/** A particle emitter: its centre and size. */
public abstract class a {
	public float centerX, centerY;
	public final float width, height;

	protected a(final float centerX, final float centerY, final float width, final float height) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.width = width;
		this.height = height;
	}

	/** Sets the centre's y. */
	public void d(final float centerY) {
		this.centerY = centerY;
	}
}
