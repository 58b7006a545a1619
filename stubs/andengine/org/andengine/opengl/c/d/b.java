// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.c.d;

/** A texture region. */
public interface b {
	float getWidth();

	float getHeight();
}
