/*
 * Checks the program as started with no subscription. The welcome screen leads either to the
 * subscription page or, through 先逛逛, to the tabs. Each bottom entry must show its own tab, and the
 * theme setting must change the background's luminance.
 */
package cc.cinema;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The program as started: the welcome screen, the bottom navigation, the theme setting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainScreenTest {
  @Test
  public void startsOnTheWelcomeScreenWithoutSubscription() throws Exception {
    // No LocalCms is opened here, so the app starts with no subscription.
    try (AppHost host = new AppHost()) {
      host.waitFor("影院聚集");
      assertTrue(host.texts().toString(), host.texts().contains("添加订阅"));
      host.tap("添加订阅");
      host.waitFor("订阅设置");
    }
  }

  @Test
  public void eachBottomNavigationEntryShowsItsTab() throws Exception {
    try (AppHost host = new AppHost()) {
      host.waitFor("影院聚集");
      host.tap("先逛逛");
      host.tap("直播");
      host.waitFor("暂无直播");
      host.tap("片库");
      host.waitFor("还没有观看记录");
      host.tap("我的");
      host.waitFor("试用与软件授权");
      host.tap("发现");
      host.waitFor("推荐");
    }
  }

  @Test
  public void darkThemeSettingGivesTheDarkColourScheme() throws Exception {
    try (AppHost host = new AppHost()) {
      host.waitFor("影院聚集");
      host.tap("先逛逛");
      host.tap("我的");
      host.tap("深色");
      host.waitFor("外观");
      // Dark must fall below 0.1 luminance and light rise above 0.8. A single background pixel,
      // read by luminance, decides it.
      assertTrue("light screen with the dark setting", luminance(host, "dark.png") < 0.1f);
      host.tap("浅色");
      assertTrue("dark screen with the light setting", luminance(host, "light.png") > 0.8f);
    }
  }

  /** The luminance of the screen's background, between the cards of the settings list. */
  static float luminance(AppHost host, String name) throws Exception {
    Bitmap screen = BitmapFactory.decodeFile(host.screenshot(name).getPath());
    // At w411dp-h891dp and xxhdpi (3×) the screenshot is 1233 × 2673 px, so the sampled pixel is
    // (1225, 1336), 8 px in from the right edge at mid height.
    return Color.luminance(screen.getPixel(screen.getWidth() - 8, screen.getHeight() / 2));
  }
}
