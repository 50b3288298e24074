package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Owns the player. prepareSource replaces the queue with one item, and stop empties it.
 */
public final class MediaLoader {
    public final Context appContext;
    public final LicenseProvider config;
    public boolean released;
    public final j73 eventBus;
    public boolean prepared;
    public final w60 scope;
    public ErrorCallback errorListener;
    public final PlayerWrapper playerWrapper;
    public final or0 player;
    public final wl2 stateHolder;
    public final OkHttpClient httpClient;
    public PlaybackCallback session;
    public long startPositionUs;

    /**
     * Returns false instead of throwing. The listener gets the message, or "" when it is null.
     * With no listener set, the failure is silent.
     */
    public static final boolean tryEnsureLicensed(MediaLoader loader) {
        try {
            ((LicenseManager) loader.config).ensureLicensed();
            return true;
        } catch (LicenseException e) {
            ErrorCallback listener = loader.errorListener;
            if (listener != null) {
                String message = e.getMessage();
                listener.invoke(message == null ? "" : message);
            }
            return false;
        }
    }

    /**
     * Unlike tryEnsureLicensed, a license failure here propagates. A null request or title throws
     * before anything else runs.
     */
    public final void prepareSource(PlayerSource request, String title,
                                    long startAtMs, long seekPositionUs) {
        request.getClass();
        title.getClass();
        LicenseManager licenseManager = (LicenseManager) this.config;
        licenseManager.ensureLicensed();

        // A malformed URL throws here, before any loader or player state changes.
        HttpUrl url = HttpUrl.get(request.a);
        // The per-request client is derived from httpClient, so it inherits its timeouts. It only
        // adds an interceptor bound to this URL.
        OkHttpClient client = this.httpClient.newBuilder().addNetworkInterceptor(new MediaRequestInterceptor(url)).build();

        Map sourceHeaders = request.b;
        AbstractMap usableHeaders = new LinkedHashMap();

        // Header names are compared lowercased, so "Content-Length" is dropped too. Kept headers
        // retain their original key casing.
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

        k52 vkClientBuilder = new k52(client);
        vkClientBuilder.k = "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/130.0.0.0 Mobile Safari/537.36";

        na1 defaultRequestProperties = vkClientBuilder.c;
        // The clear and fill run under the object's lock, so they happen as one step for other
        // code locking on it.
        synchronized (defaultRequestProperties) {
            defaultRequestProperties.i = null;
            ((HashMap) defaultRequestProperties.c).clear();
            ((HashMap) defaultRequestProperties.c).putAll(usableHeaders);
        }

    je0 dataSourceFactory = new je0(new na1(this.appContext, vkClientBuilder),
                new ad0());

        String mimeType = request.c;
        if (mimeType == null) {
            mimeType = StringsKt.m(request.a, "m3u8") ? "application/x-mpegURL" : null;
        }
        mu0 configBuilder = new mu0();
        new xr1();
        List emptyItems = Collections.EMPTY_LIST;
        ao2 emptyList = ao2.m;

        ys1 drmManager = new ys1();
        bt1 mediaItemV = bt1.a;
        gt1 mediaSourceFactoryV2 = new gt1();

        Uri uri = Uri.parse(request.a);
        mediaSourceFactoryV2.a = title;

        at1 playlistConfig = uri != null
                ? new at1(uri, mimeType, null, emptyItems, emptyList, -9223372036854775807L)
                : null;

        dt1 mediaSource = new dt1("", new xs1(configBuilder), playlistConfig,
        new zs1(drmManager), new ht1(mediaSourceFactoryV2), mediaItemV);
        // The flags and start position are reset before loading, so state from the previous source
        // does not carry over.
        this.prepared = false;
        this.released = false;
        this.startPositionUs = seekPositionUs;
        this.eventBus.i(null,
                new PlaybackUiState(((or0) this.playerWrapper.i).e().a, 106));

        or0 l = this.player;
        ik p1 = dataSourceFactory.c(mediaSource);
        // A negative start is clamped, for example -500 becomes 0.
        long clampedStart = RangesKt.coerceAtLeast(startAtMs, 0L);

        l.y0();
        List items = Collections.singletonList(p1);
        l.y0();

        l.c0(l.t0);
        l.Z();
        l.Q = l.Q + 1;
        ArrayList queue = l.x;
        // The queue is rebuilt to hold exactly the items list, which is a single source.
        queue.clear();
        ArrayList timelines = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            fu1 timeline = new fu1((ik) items.get(i), l.y);
            timelines.add(timeline);
            queue.add(i, new mr0(timeline.b, timeline.a));
        }

        n03 shuffleOrder = l.W;
        int newSize = timelines.size();

        shuffleOrder.getClass();

