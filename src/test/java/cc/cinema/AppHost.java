package cc.cinema;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import cc.cinema.android.MainActivity;
import cc.cinema.runtime.SearchSpiderServiceA;
import cc.cinema.runtime.SearchSpiderServiceB;
import cc.cinema.runtime.SpiderService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.AndroidKeyStoreStub;
import stubs.LicenceServerStub;

/**
 * The host the program runs in under Robolectric, as the start command and the UI tests use it:
 * the stand-ins (AndroidKeyStore, the licence server the app is pointed at, the plugin services'
 * binders), MainActivity launched on a phone screen, and the screen read, tapped, typed into and
 * drawn through Compose's semantics tree.
 */
public final class AppHost implements AutoCloseable {
  public final LicenceServerStub licenceServer;
  public final ActivityController<MainActivity> controller;

  public AppHost() throws IOException {
    freshProcess();
    AndroidKeyStoreStub.install();
    licenceServer = new LicenceServerStub();
    Application app = RuntimeEnvironment.getApplication();
    Files.write(new File(app.getFilesDir(), "license-endpoint-v1.json").toPath(), licenceServer.getUrl().getBytes(StandardCharsets.UTF_8));
    for (Class<? extends SpiderService> cls : List.of(SpiderService.class, SearchSpiderServiceA.class, SearchSpiderServiceB.class)) {
      SpiderService service = Robolectric.buildService(cls).create().get();
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, cls), new ComponentName(app, cls), service.onBind(new Intent(app, cls)));
    }
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
  }

  /**
   * Robolectric runs every test in one process with a new Application each time: forget the
   * process-wide singletons that hold the last test's application (the view-model factory, the
   * settings DataStore), as a new process would.
   */
  private static void freshProcess() {
    try {
      Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
      factory.setAccessible(true);
      factory.set(null, null);
      Field delegate = Class.forName("unnamed.DataStoreKt").getDeclaredField("dataStore$delegate");
      delegate.setAccessible(true);
      Object holder = delegate.get(null);
      Field instance = holder.getClass().getDeclaredField("INSTANCE");
      instance.setAccessible(true);
      instance.set(holder, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  public MainActivity activity() {
    return controller.get();
  }

  /** Runs the main looper while the app's background work (loading, parsing) finishes. */
  public void idle() {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
      // Robolectric draws no frames, and Compose measures (so composes lazy lists' items) as it draws.
      ViewRootForTest composeRoot = controller == null ? null : findRoot(activity().getWindow().getDecorView());
      if (composeRoot != null && composeRoot.getHasPendingMeasureOrLayout()) composeRoot.getView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
      try {
        Thread.sleep(15);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Idles until the screen shows the text, or fails. */
  public void waitFor(String text) {
    for (int i = 0; i < 40 && !texts().contains(text); i++) idle();
    if (!texts().contains(text)) throw new AssertionError("no \"" + text + "\" on screen: " + texts());
  }

  /** The compose root on top: the last window added that shows one (a popup's, a dialog's), else the activity's. */
  private ViewRootForTest root() {
    List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) shadowOf(activity().getWindowManager())).getViews();
    for (int i = windows.size() - 1; i >= 0; i--) {
      ViewRootForTest top = windows.get(i).isShown() ? findRoot(windows.get(i)) : null;
      if (top != null) return top;
    }
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ViewRootForTest root = findRoot((dialog != null && dialog.isShowing() ? dialog.getWindow() : activity().getWindow()).getDecorView());
    if (root == null) throw new AssertionError("no compose view on screen");
    return root;
  }

  private static ViewRootForTest findRoot(View v) {
    if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        ViewRootForTest r = findRoot(g.getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  private List<SemanticsNode> nodes(boolean merged) {
    List<SemanticsNode> out = new ArrayList<>();
    walk(merged ? root().getSemanticsOwner().getRootSemanticsNode() : root().getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    return out;
  }

  private static void walk(SemanticsNode n, List<SemanticsNode> out) {
    out.add(n);
    for (SemanticsNode c : n.getChildren()) walk(c, out);
  }

  private static String text(SemanticsNode n) {
    StringBuilder out = new StringBuilder();
    List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (t != null) for (AnnotatedString s : t) out.append(out.length() > 0 ? " " : "").append(s.getText());
    List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
    if (d != null) for (String s : d) out.append(out.length() > 0 ? " " : "").append(s);
    return out.toString();
  }

  /** The texts on screen, in tree order. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    for (SemanticsNode n : nodes(false)) {
      List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
      if (t != null) for (AnnotatedString s : t) out.add(s.getText());
    }
    return out;
  }

  /** Taps the first enabled clickable element that shows (or is described by) exactly the text, else the first that contains it. */
  public void tap(String label) {
    tap(label, 1);
  }

  /** Taps it the given number of times in quick succession (no time passes between the taps). */
  public void tap(String label, int times) {
    for (boolean exact : new boolean[] {true, false}) {
      for (SemanticsNode n : nodes(true)) {
        AccessibilityAction<Function0<Boolean>> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (a != null && a.getAction() != null && !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) && (exact ? text(n).equals(label) : text(n).contains(label))) {
          for (int i = 0; i < times; i++) a.getAction().invoke();
          idle();
          return;
        }
      }
    }
    throw new AssertionError("nothing to tap with \"" + label + "\" on screen: " + texts());
  }

  /** The window bounds of the first element that shows (or is described by) exactly the text. */
  public android.graphics.RectF bounds(String label) {
    for (SemanticsNode n : nodes(true)) {
      if (text(n).equals(label)) {
        androidx.compose.ui.geometry.Rect r = n.getBoundsInWindow();
        return new android.graphics.RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
      }
    }
    throw new AssertionError("no \"" + label + "\" on screen: " + texts());
  }

  /** Presses at (x, y) in the window, moves to (x + dx, y) in steps of at most 60 px, runs whileHeld, and lifts. */
  public void drag(float x, float y, float dx, Runnable whileHeld) {
    View view = activity().getWindow().getDecorView();
    long down = android.os.SystemClock.uptimeMillis();
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    idle();
    int steps = (int) Math.ceil(Math.abs(dx) / 60f);
    for (int i = 1; i <= steps; i++) {
      view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx * i / steps, y, 0));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
    idle();
    whileHeld.run();
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
    idle();
  }

  /** Scrolls the first lazy list or grid on screen to the item at the index. */
  public void scrollTo(int index) {
    for (SemanticsNode n : nodes(true)) {
      AccessibilityAction<Function1<Integer, Boolean>> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getScrollToIndex());
      if (a != null && a.getAction() != null) {
        a.getAction().invoke(index);
        idle();
        return;
      }
    }
    throw new AssertionError("no list on screen: " + texts());
  }

  /** Types the text into the first text field on screen (replacing what it holds). */
  public void type(String value) {
    for (SemanticsNode n : nodes(true)) {
      AccessibilityAction<Function1<AnnotatedString, Boolean>> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText());
      if (a != null && a.getAction() != null) {
        a.getAction().invoke(new AnnotatedString(value, java.util.List.of()));
        idle();
        return;
      }
    }
    throw new AssertionError("no text field on screen: " + texts());
  }

  /** Draws the window into target/screenshots/NAME. */
  public File screenshot(String name) throws IOException {
    View view = activity().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File dir = new File("target/screenshots");
    dir.mkdirs();
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  @Override
  public void close() {
    controller.pause().stop().destroy();
    idle();
    licenceServer.close();
  }
}
