// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.b.c;

/** Engine options. */
public class c {
	public final boolean fullscreen;
	public final f orientation;
	public final org.andengine.b.c.a.b resolutionPolicy;
	public final org.andengine.b.a.c camera;
	private final b audioOptions = new b();
	private final d renderOptions = new d();

	public c(final boolean fullscreen, final f orientation, final org.andengine.b.c.a.b resolutionPolicy, final org.andengine.b.a.c camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	/** Returns the audio options. */
	public b d() {
		return this.audioOptions;
	}

	/** Returns the render options. */
	public d e() {
		return this.renderOptions;
	}
}
