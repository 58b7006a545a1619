// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** Lifetime initializer, in seconds. */
public class g extends h {
	public g(final float lifetime) {
		super(lifetime);
	}
}
