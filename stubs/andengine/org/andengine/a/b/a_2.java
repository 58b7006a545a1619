// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.a.b;

import android.media.SoundPool;

/** A sound loaded in the pool, with its volume. */
public class a_2 {
	private final SoundPool pool;
	private final int soundId;
	public float volume = 1;
	/** The stream of the last play, 0 before any. */
	public int streamId;

	a_2(final SoundPool pool, final int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	/** Sets the volume, 0 to 1. */
	public void a(final float volume) {
		this.volume = volume;
	}

	/** Plays the sound once at its volume. */
	public void b() {
		this.streamId = this.pool.play(this.soundId, this.volume, this.volume, 1, 0, 1f);
	}
}
