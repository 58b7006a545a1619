/*
 * Builds each weather request from the service address resource, the query parameter of a
 * WeatherLocationType and the URL-encoded place. It runs the request on a fresh thread and posts
 * the parsed WeatherInfo back through a main-looper Handler. The answer body is read as Java
 * properties in UTF-8, so each key=value line becomes one field that WeatherInfo later reads by
 * key. The one shared instance holds a single setting, the search mode, which only
 * requestByPlaceName reads.
 */
package de.ObdeTia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Asks the weather service at the address of the string resource weather_service_url, off the main
 * thread, and hands its answer to the listener on the main thread. An error answer hands nothing.
 */
final class WeatherFetcher {
	/**
	 * The constructor is private, so this is the only instance, and a search mode set by one
	 * caller applies to every later place-name request.
	 */
	private static final WeatherFetcher INSTANCE = new WeatherFetcher();
	private WeatherLocationType searchMode = WeatherLocationType.PLACE_NAME;

	private WeatherFetcher() {
	}

	static WeatherFetcher getInstance() {
		return INSTANCE;
	}

	/** How requestByPlaceName names its place. */
	void setSearchMode(final WeatherLocationType searchMode) {
		this.searchMode = searchMode;
	}

	void requestByLocation(final Context context, final String latitude, final String longitude, final WeatherListener listener) {
		// Both coordinates go as one value, for example "52.52,13.40", under the ll parameter;
		// fetch percent-encodes the comma with the rest.
		this.request(context, WeatherLocationType.COORDINATES, latitude + "," + longitude, listener);
	}

	void requestByPlaceName(final Context context, final String name, final WeatherListener listener) {
		this.request(context, this.searchMode, name, listener);
	}

	private void request(final Context context, final WeatherLocationType type, final String place, final WeatherListener listener) {
		// The address ends in "=" so that fetch only appends the encoded place; the resource is
		// read here, on the calling thread.
		final String address = context.getString(R.string.weather_service_url) + "?" + type.parameter + "=";
		// Made before the thread starts, so the answer reaches the main looper whichever thread
		// called request.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			final WeatherInfo weatherInfo = fetch(address, place);
			if (weatherInfo != null) {
				mainHandler.post(() -> listener.onWeatherReceived(weatherInfo));
			}
		}).start();
	}

	private static WeatherInfo fetch(final String address, final String place) {
		try {
			// URLEncoder turns spaces into "+" and other reserved characters into percent escapes
			// before the place is appended.
			final HttpURLConnection connection = (HttpURLConnection)new URL(address + URLEncoder.encode(place, "UTF-8")).openConnection();
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					Log.w("WETTER", "No weather for " + place + ": " + connection.getResponseCode());
					return null;
				}
				final Properties values = new Properties();
				values.load(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
				return new WeatherInfo(values);
			} finally {
				// Runs on every way out of the inner try, the early null return and a failed load
				// included.
				connection.disconnect();
			}
		} catch (final IOException e) {
			// Connection and read failures both end here with null, so request posts nothing.
			Log.w("WETTER", "No weather for " + place, e);
			return null;
		}
	}
}
