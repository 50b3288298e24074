package unnamed;

/**
 * R8's name for the pending collection StateHolder2 starts empty; nothing adds to it in these files.
 */
public final class a03 {
}
