// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.d.b.a.a.a.a.a;

/** A texture pack that cannot be read. */
public class a extends Exception {
	public a(final Throwable cause) {
		super(cause);
	}
}
