// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.g;

/** An update handler: the engine calls it once a frame. */
public abstract class c {
	/** One frame; elapsedSeconds since the last. */
	public abstract void a(float elapsedSeconds);
}
