// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

/** The engine: runs its update handlers each frame on the main Looper while started; sound and vibration. */
public class a_2 {
	private static final long FRAME_MILLIS = 16;
	private final org.andengine.b.c.c options;
	private final org.andengine.a.b.c soundManager;
	private final List<org.andengine.c.g.c> updateHandlers = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::onFrame;
	private Vibrator vibrator;
	private boolean running;
	private long lastFrameTime;

	public a_2(final org.andengine.b.c.c options) {
		this.options = options;
		this.soundManager = options.d().needsSound ? new org.andengine.a.b.c() : null;
	}

	/** Returns the camera. */
	public org.andengine.b.a.c e() {
		return this.options.camera;
	}

	/** Returns the sound manager, null unless the options ask for sound. */
	public org.andengine.a.b.c k() {
		return this.soundManager;
	}

	/** Enables the vibrator. */
	public void a(final Context context) {
		this.vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	/** Vibrates for this many milliseconds. */
	public void b(final long milliseconds) {
		if (this.vibrator == null) {
			throw new IllegalStateException("The vibrator is not enabled");
		}
		this.vibrator.vibrate(milliseconds);
	}

	/** Registers an update handler. */
	public void a(final org.andengine.c.g.c updateHandler) {
		this.updateHandlers.add(updateHandler);
	}

	public void start() {
		if (!this.running) {
			this.running = true;
			this.lastFrameTime = SystemClock.uptimeMillis();
			this.handler.postDelayed(this.frame, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.running = false;
		this.handler.removeCallbacks(this.frame);
	}

	private void onFrame() {
		final long now = SystemClock.uptimeMillis();
		final float elapsedSeconds = (now - this.lastFrameTime) / 1000f;
		this.lastFrameTime = now;
		for (final org.andengine.c.g.c updateHandler : this.updateHandlers) {
			updateHandler.a(elapsedSeconds);
		}
		if (this.running) {
			this.handler.postDelayed(this.frame, FRAME_MILLIS);
		}
	}
}
