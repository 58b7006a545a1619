/*
 * Wraps the properties of one weather answer and reads each field by key only when its getter is
 * called, so a bad or missing number fails on that call and not on construction. The inner
 * Forecast holds no data of its own and reads the same properties through its outer instance.
 */
package de.ObdeTia;

import java.util.Properties;

/**
 * One answer of the weather service. Sunrise and sunset are "h:mm a" in US format, for example
 * "7:12 am"; temperatures are whole degrees.
 */
final class WeatherInfo {
	private final Properties values;
	private final Forecast forecast = new Forecast();

	WeatherInfo(final Properties values) {
		this.values = values;
	}

	String getConditionText() {
		return this.values.getProperty("condition");
	}

	String getDescription() {
		return this.values.getProperty("description");
	}

	String getSunrise() {
		return this.values.getProperty("sunrise");
	}

	String getSunset() {
		return this.values.getProperty("sunset");
	}

	int getSunriseMinute() {
		return minute(this.getSunrise());
	}

	int getSunsetMinute() {
		return minute(this.getSunset());
	}

	/** Whole degrees, as text. */
	String getWindDirection() {
		return this.values.getProperty("wind_direction");
	}

	/** May be empty. */
	String getWindSpeed() {
		return this.values.getProperty("wind_speed");
	}

	int getTemperatureCelsius() {
		return this.number("temp_c");
	}

	int getTemperatureFahrenheit() {
		return this.number("temp_f");
	}

	Forecast getForecast() {
		return this.forecast;
	}

	private int number(final String key) {
		// A missing key gives null, and parseInt throws NumberFormatException for null as well as
		// for non-integer text.
		return Integer.parseInt(this.values.getProperty(key));
	}

	private static int minute(final String time) {
		// Takes the two characters after the first colon: "7:12 am" gives 12 and "6:40 pm" gives
		// 40; the hour and the am or pm are not read.
		final int colon = time.indexOf(':');
		return Integer.parseInt(time.substring(colon + 1, colon + 3));
	}

	/** Today's low and high. */
	final class Forecast {
		int getLowCelsius() {
			return WeatherInfo.this.number("low_c");
		}

		int getHighCelsius() {
			return WeatherInfo.this.number("high_c");
		}

		int getLowFahrenheit() {
			return WeatherInfo.this.number("low_f");
		}

		int getHighFahrenheit() {
			return WeatherInfo.this.number("high_f");
		}
	}
}
