/*
 * Runs a small HTTP endpoint on the loopback address. onCreate binds a server socket on a
 * system-chosen port, pairs it with a random path, hands the resulting URL and port to
 * Proxy.configure, and starts a thread running SpiderTask on this service. onDestroy closes the
 * socket and shuts down both thread pools. The static helpers read header lines, write plain-text
 * replies and rewrite playlist URIs to absolute form.
 */
package cc.cinema.runtime;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.github.catvod.Proxy;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ModeAdapter;
import unnamed.SpiderBinder;
import unnamed.SpiderTask;
import unnamed.StringUtils;

public class SpiderService extends Service {

    public final ConcurrentHashMap pendingRequests;
    public final ConcurrentHashMap activeStreams;
    public final ThreadPoolExecutor serialExecutor;
    public final ThreadPoolExecutor workerExecutor;
    public final SpiderBinder binder;
    public ServerSocket serverSocket;
    public String proxyPath;
    public static final int NO_ID = 0;

    public SpiderService() {
        this.pendingRequests = new ConcurrentHashMap();
        this.activeStreams = new ConcurrentHashMap();
        // One thread with room for 8 queued tasks. Because core and maximum sizes match, the
        // keep-alive never retires the thread, and a task submitted while the queue is full is
        // rejected by the default abort policy.
        this.serialExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(8));
        // Same rules as the serial pool, with four threads and 16 queue slots.
        this.workerExecutor = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(16));
        this.binder = new SpiderBinder(this);
    }

    // Resolves the segment lines and URI="..." attributes of a playlist against the base URI.
    public static String resolvePlaylistUris(String playlist, String baseUri) {
        URI uri = URI.create(baseUri);
        StringBuilder builder = new StringBuilder();
        Pattern uriPattern = Pattern.compile("URI=\"([^\"]+)\"");
        for (String line : playlist.split("\\r?\\n")) {
            String trim = line.trim();
            // Tag and blank lines are matched untrimmed, so their spacing survives, while segment
            // lines are trimmed before resolving. Every output line ends in a single LF, which
            // turns CRLF into LF.
            if (trim.isEmpty() || trim.startsWith("#")) {
                Matcher matcher = uriPattern.matcher(line);
                StringBuffer buf = new StringBuffer();
                while (matcher.find()) {
                    // quoteReplacement stops any $ or backslash in the resolved URI from being
                    // read as a group reference.
                    matcher.appendReplacement(buf, Matcher.quoteReplacement("URI=\"" + uri.resolve(matcher.group(1)) + "\""));
                }
                matcher.appendTail(buf);
                trim = buf.toString();
            } else {
                trim = uri.resolve(trim).toString();
            }
            builder.append(trim);
            builder.append('\n');
        }
        return builder.toString();
    }

    public static void writeHttpResponse(OutputStream outputStream, int statusCode, byte[] body) throws IOException {
        // The status line and headers are sent UTF-8 encoded, followed by the body bytes
        // unchanged.
        String sb = StringUtils.appendInt(StringUtils.wrapInt(statusCode, "HTTP/1.1 ", " OK\r\nContent-Type: text/plain\r\nContent-Length: "), body.length, "\r\nConnection: close\r\n\r\n");
        outputStream.write(sb.getBytes(StandardCharsets.UTF_8));
        outputStream.write(body);
    }

    public static String readHeaderLine(BufferedInputStream bufferedInputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int read = bufferedInputStream.read();
            // LF or end of stream ends the line, and CR bytes are dropped wherever they appear. So
            // "GET / HTTP/1.1\r\n" returns "GET / HTTP/1.1", and reaching end of stream with
            // nothing read returns an empty string.
            if (read >= 0 && read != 10) {
                if (read != 13) {
                    byteArrayOutputStream.write(read);
                }
                // The 8192-byte limit counts only kept bytes and stops an endless line from
                // growing the buffer.
                if (byteArrayOutputStream.size() > 8192) {
                    ModeAdapter.throwIoException("请求头过长");
                    return null;
                }
            } else {
                return byteArrayOutputStream.toString("UTF-8");
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            this.serverSocket = new ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"));
            this.proxyPath = "/" + UUID.randomUUID().toString() + "/proxy";
            Proxy.configure("http://127.0.0.1:" + this.serverSocket.getLocalPort() + this.proxyPath, this.serverSocket.getLocalPort());
            new Thread(new SpiderTask(0, this), "cinema-media-proxy").start();
        } catch (IOException e) {
            // Any IOException here makes service creation fail with an unchecked exception.
            throw new IllegalStateException("无法启动插件本地代理", e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        // shutdownNow interrupts running tasks and drops queued ones in both pools.
        this.serialExecutor.shutdownNow();
        this.workerExecutor.shutdownNow();
        super.onDestroy();
    }
}
