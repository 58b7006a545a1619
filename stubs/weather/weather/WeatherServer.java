// Stand-in for the weather service the wallpaper asks, which can't be had here: a small HTTP server
// that answers from a data file of places. Start it with
//   java stubs/weather/weather/WeatherServer.java [port] [places file]
// GET /weather?q=NAME (any case) or /weather?ll=LATITUDE,LONGITUDE (the nearest place) answers
// key=value lines (java.util.Properties), Fahrenheit worked out from Celsius; an unknown place
// gets 404.

package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

public final class WeatherServer {
	private final List<String[]> places;
	private final HttpServer server;

	private WeatherServer(final int port, final Path placesFile) throws IOException {
		this.places = Files.readAllLines(placesFile).stream().filter(line -> !line.isBlank() && !line.startsWith("#")).map(line -> line.split(";")).collect(Collectors.toList());
		this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		this.server.createContext("/weather", this::answer);
		this.server.start();
	}

	public static WeatherServer start(final int port, final Path placesFile) throws IOException {
		return new WeatherServer(port, placesFile);
	}

	public void stop() {
		this.server.stop(0);
	}

	public static void main(final String[] args) throws IOException {
		final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		start(port, Path.of(args.length > 1 ? args[1] : "stubs/weather/places.csv"));
		System.out.println("Weather stand-in on http://localhost:" + port + "/weather");
	}

	private void answer(final HttpExchange exchange) throws IOException {
		final String query = exchange.getRequestURI().getRawQuery();
		final String value = query == null ? "" : URLDecoder.decode(query.substring(query.indexOf('=') + 1), StandardCharsets.UTF_8);
		final String[] place = query == null ? null : query.startsWith("q=") ? this.byName(value) : query.startsWith("ll=") ? this.nearest(value) : null;
		final byte[] body;
		if (place == null) {
			body = ("unknown place: " + value + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(404, body.length);
		} else {
			body = describe(place).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
		}
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String[] byName(final String name) {
		return this.places.stream().filter(place -> place[0].equalsIgnoreCase(name.trim())).findFirst().orElse(null);
	}

	private String[] nearest(final String coordinates) {
		final String[] parts = coordinates.split(",");
		final double latitude = Double.parseDouble(parts[0]);
		final double longitude = Double.parseDouble(parts[1]);
		// Distance on a flat map: longitude shrinks with the cosine of the latitude.
		return this.places.stream().min(Comparator.comparingDouble(place -> {
			final double dy = Double.parseDouble(place[1]) - latitude;
			final double dx = (Double.parseDouble(place[2]) - longitude) * Math.cos(Math.toRadians(latitude));
			return dx * dx + dy * dy;
		})).orElse(null);
	}

	private static String describe(final String[] place) throws IOException {
		final Properties values = new Properties();
		values.setProperty("condition", place[3]);
		values.setProperty("description", place[4]);
		values.setProperty("temp_c", place[5]);
		values.setProperty("low_c", place[6]);
		values.setProperty("high_c", place[7]);
		values.setProperty("temp_f", fahrenheit(place[5]));
		values.setProperty("low_f", fahrenheit(place[6]));
		values.setProperty("high_f", fahrenheit(place[7]));
		values.setProperty("wind_speed", place[8]);
		values.setProperty("wind_direction", place[9]);
		values.setProperty("sunrise", place[10]);
		values.setProperty("sunset", place[11]);
		final StringWriter out = new StringWriter();
		values.store(out, null);
		return out.toString();
	}

	private static String fahrenheit(final String celsius) {
		return String.valueOf(Math.round(Integer.parseInt(celsius) * 9 / 5.0 + 32));
	}
}
