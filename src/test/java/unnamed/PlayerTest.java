/*
 * Drives MediaLoader and its ExoPlayer in Robolectric, serving a generated three-second silent WAV
 * from a loopback HttpServer. setUp builds a LicenseManager from an empty ServerConfig, which
 * refuses prepareSource, and collects every message from errorListener into errors. The licence
 * test goes through prepareSource and playerWrapper. The other tests set items on loader.player
 * directly and drive the main looper with runUntil, watching stateHolder, onEnded and errors.
 * tearDown releases the player and cancels both coroutine scopes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.AndroidKeyStoreStub;

/** The player core: a WAV served on loopback plays through MediaLoader's ExoPlayer. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private HttpServer server;
    private MediaLoader loader;
    private LicenseManager licence;
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Three seconds at 8000 samples of 2 bytes each gives 48000 data bytes after a 44-byte
        // header.
        byte[] wav = wav(3);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.wav", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            // The exact length is sent, so the player reads a body of fixed size.
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AndroidKeyStoreStub.install();
        // The empty ServerConfig gives a manager that refuses licensing, which the first test
        // relies on.
        licence = new LicenseManager(app, new ServerConfig("", "", ""));
        loader = new MediaLoader(app, licence);
        // A Kotlin function type called from Java must return Unit.INSTANCE.
        loader.errorListener = message -> {
            errors.add(message);
            return Unit.INSTANCE;
        };
    }

    @After
    public void tearDown() {
        // The player is released first, then the licence and loader scopes are cancelled, then the
        // server stops.
        loader.player.release();
        CoroutineScopeKt.cancel(licence.getScope(), null);
        CoroutineScopeKt.cancel(loader.scope, null);
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** A mono 16-bit 8 kHz WAV of the given seconds. */
    private static byte[] wav(int seconds) {
        int data = seconds * 8000 * 2;
        // WAV fields are little-endian.
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 more header bytes plus the
        // data.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        // The fmt chunk is 16 bytes: PCM format 1, 1 channel, 8000 Hz, 16000 bytes per second
        // (8000 × 2), 2-byte blocks, 16 bits.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(data);
        // The data bytes are never written and stay 0, which plays as silence.
        return b.array();
    }

    /**
     * ExoPlayer works on its own thread and reports through the main looper, so each round runs 10
     * ms of main-looper tasks and also sleeps 2 ms of real time. 3000 rounds bound the wait.
     */
    private void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(2);
        }
        // The failure message shows the last player state, to show where playback stopped.
        fail("condition not reached; state " + loader.stateHolder.getValue());
    }

    /**
     * Setting the item on loader.player directly skips prepareSource and its licence check.
     */
    private void start(String path) {
        loader.player.setMediaItem(MediaItem.fromUri(url(path)));
        loader.player.prepare();
        loader.player.play();
    }

    @Test
    public void playingTriesEndAtTheLicenceGate() {
        try {
            // prepareSource is expected to throw at the licence check before it sets any media
            // item.
            loader.prepareSource(new PlayerSource(url("/a.wav"), Collections.emptyMap(), null), "t", 0L, 1L);
            fail("the refusing licence let playback start");
        } catch (Exception expected) {
            assertTrue(expected instanceof LicenseException);
        }
        assertNull(loader.stateHolder.getValue().mediaItem);
        assertEquals(Player.STATE_IDLE, loader.player.getPlaybackState());
        // Play through the wrapper is refused as well and does not set playWhenReady.
        loader.playerWrapper.play();
        assertFalse(loader.player.getPlayWhenReady());
        // Across both refusals, exactly one message reached errorListener.
        assertEquals(1, errors.size());
    }

    @Test
    public void servedFilePlaysPausesSeeksAndEnds() throws Exception {
        // A one-element array lets the lambda change the flag.
        boolean[] ended = {false};
        loader.onEnded = () -> {
            ended[0] = true;
            return Unit.INSTANCE;
        };
        start("/a.wav");
        runUntil(() -> loader.stateHolder.getValue().isPlaying);
        // 48000 bytes at 16000 bytes per second is 3 seconds, reported as 3000 ms.
        assertEquals(3000, loader.player.getDuration());
        runUntil(() -> loader.player.getCurrentPosition() > 300);
        loader.player.pause();
        // Running the pending main-looper tasks lets the pause reach stateHolder.
        ShadowLooper.idleMainLooper();
        assertFalse(loader.stateHolder.getValue().isPlaying);
        loader.player.seekTo(2500);
        // A seek passes through buffering and returns to READY at or after 2500 ms.
        runUntil(() -> loader.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(loader.player.getCurrentPosition() >= 2500);
        loader.player.play();
        // About half a second of audio remains, after which onEnded sets the flag.
        runUntil(() -> ended[0]);
    }

    @Test
    public void failingUrlReportsAnError() throws Exception {
        // The server has no context for /missing.wav, so the request fails.
        start("/missing.wav");
        runUntil(() -> !errors.isEmpty());
        assertEquals("播放地址暂不可用或已过期，可重试或换线", errors.get(0));
        // The failure also shows as an error message in the player state.
        assertNotNull(loader.stateHolder.getValue().errorMessage);
    }
}
