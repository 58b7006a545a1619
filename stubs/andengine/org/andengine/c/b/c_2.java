// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/** A particle system: its emitter, rates, initializers, modifiers and spawn flag. No particle is simulated. */
public class c_2 extends org.andengine.c.a {
	public final org.andengine.c.b.a.a emitter;
	public final float minRate, maxRate;
	public final int maxParticles;
	public final org.andengine.opengl.c.d.b region;
	public final List<org.andengine.c.b.b.h> initializers = new ArrayList<>();
	public final List<org.andengine.c.b.c.b> modifiers = new ArrayList<>();
	public boolean spawnEnabled = true;

	public c_2(final org.andengine.c.b.a.a emitter, final float minRate, final float maxRate, final int maxParticles, final org.andengine.opengl.c.d.b region, final org.andengine.opengl.d.a vertexBufferObjectManager) {
		super(0, 0, 0, 0);
		this.emitter = emitter;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxParticles = maxParticles;
		this.region = region;
	}

	/** Adds an initializer. */
	public void a(final org.andengine.c.b.b.h initializer) {
		this.initializers.add(initializer);
	}

	/** Adds a modifier. */
	public void a(final org.andengine.c.b.c.b modifier) {
		this.modifiers.add(modifier);
	}

	/** Removes an initializer. */
	public void b(final org.andengine.c.b.b.h initializer) {
		this.initializers.remove(initializer);
	}

	/** Turns spawning on or off. */
	public void c(final boolean spawnEnabled) {
		this.spawnEnabled = spawnEnabled;
	}

	/** Resets the system: with no simulated particles there is nothing to clear. */
	public void n() {
	}
}
