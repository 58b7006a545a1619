// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c;

/** An entity: position, size, colour, alpha, rotation and visibility. */
public class a {
	public float x, y, width, height, rotation;
	public float red = 1, green = 1, blue = 1, alpha = 1;
	public boolean visible = true;
	public boolean culling;
	public int blendSource = -1, blendDestination = -1;

	public a(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Sets the position. */
	public void b(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** Sets x. */
	public void b(final float x) {
		this.x = x;
	}

	/** Returns x. */
	public float g() {
		return this.x;
	}

	/** Sets the size. */
	public void c(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	/** Sets the rotation in degrees. */
	public void c(final float rotation) {
		this.rotation = rotation;
	}

	/** Sets the colour. */
	public void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** Sets alpha. */
	public void e(final float alpha) {
		this.alpha = alpha;
	}

	/** Shows or hides the entity. */
	public void a(final boolean visible) {
		this.visible = visible;
	}

	/** Turns culling on or off. */
	public void b(final boolean culling) {
		this.culling = culling;
	}

	/** Sets the blend function (GL constants). */
	public void a(final int source, final int destination) {
		this.blendSource = source;
		this.blendDestination = destination;
	}
}
