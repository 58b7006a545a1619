// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** Rotation initializer, between two angles. */
public class i extends h {
	public i(final float minRotation, final float maxRotation) {
		super(minRotation, maxRotation);
	}
}
