/*
 * Decides which HLS media segments and parts to load next across a set of redundant variant
 * streams, and builds chunks that fetch encryption keys. getSegmentPosition turns the previous
 * chunk, or a playback position, into a media sequence and a part index. createChunkIterators
 * calls it for each selected track to list what remains in that track's current playlist snapshot.
 * getChunkStatus checks a part that was loaded against a fresh snapshot. The playlist tracker's
 * snapshots and exclusion state, the track selection and the key cache are shared by these
 * methods.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.UriUtil;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.TimestampAdjusterProvider;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.Part;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.Segment;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.SegmentBase;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsRedundantGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions;
import android.util.LruCache;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HlsChunkSource {
	public Uri lastUri;
	public long lastChunkTime;
	public final HlsRedundantGroup[] variants;
	public final HlsPlaylistTracker playlistTracker;
	public final Format[] formats;
	public final TimestampAdjusterProvider trackGroup;
	public final PlaylistOptions currentSegment;
	public final DataSource mainDataSource;
	public final PlayerId chunkListener;
	public final List chunkQueue;
	public final EncryptionKeyCache keyCache;
	public final DataSource keyDataSource;
	public final HlsExtractorFactory extractorFactory;
	public final TrackGroup trackSelectionGroup;
	public ExoTrackSelection trackSelection;
	public boolean forceRefresh;
	public byte[] encryptionKey;
	public Uri pendingUri;
	public boolean playlistEnded;
	public CmcdConfiguration mediaPlaylistLoader;

	public HlsChunkSource(HlsExtractorFactory extractorFactory, HlsPlaylistTracker playlistTracker, HlsRedundantGroup[] variants, Format[] formats, HlsDataSourceFactory dataSources, TransferListener transferListener, TimestampAdjusterProvider trackGroup, List chunkQueue, PlayerId chunkListener) {
		this.extractorFactory = extractorFactory;
		this.playlistTracker = playlistTracker;
		this.currentSegment = null;
		this.variants = variants;
		this.formats = formats;
		this.trackGroup = trackGroup;
		this.chunkQueue = chunkQueue;
		this.chunkListener = chunkListener;
		// createKeyChunk looks keys up in this cache by URI and refreshes them there.
		this.keyCache = new EncryptionKeyCache(4);
		// Starts as an empty array; createKeyChunk hands it to each new key chunk as that chunk's
		// buffer.
		this.encryptionKey = Util.EMPTY_BYTE_ARRAY;
		this.lastChunkTime = C.TIME_UNSET;
		this.mainDataSource = dataSources.createDataSource(C.DATA_TYPE_MEDIA);
		// A null listener is allowed. Only the media source can get a listener; the key source
		// created below never gets one.
		if (transferListener != null) {
			this.mainDataSource.addTransferListener(transferListener);
		}
		this.keyDataSource = dataSources.createDataSource(C.DATA_TYPE_DRM);
		this.trackSelectionGroup = new TrackGroup("", formats);
		// Only variants without the 0x4000 role flag take part in the initial selection.
		ArrayList arrayList = new ArrayList();
		for (int i = 0; i < variants.length; i++) {
			if ((formats[i].roleFlags & 16384) == 0) {
				arrayList.add(Integer.valueOf(i));
			}
		}
		TrackGroup group = this.trackSelectionGroup;
		int[] trackIndices = Ints.toArray(arrayList);
		StartupTrackSelection selection = new StartupTrackSelection(0, group, trackIndices);
		// At least one variant must lack the flag, because the first entry of trackIndices picks
		// the initial format.
		Format initialFormat = group.getFormat(trackIndices[0]);
		int i2 = 0;
		// Linear search by reference identity. selectedIndex becomes the position of the initial
		// format in the selection, or -1 if it is not there.
		while (true) {
			if (i2 >= selection.trackCount) {
				i2 = -1;
				break;
			} else if (selection.formats[i2] == initialFormat) {
				break;
			} else {
				i2++;
			}
		}
		selection.selectedIndex = i2;
		this.trackSelection = selection;
	}

	// Returns the segment or part at the given media sequence and part index, or null past the end.
	public static SegmentPosition findSegmentAt(HlsMediaPlaylist playlist, long j, int i) {
		long j2 = playlist.mediaSequence;
		List list = playlist.trailingParts;
		// Offset of the requested sequence within segments. An offset equal to segments.size()
		// points at the trailing parts after the last full segment. Example: mediaSequence 100,
		// three segments and j = 103 give offset 3, so trailing part i is returned.
		int i2 = (int) (j - j2);
		List list2 = playlist.segments;
		if (i2 == list2.size()) {
			// -1 asks for a whole segment, but past the last segment only parts exist, so it maps
			// to part 0.
			if (i == -1) {
				i = 0;
			}
			if (i < list.size()) {
				return new SegmentPosition((SegmentBase) list.get(i), j, i);
			}
			return null;
		}
		Segment segment = (Segment) list2.get(i2);
		if (i == -1) {
			return new SegmentPosition(segment, j, -1);
		}
		if (i < segment.parts.size()) {
			return new SegmentPosition((SegmentBase) segment.parts.get(i), j, i);
		}
		// The requested part lies beyond this segment's parts. The result moves to the next
		// segment as a whole, or to the first trailing part when this was the last segment.
		int i3 = i2 + 1;
		if (i3 < list2.size()) {
			return new SegmentPosition((SegmentBase) list2.get(i3), j + 1, -1);
		}
		if (!list.isEmpty()) {
			return new SegmentPosition((SegmentBase) list.get(0), j + 1, 0);
		}
		return null;
	}

	/**
	 * Counts the selected tracks that are excluded at time j, either by the track selection or by
	 * the playlist tracker. z chooses whether the tracker is asked about the variant's current
	 * playlist URL or about the whole redundant group.
	 */
	public final int countUsableTracks(long j, boolean z) {
		ExoTrackSelection selection = this.trackSelection;
		int length = selection.length();
		int i = 0;
		for (int i2 = 0; i2 < length; i2++) {
			int trackIndex = selection.getIndexInTrackGroup(i2);
			HlsRedundantGroup[] variantArray = this.variants;
			HlsPlaylistTracker tracker = this.playlistTracker;
			if (z) {
				if (selection.isTrackExcluded(i2, j) || tracker.isExcluded(variantArray[trackIndex].getCurrentPlaylistUrl(), j)) {
					i++;
				}
			} else {
				if (selection.isTrackExcluded(i2, j) || tracker.isExcluded(variantArray[trackIndex], j)) {
					i++;
				}
			}
		}
		return i;
	}

	// Returns the media sequence and part index to load next.
	public final Pair getSegmentPosition(MediaChunk previous, boolean z, HlsMediaPlaylist playlist, long j, long j2) {
		if (previous != null) {
			long j3 = previous.chunkIndex;
			int i = previous.partIndex;
			// z is false when the track has not changed. The position then follows the previous
			// chunk: a completed whole segment advances the sequence, a completed part advances
			// the part index, and an unfinished chunk is loaded again. Example: chunk 57 with part
			// 2 completed gives (57, 3); chunk 57 loaded whole gives (58, -1); a sequence of -1
			// stays -1.
			if (!z) {
				if (previous.loadCompleted) {
					return new Pair(Long.valueOf(i == -1 ? (j3 != -1L ? j3 + 1L : -1L) : j3), Integer.valueOf(i != -1 ? i + 1 : -1));
				}
				return new Pair(Long.valueOf(j3), Integer.valueOf(i));
			}
		}
		// End time of the playlist, on the same timeline as j2.
		long j4 = playlist.durationUs + j;
		// On a track switch, the previous chunk's start time replaces the given position unless
		// forceRefresh is set.
		if (previous != null && !this.forceRefresh) {
			j2 = previous.startTime;
		}
		// For a playlist without an end tag, a position at or past its end gives the sequence just
		// after the last segment, loaded whole.
		if (!playlist.hasEndTag && j2 >= j4) {
			return new Pair(Long.valueOf(playlist.mediaSequence + playlist.segments.size()), -1);
		}
		long j5 = j2 - j;
		List list = playlist.segments;
		List parts = playlist.trailingParts;
		Long valueOf = Long.valueOf(j5);
		HlsPlaylistTracker tracker = this.playlistTracker;
		// Index of the last segment that starts at or before j5. When the final argument is true,
		// a position before the first segment gives 0 instead of -1; it is false only for a live
		// stream that has a previous chunk.
		int d = Util.binarySearchFloor(list, valueOf, true, !(tracker.isLive() && previous != null));
		long j6 = d + playlist.mediaSequence;
		// A playlist that is not live always resumes at a whole segment.
		if (!tracker.isLive()) {
			return new Pair(Long.valueOf(j6), -1);
		}
		int partIndex = -1;
		if (d >= 0) {
			List list2;
			if (!list.isEmpty()) {
				Segment segment = (Segment) list.get(d);
				// If the position lies past the end of the found segment, the search continues in
				// the trailing parts.
				list2 = j5 < segment.relativeStartTimeUs + segment.durationUs ? segment.parts : parts;
			} else {
				list2 = parts;
			}
			for (int i2 = 0; i2 < list2.size(); i2++) {
				Part part = (Part) list2.get(i2);
				if (j5 < part.relativeStartTimeUs + part.durationUs) {
					// Only an independent part can be the starting point; otherwise partIndex
					// stays -1 and the whole segment is loaded. A part found among the trailing
					// parts belongs to the sequence after the last segment, which is why j6 is
					// incremented.
					if (part.isIndependent) {
						if (list2 == parts && !list.isEmpty()) {
							j6++;
						}
						partIndex = i2;
					}
					break;
				}
			}
		}
		return new Pair(Long.valueOf(j6), Integer.valueOf(partIndex));
	}

	/**
	 * Returns 1 for a whole-segment chunk or for one whose sequence precedes the snapshot. Returns
	 * 2 when the part is gone or its resolved URL differs from the URI that was loaded. Returns 0
	 * while the part is still marked as preload.
	 */
	public final int getChunkStatus(MediaChunk chunk) {
		int i = chunk.partIndex;
		if (i == -1) {
			return 1;
		}
		HlsMediaPlaylist playlist = this.playlistTracker.getPlaylistSnapshot(chunk.playlistUri, false);
		// getClass throws NullPointerException if there is no snapshot, so it acts as a null
		// check.
		playlist.getClass();
		List list = playlist.segments;
		int i2 = (int) (chunk.chunkIndex - playlist.mediaSequence);
		if (i2 < 0) {
			return 1;
		}
		List list2 = i2 < list.size() ? ((Segment) list.get(i2)).parts : playlist.trailingParts;
		if (i >= list2.size()) {
			return 2;
		}
		Part part = (Part) list2.get(i);
		if (part.isPreload) {
			return 0;
		}
		return Objects.equals(Uri.parse(UriUtil.resolve(playlist.baseUri, part.url)), chunk.dataSpec.uri) ? 1 : 2;
	}

	/**
	 * Counts four values at the current elapsed time: the redundant URLs of the variant that owns
	 * uri, how many of them are excluded, the selection length, and the countUsableTracks result.
	 * currentSegment is assigned null in the constructor, so z is false here.
	 */
	public final FallbackOptions getPlaylistStats(Uri uri) {
		long elapsedRealtime = SystemClock.elapsedRealtime();
		HlsPlaylistTracker tracker = this.playlistTracker;
		HlsRedundantGroup bundle = tracker.getRedundantGroup(uri);
		HlsRedundantGroup variant;
		if (bundle != null) {
			variant = bundle;
		} else {
			variant = null;
		}
		variant.getClass();
				int size = variant.size();
		Iterator iterator = variant.getAllPlaylistUrls().iterator();
		int i = 0;
		while (iterator.hasNext()) {
			if (tracker.isExcluded((Uri) iterator.next(), elapsedRealtime)) {
				i++;
			}
		}
		int length = this.trackSelection.length();
		PlaylistOptions options = this.currentSegment;
		boolean z = options != null && options.checkByUri;
		return new FallbackOptions(size, i, length, countUsableTracks(elapsedRealtime, z));
	}

	/**
	 * Builds one iterator for each selected track, over the segments and parts that remain from
	 * the computed position. A track whose playlist snapshot is not valid gets an empty iterator.
	 */
	public final MediaChunkIterator[] createChunkIterators(MediaChunk previous, long j) {
		int previousTrackIndex = previous == null ? -1 : this.trackSelectionGroup.indexOf(previous.format);
		int length = this.trackSelection.length();
		MediaChunkIterator[] iterators = new MediaChunkIterator[length];
		for (int i = 0; i < length; i++) {
			int trackIndex = this.trackSelection.getIndexInTrackGroup(i);
			Uri uri = this.variants[trackIndex].getCurrentPlaylistUrl();
			HlsPlaylistTracker tracker = this.playlistTracker;
			if (!tracker.isSnapshotValid(uri)) {
				iterators[i] = MediaChunkIterator.EMPTY;
			} else {
				HlsMediaPlaylist playlist = tracker.getPlaylistSnapshot(uri, false);
				playlist.getClass();
				long startOffset = playlist.startTimeUs - tracker.getInitialStartTimeUs();
				// A track other than the previous chunk's counts as a switch, so the position is
				// recomputed from time rather than from the chunk.
				Pair pair = getSegmentPosition(previous, trackIndex != previousTrackIndex, playlist, startOffset, j);
				long mediaSequence = (Long) pair.first;
				int partIndex = (Integer) pair.second;
				List parts = playlist.trailingParts;
				List segments = playlist.segments;
				int index = (int) (mediaSequence - playlist.mediaSequence);
				List list;
				// A position before the playlist window, or more than one past the last segment,
				// gives an empty list.
				if (index >= 0 && segments.size() >= index) {
					ArrayList arrayList = new ArrayList();
					if (index < segments.size()) {
						// At a part position, part 0 keeps the whole segment and a later part
						// keeps only the rest of that segment's parts; index then steps past that
						// segment. Example: index 2 with partIndex 3 adds parts 3 onward of
						// segment 2, then segments 3 onward.
						if (partIndex != -1) {
							Segment segment = (Segment) segments.get(index);
							if (partIndex == 0) {
								arrayList.add(segment);
							} else if (partIndex < segment.parts.size()) {
								List segmentParts = segment.parts;
								arrayList.addAll(segmentParts.subList(partIndex, segmentParts.size()));
							}
							index++;
						}
						arrayList.addAll(segments.subList(index, segments.size()));
						// After any full segments have been added, the trailing parts are listed
						// from their start.
						partIndex = 0;
					}
					// Trailing parts are added only when the playlist declares a part target
					// duration.
					if (playlist.partTargetDurationUs != C.TIME_UNSET) {
						if (partIndex == -1) {
							partIndex = 0;
						}
						if (partIndex < parts.size()) {
							arrayList.addAll(parts.subList(partIndex, parts.size()));
						}
					}
					list = Collections.unmodifiableList(arrayList);
				} else {
					list = ImmutableList.of();
				}
				iterators[i] = new SegmentIterator(playlist.baseUri, startOffset, list);
			}
		}
		return iterators;
	}

	/**
	 * Returns null when there is no key URI or the key is already cached. Otherwise it returns a
	 * chunk that loads the key through the key data source, with gzip allowed.
	 */
	public final KeyChunk createKeyChunk(Uri uri, int i, boolean z) {
		if (uri == null) {
			return null;
		}
		LruCache lruCache = (LruCache) this.keyCache.cache;
		byte[] bArr = (byte[]) lruCache.remove(uri);
		if (bArr != null) {
			// Re-inserting marks the key as most recently used.
			((LruCache) this.keyCache.cache).put(uri, bArr);
			return null;
		}
		DataSpec request = new DataSpec.Builder().setUri(uri).setFlags(DataSpec.FLAG_ALLOW_GZIP).build();
		Format format = this.formats[i];
		int o = this.trackSelection.getSelectionReason();
		Object r = this.trackSelection.getSelectionData();
		byte[] bArr2 = this.encryptionKey;
		DataSource dataSource = this.keyDataSource;
		KeyChunk keyChunk = new KeyChunk(dataSource, request, 3, format, o, r, C.TIME_UNSET, C.TIME_UNSET, null);
		// The chunk's buffer is never null: a null encryptionKey falls back to an empty array.
		if (bArr2 == null) {
			bArr2 = Util.EMPTY_BYTE_ARRAY;
		}
		keyChunk.buffer = bArr2;
		return keyChunk;
	}
}
