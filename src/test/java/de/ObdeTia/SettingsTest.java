/*
 * Robolectric tests that settings reach the running service, written either through the real
 * SettingsActivity or straight into the preferences file WallpaperHost.set writes. The activity
 * names that same file, so both paths feed the same values to the service. The tests cover the
 * scene order after a theme or stone colour change, Fahrenheit texts from a fixed weather answer,
 * the scene scale for the wide and tall options in both orientations, and the day sky colour.
 */
package de.ObdeTia;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final WallpaperHost host = new WallpaperHost();
	private final LiveWallpaperService service = this.host.service;

	private SettingsActivity openSettings() {
		// setup() creates, starts and resumes the activity, so its preferences are loaded before
		// findPreference is called.
		return Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	private void assertScale(final float scaleX, final float scaleY) {
		assertEquals(scaleX, this.service.mainScene.scaleX, 0);
		assertEquals(scaleY, this.service.mainScene.scaleY, 0);
	}

	@Test
	public void changesOnTheScreenReachTheRunningWallpaper() {
		this.host.show().frames(1);
		final SettingsActivity settings = this.openSettings();
		// Both changes go through the preference widgets, which write the file; one frame then
		// lets the service rebuild.
		WallpaperHost.change(settings.findPreference("theme"), "nacht");
		WallpaperHost.change(settings.findPreference("steinfarbe"), "rot");
		this.host.frames(1);
		assertEquals(this.service.starsSprite, this.service.mainScene.a(2));
		assertEquals(this.service.stoneRotSprite, this.service.mainScene.a(15));
	}

	@Test
	public void celsiusOffGivesFahrenheitOnBoardAndStone() {
		this.host.set("celsius", false).show();
		this.service.onWeatherReceived(WallpaperHost.weather("Fog", "7:05 am", "200"));
		// WallpaperHost.weather stores key length times 10 for Fahrenheit keys: low_f gives 5 × 10
		// = 50 and high_f gives 6 × 10 = 60; the board texts are checked before any frame runs.
		assertEquals("low: 50°", this.service.textLow.text);
		assertEquals("high: 60°", this.service.textHigh.text);
		this.host.frames(1);
		// The stone text shows temp_f, 6 × 10 = 60, after one frame.
		assertEquals("60°", this.service.textStatus.text);
	}

	@Test
	public void wideAndTallGiveTheScale() {
		this.host.show();
		// Each check follows the commit with no frame run, so the test expects the scale to change
		// as soon as the setting is written.
		this.host.set("hoeher", true);
		this.assertScale(1, 1.03f);
		this.host.set("hoeher", false).set("breiter", true);
		this.assertScale(1, 1);
		// In landscape the x scale is 0.42 with breiter on and 0.40 with it off; the y scale is
		// 1.03 with hoeher on and 0.97 with it off.
		RuntimeEnvironment.setQualifiers("+land");
		this.host.set("hoeher", true);
		this.assertScale(0.42f, 1.03f);
		this.host.set("breiter", false);
		this.assertScale(0.40f, 1.03f);
		this.host.set("hoeher", false);
		this.assertScale(0.40f, 0.97f);
	}

	@Test
	public void theChosenColourGivesTheDaySky() {
		final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Sunrise five hours before and sunset five hours after the current hour put the sky in
		// its day state.
		this.service.sunriseHour = hour - 5;
		this.service.sunsetHour = hour + 5;
		this.host.show();
		// Color.rgb(90, 170, 255), stored as an int.
		WallpaperHost.change(this.openSettings().findPreference("color1"), "-10835201");
		this.host.frames(1);
		assertEquals(1 - 165 / 256f, this.service.backgroundColor.red, 0.0001f);
		assertEquals(1 - 85 / 256f, this.service.backgroundColor.green, 0.0001f);
		assertEquals(1 - 1 / 256f, this.service.backgroundColor.blue, 0.0001f);
	}
}
