// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.a;

import android.graphics.Typeface;

/** A font: typeface, size, antialiasing and colour. */
public class a_2 {
	public final Typeface typeface;
	public final float size;
	public final boolean antiAlias;
	public final int color;
	public boolean loaded;

	a_2(final Typeface typeface, final float size, final boolean antiAlias, final int color) {
		this.typeface = typeface;
		this.size = size;
		this.antiAlias = antiAlias;
		this.color = color;
	}

	/** Loads the font. */
	public void d() {
		this.loaded = true;
	}
}
