package de.ObdeTia;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.WeatherServer;

/**
 * Starts the wallpaper in its host with the weather stand-in and prints what the scene holds. Not
 * part of the default test run: mvn -B -q test -Dtest=StartWallpaper. System properties of the run:
 * location=LATITUDE,LONGITUDE (Berlin by default; none for no location), city=NAME, settings=KEY=VALUE,... (changed on
 * the settings screen while the wallpaper runs), offset=X (the home screen's offset),
 * battery=PERCENT (80 by default), frames=N (frames to run, 600 by default), taps=N (taps on the
 * wallpaper, each printed during the run it starts).
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {
	@Test
	public void start() throws Exception {
		final WeatherServer weatherServer = WallpaperHost.startWeatherServer(RuntimeEnvironment.getApplication());
		try {
			final String[] location = System.getProperty("location", "52.52,13.40").split(",");
			final WallpaperHost host = new WallpaperHost();
			if (location.length == 2) {
				host.locate(Double.parseDouble(location[0]), Double.parseDouble(location[1]));
			}
			if (System.getProperty("city") != null) {
				host.set("city", System.getProperty("city"));
			}
			// The system's sticky battery broadcast, which the wallpaper's receiver gets when it registers.
			host.service.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("battery", 80)).putExtra(BatteryManager.EXTRA_SCALE, 100));
			host.show();
			host.await(() -> host.service.temperatureCelsius != 999, 5000);
			if (System.getProperty("settings") != null) {
				final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
				for (final String setting : System.getProperty("settings").split(",")) {
					final String[] keyAndValue = setting.split("=", 2);
					WallpaperHost.change(settings.findPreference(keyAndValue[0]), keyAndValue[1]);
				}
			}
			if (System.getProperty("offset") != null) {
				final float offset = Float.parseFloat(System.getProperty("offset"));
				host.engine.onOffsetsChanged(offset, 0, 0.25f, 0, 0, 0);
			}
			host.frames(Integer.getInteger("frames", 600));
			System.out.println(host.describe());
			for (int tap = 1; tap <= Integer.getInteger("taps", 0); tap++) {
				host.engine.onCommand(WallpaperManager.COMMAND_TAP, 360, 640, 0, null, false);
				final String run = host.service.ufoVisible ? "the UFO run" : host.service.quakeActive ? "the quake run" : "nothing";
				// Into the UFO's lift, or into the quake's shaking.
				host.frames(host.service.ufoVisible ? 450 : 100);
				System.out.println("\ntap " + tap + " started " + run + "; the scene a moment later:\n" + host.describe());
				host.frames(1000);
			}
		} finally {
			weatherServer.stop();
		}
	}
}
