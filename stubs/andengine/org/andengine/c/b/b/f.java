// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** Colour initializer. */
public class f extends h {
	public f(final float red, final float green, final float blue) {
		super(red, green, blue);
	}
}
