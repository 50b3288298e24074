/*
 * Single adapter class that implements several Media3, Guava and Compose interfaces, with the int
 * mode fixed at construction choosing what each callback does. Static helpers build a message from
 * a prefix and values and throw it. sneakyThrow lets an IOException escape without a throws
 * clause. Each method reads only mode and its own arguments, so instances hold no other state.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import androidx.compose.animation.core.Easing;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Label;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

import com.google.common.base.Function;

/**
 * One class serves several interfaces, and mode picks the branch in apply, createExtractors, c and invoke. Any
 * mode without its own case falls to the default branch.
 */
public final class ModeAdapter implements Id3Decoder.FramePredicate, Function, ExtractorsFactory, ListenerSet.IterationFinishedEvent, ListenerSet.Event,
        Easing {
    public final int mode;

    /**
     * The player argument is ignored; this constructor only fixes mode at 16, which falls to the
     * default branch in every switch.
     */
    public ModeAdapter(ExoPlayer player) {
        mode = 16;
    }

    public ModeAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * The IOException is caught by the catch-all and rethrown through sneakyThrow, so callers need
     * not declare it; for example, code 404 with prefix "HTTP " gives "HTTP 404".
     */
    public static void throwIoExceptionWithCode(int code, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(code).toString();
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Appends a closing double quote after the value; for example, prefix name=" with value abc
     * gives name="abc".
     */
    public static void throwIllegalArgumentQuoted(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).append('"').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The double is appended in Java's default form; for example, prefix "rate " and 1.5 give
     * "rate 1.5".
     */
    public static void throwIllegalArgumentWithNumber(String prefix, double value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Both values follow the prefix with no separator; for example, "x", 1 and 2 give "x12".
     */
    public static void throwIllegalArgumentWithValues(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * Uses the same catch-and-rethrow as throwIoExceptionWithCode, with the message taken as
     * given.
     */
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return false;
    }

    @Override
    public Object apply(Object obj) {
        // Mode 15 builds an analytics collector from a Clock, mode 21 formats a Label, and any
        // other mode expects a MediaPeriod; an argument of the wrong type throws
        // ClassCastException.
        switch (mode) {
            case 15:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 21:
                {
                    Label entry = (Label) obj;
                    // For example, a Label with language en and value Main gives "en: Main".
                    return entry.language + ": " + entry.value;
                }
            default:
                {
                    MediaPeriod target = (MediaPeriod) obj;
                    // Returns the track types of the period's track groups, one per group.
                    return target.getTrackGroups().getTrackTypes();
                }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Mode 19 yields FragmentedMp4Extractor and every other mode yields Mp4Extractor. Each call
        // builds a new array and a new instance.
        switch (this.mode) {
            case 19:
                break;
            default:
                return new Extractor[]{new Mp4Extractor()};
        }

        return new Extractor[]{new FragmentedMp4Extractor()};

    }

    public Constructor c() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Reflection lets this compile and run without the FLAC or MIDI decoder modules; if a
        // class is absent, Class.forName throws ClassNotFoundException to the caller.
        int mode = this.mode;
        Constructor constructor = null;
        switch (mode) {
            case 8:
                // Mode 8 returns FlacExtractor's int constructor only when FlacLibrary.isAvailable
                // returns TRUE, and null otherwise, so callers must check for null.
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable", null).invoke(null, null))
                        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class)
                        .getConstructor(int.class) : constructor;
            default:
                // Every other mode returns MidiExtractor's no-argument constructor without any
                // availability check.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class)
                        .getConstructor(null);
        }
    }

    /**
     * Whatever the mode, passes the flags to the listener's onEvents wrapped in Player.Events,
     * with null as the player argument.
     */
    @Override
    public void invoke(Object obj, FlagSet qu) {
        ((Player.Listener) obj).onEvents(null, new Player.Events(qu));
    }

    @Override
    public void invoke(Object obj) {
        // Modes 0 to 7 only cast the listener, whose getClass throws on null, and report nothing.
        // Mode 17 reports a release timeout error, and every other mode calls
        // onRenderedFirstFrame.
        switch (this.mode) {
            case 0:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 1:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 2:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 3:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 4:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 5:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 6:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 7:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            case 17:
                {
                    Player.Listener listener = (Player.Listener) obj;
                    ExoTimeoutException timeout = new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE);
                    // The timeout is wrapped as an unexpected playback exception carrying error
                    // code 1003 before the listener sees it.
                    listener.onPlayerError(ExoPlaybackException.createForUnexpected(timeout, 1003));
                    return;
                }
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    /**
     * Identity easing: the output equals the input, so 0.3 gives 0.3 and an animation using it
     * runs linearly.
     */
    @Override
    public float transform(float f) {
        return f;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception escapes unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