        // The new shuffle order is seeded from the old order's random and sized to the new item
        // count.
        n03 newShuffleOrder = new n03(new Random(shuffleOrder.a.nextLong()));
        l.W = newShuffleOrder.a(newSize);

        og2 timeline = new og2(l.x, l.W);
        // Any timeline failing this check throws yy before the internal player receives anything.
        if (timeline.p() || timeline.d > 0) {
            ae2 playbackState = l.l0(l.t0, timeline, l.m0(timeline, 0, clampedStart));
            int originalState = playbackState.e;

            // State 1 is kept. Otherwise the state is 4 when the timeline is empty by p() or has
            // no entries, and 2 when it has entries.
            int newState = originalState == 1 ? 1 :
                    timeline.p() || timeline.d <= 0 ? 4 : 2;
            ae2 newPlaybackState = or0.k0(playbackState, newState);
            wr0 t = l.t;

            long seekDurationMs = wo3.M(clampedStart);
            n03 shuffleOrderPlaceholder = l.W;
            // Message 17 carries the new list, the shuffle order, start index 0 and the wo3.M form
            // of the clamped start.
            t.o.c(17, new sr0(timelines, shuffleOrderPlaceholder, 0, seekDurationMs)).b();

            l.w0(newPlaybackState, 0,
                    !l.t0.b.a.equals(newPlaybackState.b.a) && !l.t0.a.p(),
                    4, l.b0(newPlaybackState), -1, false);
            this.player.a();

            or0 l2 = this.player;
            l2.y0();
            l2.v0(1, true);

        } else {
            throw new yy();
        }
    }

    public MediaLoader(Application application, LicenseManager licenseManager) {
        application.getClass();
        licenseManager.getClass();
        this.config = licenseManager;
        this.appContext = application.getApplicationContext();

        // These timeouts (12 s connect, 20 s read) also apply to every per-request client built in
        // prepareSource.
        OkHttpClient clientV = new OkHttpClient.Builder()
                .connectTimeout(12L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .build();
        this.httpClient = clientV;

        this.eventBus = xw3.i(new PlaybackUiState(0.0f, 127));
        this.stateHolder = new wl2(this.eventBus);

        ia3 job = nn1.f();
        te0 dispatcher = ni0.a;
        this.scope = f80.a(CoroutineContext.Element.DefaultImpls.plus(job, jq1.a.m));
        br0 rendererFactory = new br0(this.appContext);
        HashMap cacheKeysMap = new HashMap();

        cacheKeysMap.put(dg2.c.a, 144179200);

        ee0.a("bufferForPlaybackMs", 1000, 0, "0");
        ee0.a("bufferForPlaybackAfterRebufferMs", 2500, 0, "0");
        ee0.a("minBufferMs", 15000, 1000, "bufferForPlaybackMs");
        ee0.a("minBufferMs", 15000, 2500, "bufferForPlaybackAfterRebufferMs");
        ee0.a("maxBufferMs", 50000, 15000, "minBufferMs");

        sb0 bufferAllocator = new sb0();
        int totalBandwidthFraction = 10000;

        ee0 loadControl = new ee0(bufferAllocator, 15000, 15000, 2500, 2500, false, cacheKeysMap);

        // Each setting is preceded by the same check on z. z is set true only after all of them,
        // so new settings belong before that line.
        bp1.C(!rendererFactory.z);
        rendererFactory.f = new he0(1, loadControl);

        bp1.C(!rendererFactory.z);
        rendererFactory.o = totalBandwidthFraction;

        bp1.C(!rendererFactory.z);
        rendererFactory.p = totalBandwidthFraction;

        bp1.C(!rendererFactory.z);
        rendererFactory.z = true;

        or0 player = new or0(rendererFactory);
        jg audioAttributesSpec = new jg(3);

        player.y0();
        gn1 u = player.u;

        // Nothing here runs when n0 is set. Attributes are stored and forwarded only when they
        // differ, but message 31 is sent either way.
        if (!player.n0) {
            if (!Objects.equals(player.h0, audioAttributesSpec)) {
                player.h0 = audioAttributesSpec;
                player.q0(1, 3, audioAttributesSpec);

                u.c(20, new gi(12, audioAttributesSpec));
            }

            jg currentAudioAttributes = player.h0;
            sb3 oo = player.t.o;
            oo.getClass();
            rb3 oP = sb3.d();
            oP.a = oo.a.obtainMessage(31, 1, 0, currentAudioAttributes);
            oP.b();

            u.b();
        }

        player.y0();

        if (!player.n0) {
            player.F.d(true);
        }

        PlaybackListener playbackListener = new PlaybackListener(this);
        player.u.a(playbackListener);

        this.player = player;

        PlayerWrapper PlaybackStateCompat = new PlayerWrapper(this, this.player);

        this.playerWrapper = PlaybackStateCompat;

        // The coroutines start last, after playerWrapper is assigned, so they see every field
        // initialised.
        tj.q(this.scope, null, new SuspendStateLambda(this, null, 9), 3);
        tj.q(this.scope, null, new LoaderSuspendLambda(this, null, 5), 3);
    }

    /**
     * Empties the queue, resets cues, publishes state 111 and zeroes the start position.
     */
    public final void stop() {
        PlayerWrapper wrapper = this.playerWrapper;
        or0 player = (or0) wrapper.i;
        player.y0();
        player.t0(null);
        Object emptyCues = w80.b;
        ao2 emptyList = ao2.m;
        long positionUs = player.t0.s;
        player.j0 = new w80(emptyList);
        or0 target = (or0) wrapper.i;
        ArrayList holders = target.x;
        target.y0();
        int size = holders.size();
        // Because of the min with Integer.MAX_VALUE, removeCount equals size, so every item is
        // removed.
        int removeCount = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && removeCount != 0) {
            ae2 oldInfo = target.t0;
            int oldIndex = target.c0(oldInfo);
            long oldPosition = target.L(oldInfo);
            hi3 oldTimeline = oldInfo.a;
            target.Q++;
            // Removing from the end keeps the lower indices valid during the loop.
            for (int index = removeCount - 1; index >= 0; index--) {
                holders.remove(index);
            }
            n03 shuffleOrder = target.W;
            int[] oldIndices = shuffleOrder.b;
            int[] newIndices = new int[oldIndices.length - removeCount];
            int removed = 0;
            // Indices below removeCount are dropped, and the remaining non-negative ones shift
            // down by removeCount. For example, [2,0,3,1] with 2 removed becomes [0,1].
            for (int index = 0; index < oldIndices.length; index++) {
                int value = oldIndices[index];
                if (value >= 0 && value < removeCount) {
                    removed++;
                } else {
                    int position = index - removed;
                    if (value >= 0) {
                        value -= removeCount;
                    }
                    newIndices[position] = value;
                }
            }
            long nextLong = shuffleOrder.a.nextLong();
            Random random = new Random(nextLong);
            target.W = new n03(newIndices, random);
            n03 newShuffleOrder = target.W;
            og2 newTimeline = new og2(holders, newShuffleOrder);
            Pair pair;
            // With both timelines non-empty, the old period is kept if it survives. Otherwise
            // wr0.U looks for a substitute, and -1 means there is none.
            if (!oldTimeline.p() && !newTimeline.p()) {
                pair = oldTimeline.i(target.c, target.w, oldIndex, wo3.M(oldPosition));
                Object first = pair.first;
                if (newTimeline.b(first) == -1) {
                    int newIndex = wr0.U(target.c, target.w, target.O, target.P, first, oldTimeline, newTimeline);
                    if (newIndex != -1) {
                        gi3 window = target.c;
                        newTimeline.m(newIndex, window, 0L);
                        pair = target.m0(newTimeline, newIndex, wo3.Y(window.k));
                    } else {
                        pair = target.m0(newTimeline, -1, -9223372036854775807L);
                    }
                }
            } else {
                long unsetTime = -9223372036854775807L;
                int becameEmpty;
                if (!oldTimeline.p() && newTimeline.p()) {
                    becameEmpty = 1;
                } else {
                    becameEmpty = 0;
                }
                // When the list becomes empty, index -1 and the unset time are used. Otherwise the
                // old index and position are kept.
                pair = target.m0(newTimeline, becameEmpty != 0 ? -1 : oldIndex, becameEmpty == 0 ? oldPosition : unsetTime);
            }
            ae2 newInfo = target.l0(oldInfo, newTimeline, pair);
            int state = newInfo.e;
            // If the current item was among those removed and no substitute exists, the state is
            // forced to 4.
            if (state != 1 && state != 4 && oldIndex >= 0 && oldIndex < removeCount) {
                Object periodUid = oldInfo.b.a;
                if (wr0.U(target.c, target.w, target.O, target.P, periodUid, oldTimeline, newTimeline) == -1) {
                    newInfo = or0.k0(newInfo, 4);
                }
            }
            wr0 internalPlayer = target.t;
            n03 currentShuffleOrder = target.W;
            sb3 handler = internalPlayer.o;
            handler.getClass();
            rb3 message = sb3.d();
            // Message 20 carries the removed range 0 to removeCount.
            message.a = handler.a.obtainMessage(20, 0, removeCount, currentShuffleOrder);
            message.b();
            target.w0(newInfo, 0, !newInfo.b.a.equals(target.t0.b.a), 4, target.b0(newInfo), -1, false);
        }
        j73 stateFlow = this.eventBus;
        float speed = ((or0) wrapper.i).e().a;
        PlaybackUiState uiState = new PlaybackUiState(speed, 111);
        stateFlow.getClass();
        stateFlow.i(null, uiState);
        startPositionUs = 0L;
    }

}
