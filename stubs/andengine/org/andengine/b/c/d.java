// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.b.c;

/** Render options: one flag, kept; nothing renders. */
public class d {
	public boolean enabled;

	/** Sets the flag. */
	public void a(final boolean enabled) {
		this.enabled = enabled;
	}
}
