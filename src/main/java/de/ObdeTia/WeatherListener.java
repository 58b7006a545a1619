package de.ObdeTia;

/** Gets the weather that WeatherFetcher brings. */
interface WeatherListener {
	void onWeatherReceived(WeatherInfo weatherInfo);
}
