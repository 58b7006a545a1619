// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.e;

/** Told when the resources are created. */
public interface b {
	void a();
}
