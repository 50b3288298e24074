/*
 * Builds one ExoPlayer with OkHttp networking and publishes its playback state through a
 * StateFlow. The constructor wires the player, a PlaybackListener, a PlayerWrapper and two
 * coroutines on a main-thread supervisor scope. prepareSource then checks the licence, builds a
 * data source with filtered headers and starts playback. stop empties the player and resets the
 * published state. eventBus is the writable flow, and stateHolder is its read-only view for
 * observers.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class MediaLoader {
    public final Context appContext;
    public final LicenseContract config;
    public boolean released;
    /**
     * Written by prepareSource and stop with a fresh PlaybackUiState each time; readers use
     * stateHolder.
     */
    public final MutableStateFlow<PlaybackUiState> eventBus;
    public boolean prepared;
    public boolean buffering;
    public final CoroutineScope scope;
    /**
     * Optional; receives the licence failure message from tryEnsureLicensed, or an empty string
     * when the exception has none.
     */
    public Function1<String, Unit> errorListener;
    public final PlayerWrapper playerWrapper;
    public final ExoPlayer player;
    public final StateFlow<PlaybackUiState> stateHolder;
    public final OkHttpClient httpClient;
    public Function0<Unit> onEnded;
    /**
     * Holds prepareSource's seekPositionUs until stop resets it to 0; the player itself starts
     * from startAtMs instead.
     */
    public long startPositionUs;

    /**
     * Returns true when the licence check passes. On LicenseException it notifies errorListener,
     * if set, and returns false; any other exception propagates to the caller.
     */
    public static final boolean tryEnsureLicensed(MediaLoader loader) {
        try {
            ((LicenseManager) loader.config).ensureLicensed();
            return true;
        } catch (Exception e) {
            // LicenseException is checked in Kotlin's declaration but undeclared: anything else goes on.
            if (!(e instanceof LicenseException)) throw e;
            Function1<String, Unit> listener = loader.errorListener;
            if (listener != null) {
                String message = e.getMessage();
                listener.invoke(message == null ? "" : message);
            }
            return false;
        }
    }

    /**
     * Unlike tryEnsureLicensed, this calls ensureLicensed directly, so a licence failure throws
     * before any state changes. The flags and the published state are reset before the player is
     * given the new source.
     */
    public final void prepareSource(PlayerSource request, String title,
                                    long startAtMs, long seekPositionUs) {
        request.getClass();
        title.getClass();
        LicenseManager licenseManager = (LicenseManager) this.config;
        licenseManager.ensureLicensed();

        // A malformed URL throws here, before any loader or player state changes.
        // A local file's URI (本地文件) has no host: DefaultDataSource reads it without OkHttp.
        HttpUrl url = request.getUrl().matches("(content|file):.*") ? null : HttpUrl.get(request.getUrl());
        // Network URLs get a derived client carrying MediaRequestInterceptor for that URL;
        // newBuilder shares the base client's timeouts and pools and leaves the base client
        // unchanged.
        OkHttpClient client = url == null ? this.httpClient : this.httpClient.newBuilder().addNetworkInterceptor(new MediaRequestInterceptor(url)).build();

        Map sourceHeaders = request.getHeaders();
        AbstractMap usableHeaders = new LinkedHashMap();

        // Headers in a connection-level set, compared case-insensitively, are dropped, and the
        // rest keep their original key and iteration order; for example "Host" lowercases to
        // "host" and is removed, while "Referer" is kept.
        for (Map.Entry entry : (Set<Map.Entry>) sourceHeaders.entrySet()) {
            String key = (String) entry.getKey();
            Set<String> lowercaseKeys = SetsKt.setOf(
                    new String[]{"host", "connection", "content-length", "transfer-encoding"}
            );
            String keyLc = key.toLowerCase(Locale.ROOT);
            keyLc.getClass();
            if (!lowercaseKeys.contains(keyLc)) {
                usableHeaders.put(entry.getKey(), entry.getValue());
            }
        }

        // The filtered headers become default request properties sent with every request from this
        // factory, alongside the fixed user agent.
        OkHttpDataSource.Factory vkClientBuilder = new OkHttpDataSource.Factory(client);
        vkClientBuilder.setUserAgent("Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/130.0.0.0 Mobile Safari/537.36");
        vkClientBuilder.setDefaultRequestProperties(usableHeaders);

    // DefaultDataSource routes http(s) URIs to the OkHttp factory and local schemes such as file
    // or content to its built-in readers.
    DefaultMediaSourceFactory dataSourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this.appContext, vkClientBuilder),
                new DefaultExtractorsFactory());

        String mimeType = request.getMimeType();
        // An explicit MIME type wins. Otherwise any URL containing m3u8 is treated as HLS, and
        // every other URL is left null so Media3 infers the type from the URI.
        if (mimeType == null) {
            mimeType = request.getUrl().contains("m3u8") ? "application/x-mpegURL" : null;
        }
        MediaItem mediaSource = new MediaItem.Builder().setUri(request.getUrl()).setMimeType(mimeType)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build()).build();
        this.prepared = false;
        this.released = false;
        this.startPositionUs = seekPositionUs;
        // The new state carries the media item and the current playback speed, so a speed chosen
        // earlier survives a source change.
        this.eventBus.setValue(new PlaybackUiState(mediaSource, false, true, null,
                ((ExoPlayer) this.playerWrapper.getWrappedPlayer()).getPlaybackParameters().speed, null, 0));

        ExoPlayer l = this.player;
        MediaSource p1 = dataSourceFactory.createMediaSource(mediaSource);
        // Negative start times are clamped: -500 becomes 0, while 12000 stays 12000 ms.
        long clampedStart = RangesKt.coerceAtLeast(startAtMs, 0L);

        l.setMediaSource(p1, clampedStart);
        this.player.prepare();

        ExoPlayer l2 = this.player;
        // Playback begins by itself once the player is ready, with no separate play call.
        l2.setPlayWhenReady(true);
    }

    public MediaLoader(Application application, LicenseManager licenseManager) {
        application.getClass();
        licenseManager.getClass();
        this.config = licenseManager;
        this.appContext = application.getApplicationContext();

        // Base client for all media requests: 12 s to connect and 20 s per read.
        OkHttpClient clientV = new OkHttpClient.Builder()
                .connectTimeout(12L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .build();
        this.httpClient = clientV;

        this.eventBus = StateFlowKt.MutableStateFlow(new PlaybackUiState());
        this.stateHolder = FlowKt.asStateFlow(this.eventBus);

        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling;
        // Main.immediate runs resumed work at once when already on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(job, Dispatchers.getMain().getImmediate()));
        ExoPlayer.Builder rendererFactory = new ExoPlayer.Builder(this.appContext);
        int totalBandwidthFraction = 10000;

        // Buffers at least 15 s and at most 50 s ahead; playback starts after 1 s is buffered, or
        // after 2.5 s following a rebuffer.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(15000, 50000, 1000, 2500).build();

        rendererFactory.setLoadControl(loadControl);
        // Seeking back and forward each move by 10000 ms, that is 10 s.
        rendererFactory.setSeekBackIncrementMs(totalBandwidthFraction);
        rendererFactory.setSeekForwardIncrementMs(totalBandwidthFraction);

        ExoPlayer player = rendererFactory.build();
        AudioAttributes audioAttributesSpec = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();

        // Media3 requests and abandons audio focus itself and pauses on headphone unplug.
        player.setAudioAttributes(audioAttributesSpec, true);
        player.setHandleAudioBecomingNoisy(true);

        PlaybackListener playbackListener = new PlaybackListener(this);
        player.addListener(playbackListener);

        this.player = player;

        PlayerWrapper PlaybackStateCompat = new PlayerWrapper(this, this.player);

        this.playerWrapper = PlaybackStateCompat;

        // The coroutines start last, after playerWrapper is assigned, so they see every field
        // initialised.
        // SuspendStateLambda kind 9 watches the licence state for this loader.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStateLambda(this, null, 9));
        // The second coroutine shares the supervisor scope, so its failure does not cancel the
        // licence watcher.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoaderSuspendLambda(this, null, 5));
    }

    /**
     * Stops and empties the player without releasing it, so prepareSource can reuse it; prepared
     * and released are left untouched.
     */
    public final void stop() {
        PlayerWrapper wrapper = this.playerWrapper;
        ExoPlayer player = (ExoPlayer) wrapper.getWrappedPlayer();
        player.stop();
        player.clearMediaItems();
        MutableStateFlow<PlaybackUiState> stateFlow = this.eventBus;
        float speed = ((ExoPlayer) wrapper.getWrappedPlayer()).getPlaybackParameters().speed;
        // The published state drops the media item but keeps the current speed, as prepareSource
        // does.
        PlaybackUiState uiState = new PlaybackUiState(null, false, false, null, speed, null, 0);
        stateFlow.getClass();
        stateFlow.setValue(uiState);
        startPositionUs = 0L;
    }

}
