/*
 * post and get share one method, request; the presence of a body is what selects POST, so get uses
 * the connection's default method. Each call blocks the calling thread until the answer is read or
 * a timeout or other error returns null.
 */
package I470Wyp_rewatermelon;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The HTTP calls of the report: the body of a 200 answer, or null.
 */
public class HttpClient {

    public static String post(String url, String body) {
        return request(url, body);
    }

    public static String get(String url) {
        return request(url, null);
    }

    private static String request(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15 seconds to connect and 15 seconds for each read, so a slow but steady body can
            // take longer than either in total.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any other status, including 201 or 204, returns null without reading the error
            // stream.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // The bytes are collected whole before decoding, so a multi-byte UTF-8 character
                // split across two buffers still decodes correctly.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early null returns and the catch.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
