// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.b.a;

/** The camera: its centre and size. It moves at once: there is no rendering to move smoothly. */
public class c {
	public float centerX, centerY;
	public final float width, height;

	public c(final float x, final float y, final float width, final float height, final float maxVelocityX, final float maxVelocityY, final float maxZoomFactorChange) {
		this.width = width;
		this.height = height;
		this.a(x + width / 2, y + height / 2);
	}

	/** Sets the centre. */
	public void a(final float centerX, final float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}
}
