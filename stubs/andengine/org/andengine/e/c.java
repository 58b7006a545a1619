// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.e;

/** Told when the scene is created. */
public interface c {
	void a(org.andengine.c.c.e scene);
}
