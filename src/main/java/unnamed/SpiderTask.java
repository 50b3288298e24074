/*
 * Runs either the accept loop or a single proxied exchange, depending on kind; both share the
 * service's server socket, worker executor and proxyPath. Each accepted connection carries exactly
 * one request and is closed after its response. The upstream body is buffered whole before
 * anything is written back. The player therefore receives either the origin's status with a full
 * body, or a plain-text 400, 404 or 502 when the request or the fetch fails.
 */
package unnamed;

import cc.cinema.runtime.SpiderService;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * The loopback proxy of a plugin process. Kind 0 is the accept loop on the service's server socket;
 * it hands each connection to the worker executor as kind 1, which answers one request: the path
 * must be the service's proxyPath, the query's url is fetched with the request's headers, and a
 * playlist comes back with its URIs resolved against that url, so that the player fetches the
 * segments from their own origin.
 */
public final class SpiderTask implements Runnable {
    /**
     * 0 runs the accept loop; any other value serves socket once.
     */
    public final int kind;
    public final SpiderService service;
    public final Socket socket;

    /**
     * For the accept loop, which has no client socket.
     */
    public SpiderTask(int kind, SpiderService service) {
        this(kind, service, null);
    }

    public SpiderTask(int kind, SpiderService service, Socket socket) {
        this.kind = kind;
        this.service = service;
        this.socket = socket;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Closing the server socket (onDestroy) ends the loop.
                while (!service.serverSocket.isClosed()) {
                    try {
                        // An IOException from accept, including the one raised when the socket is
                        // closed, is ignored, and the loop then re-checks isClosed.
                        Socket accepted = service.serverSocket.accept();
                        try {
                            service.workerExecutor.execute(new SpiderTask(1, service, accepted));
                        } catch (RejectedExecutionException e) {
                            // Closing the rejected connection gives the client end of stream
                            // instead of leaving it waiting on an unserved socket.
                            accepted.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                return;
            default:
                // try-with-resources closes the client socket after one request, whether serve
                // returns or throws.
                try (Socket connection = socket) {
                    serve(new BufferedInputStream(connection.getInputStream()), connection.getOutputStream());
                } catch (IOException ignored) {
                }
        }
    }

    private void serve(BufferedInputStream in, OutputStream out) throws IOException {
        HttpURLConnection upstream;
        try {
            // The request line is split on spaces: "GET /p?url=x HTTP/1.1" puts the target at
            // index 1.
            String[] requestLine = SpiderService.readHeaderLine(in).split(" ");
            List<String> headers = new ArrayList<>();
            // Header lines are collected until the empty line that ends the HTTP header block.
            for (String line = SpiderService.readHeaderLine(in); !line.isEmpty(); line = SpiderService.readHeaderLine(in)) {
                headers.add(line);
            }
            // A request line without a target yields an empty URI; a malformed target throws
            // IllegalArgumentException, which is answered with 400 below.
            URI uri = URI.create(requestLine.length > 1 ? requestLine[1] : "");
            if (!service.proxyPath.equals(uri.getPath())) {
                SpiderService.writeHttpResponse(out, 404, "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String target = null;
            String query = uri.getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("url=")) {
                    target = URLDecoder.decode(pair.substring(4), "UTF-8");
                }
            }
            if (target == null) {
                SpiderService.writeHttpResponse(out, 400, "missing url".getBytes(StandardCharsets.UTF_8));
                return;
            }
            upstream = (HttpURLConnection) new URL(target).openConnection();
            // The player's headers (User-Agent, Referer, Cookie ...) go on to the origin.
            for (String line : headers) {
                int colon = line.indexOf(':');
                String name = colon > 0 ? line.substring(0, colon).trim() : "";
                // Host and Connection describe the loopback hop, not the origin; Range and
                // Accept-Encoding are left out because the whole body is read and scanned as text.
                if (!name.isEmpty() && !name.equalsIgnoreCase("Host") && !name.equalsIgnoreCase("Connection") && !name.equalsIgnoreCase("Range") && !name.equalsIgnoreCase("Accept-Encoding")) {
                    upstream.addRequestProperty(name, line.substring(colon + 1).trim());
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // Covers malformed URLs, bad percent-encoding and failures opening the connection; a
            // null message is sent as the text null.
            SpiderService.writeHttpResponse(out, 400, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int code;
        byte[] body;
        try {
            code = upstream.getResponseCode();
            // From 400 up the origin's error body is read, so it reaches the player with the same
            // code; a null error stream leaves the body empty.
            InputStream stream = code >= 400 ? upstream.getErrorStream() : upstream.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (stream != null) {
                try (InputStream input = stream) {
                    byte[] chunk = new byte[8192];
                    for (int n = input.read(chunk); n >= 0; n = input.read(chunk)) {
                        buffer.write(chunk, 0, n);
                    }
                }
            }
            body = buffer.toByteArray();
        } catch (IOException e) {
            SpiderService.writeHttpResponse(out, 502, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        } finally {
            // Runs both on success and on the 502 path.
            upstream.disconnect();
        }
        String text = new String(body, StandardCharsets.UTF_8);
        // Only the start of the text is checked; any other body, binary segments included, is sent
        // back byte for byte.
        if (text.startsWith("#EXTM3U")) {
            // The rewritten playlist is re-encoded as UTF-8 before it is sent.
            body = SpiderService.resolvePlaylistUris(text, upstream.getURL().toString()).getBytes(StandardCharsets.UTF_8);
        }
        // The origin's status code is passed on unchanged, 4xx and 5xx included.
        SpiderService.writeHttpResponse(out, code, body);
    }
}
