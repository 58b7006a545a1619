// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.b.c;

/** Audio options. */
public class b {
	public boolean needsSound;

	/** Sets whether the engine plays sounds. */
	public void a(final boolean needsSound) {
		this.needsSound = needsSound;
	}
}
