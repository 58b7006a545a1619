// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.c;

/** A particle modifier: the values it was given. */
public abstract class b extends org.andengine.c.b.b.h {
	protected b(final float... values) {
		super(values);
	}
}
