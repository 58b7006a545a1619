package de.ObdeTia;

/** How a weather request names its place: by name or by "latitude,longitude". */
enum WeatherLocationType {
	PLACE_NAME("q"),
	COORDINATES("ll");

	/** The query parameter the weather service reads the place from. */
	final String parameter;

	WeatherLocationType(final String parameter) {
		this.parameter = parameter;
	}
}
