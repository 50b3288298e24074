package unnamed;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * One class serves several interfaces, and mode picks the branch in apply, b, c and invoke. Any
 * mode without its own case falls to the default branch.
 */
public final class ModeAdapter implements dn1, hn0, tz0, en1, gs0, x61 {
    public final int mode;

    /**
     * The player argument is ignored. Mode 16 has no case anywhere, so every method takes its
     * default branch.
     */
    public ModeAdapter(or0 player) {
        mode = 16;
    }

    public ModeAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * The catch only rethrows through sneakyThrow, so the checked IOException escapes undeclared
     * and the method never returns. For example, prefix "code " with 404 gives "code 404".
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
     * Only a closing quote is appended, so the prefix must carry the opening one.
     */
    public static void throwIllegalArgumentQuoted(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).append('"').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentWithNumber(String prefix, double value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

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
    public boolean f(int i, int i1, int i2, int i3, int i4) {
        return false;
    }

    @Override
    public Object apply(Object obj) {
        // A wrong argument type for the active mode fails with ClassCastException. Mode 21 formats
        // an entry as "a: b".
        switch (mode) {
            case 15:
                return new bc0((pb3) obj);
            case 21:
                {
                    qe1 entry = (qe1) obj;
                    return entry.a + ": " + entry.b;
                }
            default:
                {
                    x41 target = (x41) obj;
                    target.x();
                    return m81.k(xr.N(target.Q.b, new pp2(10)));
                }
        }
    }

    @Override
    public ds0[] b() {
        // Mode 19 yields lu0 and every other mode yields gw0. Each call builds a new array and a
        // new instance.
        switch (this.mode) {
            case 19:
                break;
            default:
                return new ds0[]{new gw0()};
        }

        return new ds0[]{new lu0()};

    }

    /**
     * The extension classes are loaded reflectively, so ClassNotFoundException is thrown when they
     * are not on the classpath.
     */
    public Constructor c() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int mode = this.mode;
        Constructor constructor = null;
        switch (mode) {
            case 8:
                // Boolean.TRUE.equals treats a null result as false. In that case mode 8 returns
                // null, and callers must handle it.
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable", null).invoke(null, null))
                        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ds0.class)
                        .getConstructor(int.class) : constructor;
            // Every mode other than 8 takes the no-argument constructor.
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ds0.class)
                        .getConstructor(null);
        }
    }

    @Override
    public void d(Object obj, qu0 qu) {
        ((le2) obj).c(new ke2(qu));
    }

    @Override
    public void invoke(Object obj) {
        // Modes 0 to 7 only null-check the argument, throwing NullPointerException on null. Mode
        // 17 reports a release timeout with code 1003.
        switch (this.mode) {
            case 0:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 1:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 2:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 3:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 4:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 5:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 6:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 7:
                {
                    ((kt1) obj).getClass();
                    return;
                }
            case 17:
                {
                    le2 listener = (le2) obj;
                    x00 timeout = new x00("Player release timed out.");
                    listener.y(new ar0(2, timeout, 1003));
                    return;
                }
            default:
                ((le2) obj).z();
                return;
        }
    }

    @Override
    public float a(float f) {
        return f;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
