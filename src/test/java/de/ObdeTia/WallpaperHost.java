package de.ObdeTia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import weather.WeatherServer;

/** Does the host's part, as Android would: builds the service, takes its engine, shows it, lets frames run. */
final class WallpaperHost {
	final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
	final WallpaperEngine engine = (WallpaperEngine)this.service.onCreateEngine();

	/** Starts the weather stand-in on the port of the address the wallpaper asks. */
	static WeatherServer startWeatherServer(final Context context) throws IOException {
		return WeatherServer.start(Uri.parse(context.getString(R.string.weather_service_url)).getPort(), Path.of("stubs/weather/places.csv"));
	}

	/** An answer of the weather service with this condition and description, sunrise and wind direction. */
	static WeatherInfo weather(final String description, final String sunrise, final String windDirection) {
		final Properties values = new Properties();
		values.setProperty("condition", description);
		values.setProperty("description", description);
		values.setProperty("sunrise", sunrise);
		values.setProperty("sunset", "6:40 pm");
		values.setProperty("wind_direction", windDirection);
		values.setProperty("wind_speed", "");
		for (final String key : new String[] {"temp_c", "low_c", "high_c", "temp_f", "low_f", "high_f"}) {
			values.setProperty(key, String.valueOf(key.length() * (key.endsWith("f") ? 10 : 1)));
		}
		return new WeatherInfo(values);
	}

	/** Changes a preference on the settings screen as the user does. */
	static void change(final Preference preference, final String value) {
		if (preference instanceof TwoStatePreference) {
			((TwoStatePreference)preference).setChecked(Boolean.parseBoolean(value));
		} else if (preference instanceof ListPreference) {
			((ListPreference)preference).setValue(value);
		} else {
			((EditTextPreference)preference).setText(value);
		}
	}

	/** Grants the location permission and sets the last known passive location. */
	WallpaperHost locate(final double latitude, final double longitude) {
		shadowOf(this.service.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		final Location location = new Location(LocationManager.PASSIVE_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		shadowOf((LocationManager)this.service.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, location);
		return this;
	}

	/** Writes a setting as the settings screen does. */
	WallpaperHost set(final String key, final Object value) {
		final android.content.SharedPreferences.Editor editor = this.service.getSharedPreferences("livewallpaperservicesettings", Context.MODE_PRIVATE).edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean)value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer)value);
		} else {
			editor.putString(key, (String)value);
		}
		editor.commit();
		return this;
	}

	/** Creates the surface and makes the wallpaper visible. */
	WallpaperHost show() {
		this.engine.onSurfaceCreated(null);
		this.engine.onVisibilityChanged(true);
		return this;
	}

	/** Lets this many frames run. */
	WallpaperHost frames(final int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
		return this;
	}

	/** Runs main-thread work until done holds or the time is up; says whether it held. */
	boolean await(final BooleanSupplier done, final long millis) throws InterruptedException {
		for (long waited = 0; waited < millis; waited += 20) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	/** The scene's children in order, named by the service's fields, with the board and stone texts. */
	String describe() throws IllegalAccessException {
		final Map<Object, String> names = new IdentityHashMap<>();
		for (final Field field : LiveWallpaperService.class.getDeclaredFields()) {
			field.setAccessible(true);
			final Object value = field.get(this.service);
			if (value instanceof org.andengine.c.a) {
				names.putIfAbsent(value, field.getName());
			}
		}
		final org.andengine.c.c.e scene = this.service.mainScene;
		final StringBuilder out = new StringBuilder(String.format(Locale.US, "background (%.3f, %.3f, %.3f), scale %.2f x %.2f, camera centre (%.0f, %.0f)%n",
				scene.background.red, scene.background.green, scene.background.blue, scene.scaleX, scene.scaleY, this.service.engine.e().centerX, this.service.engine.e().centerY));
		for (int i = 0; i < scene.children.size(); i++) {
			final org.andengine.c.a child = scene.children.get(i);
			out.append(String.format(Locale.US, "%2d %-22s %-7s ", i, names.get(child), child.visible ? "shown" : "hidden"));
			if (child instanceof org.andengine.c.b.c_2) {
				final org.andengine.c.b.c_2 particles = (org.andengine.c.b.c_2)child;
				out.append(String.format(Locale.US, "emitter at (%6.1f, %6.1f) size %4.0f x %4.0f, %s%n", particles.emitter.centerX, particles.emitter.centerY,
						particles.emitter.width, particles.emitter.height, particles.spawnEnabled ? "spawning" : "not spawning"));
			} else {
				out.append(String.format(Locale.US, "at (%7.1f, %6.1f) size %4.0f x %4.0f alpha %.2f colour (%.2f, %.2f, %.2f) rotation %.0f%n",
						child.x, child.y, child.width, child.height, child.alpha, child.red, child.green, child.blue, child.rotation));
			}
		}
		out.append("board: ").append(this.service.textDescription.text).append(" | ").append(this.service.textCondition.text).append(" | ")
				.append(this.service.textHigh.text).append(" | ").append(this.service.textLow.text).append('\n');
		return out.append("stone: ").append(this.service.textStatus.text).append(this.service.textStatus.visible ? "" : " (hidden)").toString();
	}
}
