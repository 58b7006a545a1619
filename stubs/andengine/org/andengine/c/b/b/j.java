// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** Scale initializer, between two scales. */
public class j extends h {
	public j(final float minScale, final float maxScale) {
		super(minScale, maxScale);
	}
}
