// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.a.b;

import android.media.SoundPool;

/** The sound manager: the pool the sounds play in. */
public class c {
	public final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
}
