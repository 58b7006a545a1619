// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** A particle initializer: the values it was given. */
public abstract class h {
	public final float[] values;

	protected h(final float... values) {
		this.values = values;
	}
}
