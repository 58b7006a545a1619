// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.c;

/** Texture options. */
public class g {
	/** Bilinear filtering. */
	public static final g b = new g();
}
