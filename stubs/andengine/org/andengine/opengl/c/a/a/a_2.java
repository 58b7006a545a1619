// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.c.a.a;

/** A bitmap texture atlas. */
public class a_2 {
	public final int width, height;
	public final org.andengine.opengl.c.g options;
	public boolean loaded;

	public a_2(final org.andengine.opengl.c.e textureManager, final int width, final int height, final org.andengine.opengl.c.g options) {
		this.width = width;
		this.height = height;
		this.options = options;
	}

	/** Loads the atlas. */
	public void f() {
		this.loaded = true;
	}
}
