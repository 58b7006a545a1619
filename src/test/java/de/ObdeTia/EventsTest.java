/*
 * Robolectric tests of the tap-started UFO and quake runs and the weather-started thunder run.
 * Each test builds a fresh WallpaperHost, shows it and runs one frame, then sets the service's
 * public fields directly or taps, and counts frames up to the one that ends the run.
 * WallpaperHost.frames advances the main looper 16 milliseconds per frame, so every count here
 * rests on that step.
 */
package de.ObdeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
	private final WallpaperHost host = new WallpaperHost();
	private final LiveWallpaperService service = this.host.service;

	private void tap() {
		// The engine's onCommand does not read the position; it picks the run with a random
		// boolean.
		this.host.engine.onCommand(WallpaperManager.COMMAND_TAP, 100, 200, 0, null, false);
	}

	@Test
	public void aTapStartsARunWithItsSoundOnlyWithEventsOn() {
		this.host.show().frames(1);
		this.tap();
		assertFalse(this.service.ufoVisible || this.service.quakeActive);
		this.host.set("events", true);
		this.tap();
		// Exactly one flag is set, since the engine sets either ufoVisible or quakeActive on a
		// tap.
		assertTrue(this.service.ufoVisible != this.service.quakeActive);
		assertNotEquals(0, (this.service.ufoVisible ? this.service.ufoSound : this.service.quakeSound).streamId);
		// The sound setting mutes every sound on the next rebuild.
		this.host.set("sound", false).frames(1);
		assertEquals(0, this.service.ufoSound.volume, 0);
		assertEquals(0, this.service.crackSound.volume, 0);
	}

	@Test
	public void theUfoRunTakes602FramesAndResets() {
		this.host.show().frames(1);
		this.service.ufoVisible = true;
		this.host.frames(300);
		assertTrue(this.service.ufoSprite.visible);
		assertTrue(this.service.rainParticles.visible);
		// After 300 + 301 = 601 frames the run still shows, with the UFO at y 2350 and the mouse
		// at y 1761.
		this.host.frames(301);
		assertTrue(this.service.ufoVisible);
		assertEquals(2350, this.service.ufoSprite.y, 0);
		assertEquals(1761, this.service.mouseSprite.y, 0);
		// Frame 602 ends the run and resets the UFO to y 1150 and width 150, with its timer at 0.
		this.host.frames(1);
		assertFalse(this.service.ufoVisible);
		assertFalse(this.service.ufoSprite.visible);
		assertEquals(1150, this.service.ufoSprite.y, 0);
		assertEquals(150, this.service.ufoSprite.width, 0);
		assertEquals(0, this.service.ufoTimer);
	}

	@Test
	public void theQuakeShakesAndVibratesFor902Frames() {
		this.host.show().frames(1);
		this.service.quakeActive = true;
		this.host.frames(1);
		assertEquals(50, shadowOf((Vibrator)this.service.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(this.service.leftCloudEmitter.visible && this.service.leftCloudEmitter.spawnEnabled);
		// Frames 2 to 901 keep the quake active; the test expects the tree at x 715 on that frame.
		this.host.frames(900);
		assertTrue(this.service.quakeActive);
		assertEquals(715, this.service.treeSprite.x, 0);
		// Frame 902 ends the quake and hides the left cloud emitter.
		this.host.frames(1);
		assertFalse(this.service.quakeActive);
		assertFalse(this.service.leftCloudEmitter.visible);
	}

	@Test
	public void thunderWeatherFlashesTheLightningFor91FramesWithItsSounds() {
		this.host.show().frames(1);
		this.service.onWeatherReceived(WallpaperHost.weather("Thunder", "7:05 am", "200"));
		// One frame after the answer arrives, the thunder run is active and both of its sounds
		// have a nonzero stream id.
		this.host.frames(1);
		assertTrue(this.service.thunderActive);
		assertNotEquals(0, this.service.blitzSound.streamId);
		assertNotEquals(0, this.service.crackSound.streamId);
		this.host.frames(90);
		assertTrue(this.service.lightningSprite.visible);
		// After 1 + 90 frames the lightning still shows; the next frame ends the run and hides it.
		this.host.frames(1);
		assertFalse(this.service.thunderActive);
		assertFalse(this.service.lightningSprite.visible);
	}
}
