/*
 * Integration that sends each envelope to a local debug (spotlight) server as well.
 */
package io.sentry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;

public final class SpotlightIntegration implements Integration {
    /** May be null; a send then fails and is logged. */
    public final SentryOptions options;
    public final ILogger logger;

    public SpotlightIntegration(SentryOptions options, ILogger logger) {
        this.options = options;
        this.logger = logger;
    }

    /** A POST connection for one gzip-compressed envelope. */
    public static HttpURLConnection createConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
        connection.setReadTimeout(1000);
        connection.setConnectTimeout(1000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/x-sentry-envelope");
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Connection", "close");
        connection.connect();
        return connection;
    }
}
