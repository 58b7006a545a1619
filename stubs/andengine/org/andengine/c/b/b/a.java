// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** Alpha initializer. */
public class a extends h {
	public a(final float alpha) {
		super(alpha);
	}
}
