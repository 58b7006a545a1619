// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.d.b.a.a.a.a;

import android.content.res.AssetManager;

/** A texture pack: its atlas image and its regions. */
public class b {
	private final AssetManager assets;
	public final String imagePath;
	private final j library = new j();
	public boolean loaded;

	b(final AssetManager assets, final String imagePath) {
		this.assets = assets;
		this.imagePath = imagePath;
	}

	/** Loads the atlas image; a missing file throws. */
	public void b() {
		org.andengine.opengl.c.d.c.decode(this.assets, this.imagePath);
		this.loaded = true;
	}

	/** Returns the regions. */
	public j a() {
		return this.library;
	}
}
