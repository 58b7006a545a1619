// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.c;

/** Scale modifier: from one scale to another between two times of a particle's life. */
public class e extends b {
	public e(final float fromTime, final float toTime, final float fromScale, final float toScale) {
		super(fromTime, toTime, fromScale, toScale);
	}
}
