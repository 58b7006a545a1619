// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** Blend function initializer (GL constants). */
public class e extends h {
	public e(final int source, final int destination) {
		super(source, destination);
	}
}
