// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.d.c.a;

import android.service.wallpaper.WallpaperService;

/**
 * The live wallpaper service: holds the engine built from f()'s options and, once its wallpaper's
 * surface is created, creates the resources, then the scene, then populates it.
 */
public abstract class a extends WallpaperService {
	/** The engine. */
	protected org.andengine.b.a_2 c;
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.d.a vertexBufferObjectManager = new org.andengine.opengl.d.a();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private boolean created;

	@Override
	public void onCreate() {
		super.onCreate();
		this.c = new org.andengine.b.a_2(this.f());
	}

	/** Returns the engine options. */
	public abstract org.andengine.b.c.c f();

	/** Creates the resources. */
	public abstract void a(org.andengine.e.b callback);

	/** Creates the scene. */
	public abstract void a(org.andengine.e.c callback);

	/** Populates the scene. */
	public abstract void a(org.andengine.c.c.e scene, org.andengine.e.d callback);

	/** Runs the start sequence once, when the wallpaper's first surface is created. */
	public void onSurfaceCreated() {
		if (!this.created) {
			this.created = true;
			this.a(() -> this.a(scene -> this.a(scene, () -> {
			})));
		}
	}

	/** Resumes the engine. */
	protected void b() {
		this.c.start();
	}

	/** Pauses the engine. */
	protected void c() {
		this.c.stop();
	}

	/** The wallpaper's offsets changed: the engine itself draws nothing to pan. */
	public void b(final float xOffset, final float yOffset, final float xOffsetStep, final float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {
	}

	/** Returns the vertex buffer manager. */
	public org.andengine.opengl.d.a r() {
		return this.vertexBufferObjectManager;
	}

	/** Returns the texture manager. */
	public org.andengine.opengl.c.e s() {
		return this.textureManager;
	}

	/** Returns the font manager. */
	public org.andengine.opengl.a.c t() {
		return this.fontManager;
	}
}
