/*
 * Builds prefix, int and suffix strings in two steps, and concatenates two or three parts.
 */
package unnamed;

/** Outlined StringBuilder steps: prefix + number + suffix, built in two calls. */
public final class StringUtils {
    /**
     * wrapInt(3, "page ", "/") gives a builder holding "page 3/".
     */
    public static StringBuilder wrapInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Appends to the caller's builder in place before returning its text.
     */
    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
