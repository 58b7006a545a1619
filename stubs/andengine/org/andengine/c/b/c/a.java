// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.c;

/** Alpha modifier: from one alpha to another between two times of a particle's life. */
public class a extends b {
	public a(final float fromTime, final float toTime, final float fromAlpha, final float toAlpha) {
		super(fromTime, toTime, fromAlpha, toAlpha);
	}
}
