/*
 * Stand-in for the app's server (its YAChatManage/clientAPI/), which can't be had here: a small
 * working HTTP server on 127.0.0.1 for the one call the app makes, getAboutUs. It answers from a
 * data file that maps each platformId to its about-us list.
 */
package clientapi;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ClientApiServer {
	/** The data file, relative to the project folder that Maven runs in: {"platformId": [{"title": …, "toUrl": …}, …], …}. */
	public static final String DATA_FILE = "stubs/aboutus.json";

	/**
	 * Starts the server on a free port of 127.0.0.1; its clientAPI URL is
	 * http://127.0.0.1:PORT/YAChatManage/clientAPI/.
	 */
	public static HttpServer start(String dataFile) throws IOException {
		JSONObject platforms = JSONObject.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/YAChatManage/clientAPI/getAboutUs", exchange -> {
			String platformId = formField(exchange, "platformId");
			JSONObject reply = new JSONObject(true);
			if (platformId != null && platforms.containsKey(platformId)) {
				reply.put("result", "1");
				reply.put("aboutUsList", platforms.getJSONArray(platformId));
			} else {
				reply.put("result", "0");
				reply.put("msg", "未知的平台: " + platformId);
			}
			byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** The named field of a form-encoded request body, or null. */
	private static String formField(HttpExchange exchange, String name) throws IOException {
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : form.split("&")) {
			String[] parts = pair.split("=", 2);
			if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
				return URLDecoder.decode(parts[1], "UTF-8");
			}
		}
		return null;
	}
}
