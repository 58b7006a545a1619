// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.a;

/** An ellipse emitter. */
public class d extends a {
	public d(final float centerX, final float centerY, final float width, final float height) {
		super(centerX, centerY, width, height);
	}
}
