/*
 * Robolectric tests of the frame loop and the scene it keeps: build order, sky scrolling, camera
 * panning, rotation, hidden frames, the battery glow, the hour-based sky, fixed themes and the sun
 * run. Tests steer the service by writing its public fields and then run frames through
 * WallpaperHost, which advances the main looper 16 milliseconds per frame. sun() places sunrise
 * and sunset relative to the hour read when the test instance is built, so each case picks day,
 * night or a transition hour relative to the clock.
 */
package de.ObdeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.BatteryManager;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final WallpaperHost host = new WallpaperHost();
	private final LiveWallpaperService service = this.host.service;
	private final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

	/** Puts sunrise and sunset this many hours before and after now. */
	private void sun(final int sunriseOffset, final int sunsetOffset) {
		// The sums are not wrapped: at hour 2, an offset of -5 gives -3.
		this.service.sunriseHour = this.hour + sunriseOffset;
		this.service.sunsetHour = this.hour + sunsetOffset;
	}

	/** Lets one frame rebuild the scene. */
	private void rebuild() {
		// The flag is set before the frame so that frame picks up the new sunriseHour and
		// sunsetHour.
		this.service.weatherUpdated = true;
		this.host.frames(1);
	}

	@Test
	public void startBuildsTheSceneAndRunsFrames() {
		this.sun(-5, 5);
		// Two frames, so the sky has scrolled twice and pulse has reached 2.
		this.host.show().frames(2);
		final LiveWallpaperService s = this.service;
		// The full child order, 28 entries; other tests check single places in this order.
		assertEquals(Arrays.asList(s.leftBackgroundSprite, s.rightBackgroundSprite, s.smallStoneSprite, s.stoneSprite, s.textStatus, s.sunSprite,
				s.rainDropsEmitter, s.snowEmitter, s.treeSprite, s.leftCloudEmitter, s.rightCloudEmitter, s.foregroundSprite, s.hamsterSprite,
				s.stoneGraySprite, s.stoneGlowSprite, s.lightningSprite, s.sparkEmitter, s.mouseSprite, s.boardSprite, s.textDescription, s.textHigh,
				s.textLow, s.textCondition, s.rainParticles, s.ufoSprite, s.birdSprite, s.rainDropsSmallEmitter, s.snowSmallEmitter), s.mainScene.children);
		// The default wind of 5 scrolls the sky 0.75 a frame.
		assertEquals(960 - 2 * 0.75f, s.rightBackgroundSprite.x, 0.001f);
		assertEquals(2.0f, s.pulse, 0);
	}

	@Test
	public void scrollingPansTheCameraAndMovesTheScene() {
		this.host.show().frames(1);
		// Offset 0 with a step of 0.25, five home screens, gives a centre x of 360 and the tree at
		// x 720.
		this.host.engine.onOffsetsChanged(0f, 0, 0.25f, 0, 0, 0);
		assertEquals(360, this.service.engine.e().centerX, 0);
		assertEquals(720, this.service.treeSprite.x, 0);
		// At offset 1 the centre moves 720, to 1080, while the tree moves only 40, to 760.
		this.host.engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
		assertEquals(1080, this.service.engine.e().centerX, 0);
		assertEquals(760, this.service.treeSprite.x, 0);
		assertEquals(870, this.service.stoneSprite.x, 0);
		assertEquals(1300, this.service.boardSprite.x, 0);
	}

	@Test
	public void rotationZoomsAndLaysOutForLandscape() {
		this.host.show().frames(1);
		// The qualifiers change the resources, and onConfigurationChanged is then called by hand,
		// as the system would call it.
		RuntimeEnvironment.setQualifiers("+land");
		final Configuration landscape = this.service.getResources().getConfiguration();
		this.service.onConfigurationChanged(landscape);
		// Landscape with neither wide nor tall set gives 0.40 by 0.97, as in SettingsTest.
		assertEquals(0.40f, this.service.mainScene.scaleX, 0);
		assertEquals(0.97f, this.service.mainScene.scaleY, 0);
		assertEquals(360, this.service.engine.e().centerX, 0);
		assertEquals(720, this.service.treeSprite.x, 0);
		assertEquals(200, this.service.stoneSprite.width, 0);
		// The weather effects are applied again: the default "Sunny" dims the clouds to 0.5.
		assertEquals(0.5f, this.service.leftBackgroundSprite.alpha, 0);
	}

	@Test
	public void hiddenWallpaperRunsNoFrames() {
		this.host.show().frames(1);
		this.host.engine.onVisibilityChanged(false);
		final float x = this.service.rightBackgroundSprite.x;
		// Hidden, 60 frames of looper time leave the sky x where it was.
		this.host.frames(60);
		assertEquals(x, this.service.rightBackgroundSprite.x, 0);
		this.host.engine.onVisibilityChanged(true);
		this.host.frames(1);
		assertNotEquals(x, this.service.rightBackgroundSprite.x, 0);
	}

	@Test
	public void batteryLevelAndChargingReachTheColouredStone() {
		this.sun(-5, 5);
		this.host.show();
		// A level of 40 on a scale of 100 gives batteryLevel 40 × 100 / 100 = 40 in
		// BatteryReceiver and a glow alpha of 0.4.
		this.service.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
		this.host.frames(1);
		assertEquals(0.4f, this.service.stoneGlowSprite.alpha, 0.0001f);
		// Plugged in, chargingSources becomes 1 and the glow follows pulse / 200 instead of the
		// level.
		this.service.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
		this.host.frames(30);
		assertEquals(this.service.pulse / 200f, this.service.stoneGlowSprite.alpha, 0.0001f);
		// Unplugged but docked: the glow still pulses; undocked it goes back to the level.
		this.service.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
		// The receiver keeps charging and docked apart, so the unplugged battery broadcast and the
		// desk dock still add up to one source.
		this.service.sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
		this.host.frames(10);
		assertEquals(this.service.pulse / 200f, this.service.stoneGlowSprite.alpha, 0.0001f);
		// Undocked and unplugged, the count falls to 0 and the alpha goes back to the level, 0.4.
		this.service.sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED));
		this.host.frames(1);
		assertEquals(0.4f, this.service.stoneGlowSprite.alpha, 0.0001f);
	}

	@Test
	public void theHourChoosesDayNightOrTransition() {
		final LiveWallpaperService s = this.service;
		this.sun(-5, 5);
		this.host.show().frames(1);
		assertTrue(s.stoneSprite.visible);
		assertFalse(s.smallStoneSprite.visible);
		assertFalse(s.mainScene.children.contains(s.starsSprite));
		assertEquals(s.blueLevel, s.backgroundColor.blue, 0);

		// Sunrise after now and sunset before it count as night: stars join the scene, the small
		// stone replaces the stone and blue is blueLevel / 6.5.
		this.sun(5, -5);
		this.rebuild();
		assertEquals(s.starsSprite, s.mainScene.a(2));
		assertFalse(s.stoneSprite.visible);
		assertTrue(s.smallStoneSprite.visible);
		assertEquals(s.blueLevel / 6.5f, s.backgroundColor.blue, 0.0001f);

		this.sun(-5, 0);
		this.rebuild();
		assertTrue(s.stoneSprite.visible);
		// In the sunset hour the divisor grows with the minute: minute 0 gives blueLevel / 1.5 and
		// minute 30 gives blueLevel / 2.5.
		assertEquals(s.blueLevel / (1.5f + s.currentMinute / 30f), s.backgroundColor.blue, 0.0001f);

		// In the sunrise hour the stone comes before the small stone.
		this.sun(0, 5);
		this.rebuild();
		assertEquals(s.stoneSprite, s.mainScene.a(2));
		assertEquals(s.smallStoneSprite, s.mainScene.a(3));
	}

	@Test
	public void fixedThemesIgnoreTheHour() {
		final LiveWallpaperService s = this.service;
		this.sun(-5, 5);
		this.host.show();
		// Each row holds a theme, its expected blue and whether stars show; the day hours set
		// above would give neither, so only the theme decides.
		final Object[][] cases = {{"tag", 0.9f, false}, {"abendrot", 0.05f, false}, {"nacht", 0.075f, true}};
		for (final Object[] themeBlueAndStars : cases) {
			// One frame applies the written theme without weatherUpdated being set.
			this.host.set("theme", (String)themeBlueAndStars[0]).frames(1);
			assertEquals((float)themeBlueAndStars[1], s.backgroundColor.blue, 0.0001f);
			assertEquals(themeBlueAndStars[2], s.mainScene.children.contains(s.starsSprite));
		}
	}

	@Test
	public void theWindSetsTheSkyScrollStep() {
		final LiveWallpaperService s = this.service;
		this.host.show().frames(1);
		// Pairs of wind speed and the step the sky moves left in one frame; each case reads x just
		// before its own frame.
		final float[][] cases = {{10, 1.5f}, {8, 1.25f}, {3, 0.5f}, {0, 0.25f}, {7.5f, 0}};
		for (final float[] windAndStep : cases) {
			s.windSpeed = windAndStep[0];
			final float x = s.rightBackgroundSprite.x;
			this.host.frames(1);
			assertEquals("wind " + windAndStep[0], x - windAndStep[1], s.rightBackgroundSprite.x, 0.0001f);
		}
		// With cloud speed off the step is a fixed 1, whatever the wind.
		s.cloudSpeedEnabled = false;
		float x = s.rightBackgroundSprite.x;
		this.host.frames(1);
		assertEquals(x - 1, s.rightBackgroundSprite.x, 0.0001f);
		// With the sun hidden the sky scrolls the other way.
		s.sunVisible = false;
		x = s.rightBackgroundSprite.x;
		this.host.frames(1);
		assertEquals(x + 1, s.rightBackgroundSprite.x, 0.0001f);
	}

	@Test
	public void theSunRunCrossesTheSkyAndResets() {
		final LiveWallpaperService s = this.service;
		this.host.show().frames(1);
		// The frame after the start shows the sun at (2400, 3200).
		s.sunMoving = true;
		this.host.frames(1);
		assertTrue(s.sunSprite.visible);
		assertEquals(2400, s.sunSprite.x, 0);
		assertEquals(3200, s.sunSprite.y, 0);
		// The sun is still moving after 1 + 1599 frames; frame 1601 ends the run and leaves sunX
		// and sunY at the start point.
		this.host.frames(1599);
		assertTrue(s.sunMoving);
		this.host.frames(1);
		assertFalse(s.sunMoving);
		assertFalse(s.sunSprite.visible);
		assertEquals(2400, s.sunX, 0);
		assertEquals(3200, s.sunY, 0);
	}
}
