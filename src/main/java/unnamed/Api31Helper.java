/*
 * Static wrappers over DisplayCutout and EdgeEffect calls that fall back to older EdgeEffect APIs
 * when a newer call throws, so callers need no version checks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

public abstract class Api31Helper {
    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        EdgeEffect edgeEffect;
        try {
            // The two-argument constructor, added in API 31, is tried first; any Throwable it
            // raises falls back to the context-only constructor.
            edgeEffect = new EdgeEffect(context, null);
        } catch (Throwable e) {
            edgeEffect = new EdgeEffect(context);
        }
        return edgeEffect;
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            // Any failure of getDistance reports a distance of 0.
            return 0.0f;
        }
    }

    public static float onPullCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // The older onPull still shows the effect but reports no consumed distance, so 0 is
            // returned.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
