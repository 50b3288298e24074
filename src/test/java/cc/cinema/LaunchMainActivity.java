package cc.cinema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's run (tools/run-app.sh): launches the program on a phone screen and writes
 * target/screenshots/0-start.png, then replays the steps of APP_STEPS (one a line: "tap:TEXT",
 * "taps:N:TEXT" (N quick taps), "type:TEXT", "wait:TEXT" or "scroll:N" (the first list on screen to item N); {local} stands for the address of a
 * local CMS site's subscription served for the run, {local3} for one of three sites (it, a
 * failing and a slow one), {local2} for one of two working sites, {plugin} for one whose site is the spider plugin stand-in), with a
 * numbered screenshot after each. Surefire's default includes don't match this name, so `mvn test`
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchMainActivity {
  @Test
  public void launch() throws Exception {
    try (LocalCms cms = new LocalCms(); AppHost host = new AppHost()) {
      System.out.println("on screen: " + host.texts());
      System.out.println("screenshot: " + host.screenshot("0-start.png"));
      String steps = System.getenv("APP_STEPS");
      int i = 0;
      for (String step : steps == null ? new String[0] : steps.split("\n")) {
        if (step.isBlank()) continue;
        String arg = step.substring(step.indexOf(':') + 1).replace("{local}", cms.subscriptionUrl())
            .replace("{local3}", cms.threeSitesUrl()).replace("{local2}", cms.twoSitesUrl())
            .replace("{plugin}", cms.pluginSubscriptionUrl());
        if (step.startsWith("tap:")) host.tap(arg);
        else if (step.startsWith("taps:")) host.tap(arg.substring(arg.indexOf(':') + 1), Integer.parseInt(arg.substring(0, arg.indexOf(':'))));
        else if (step.startsWith("type:")) host.type(arg);
        else if (step.startsWith("wait:")) host.waitFor(arg);
        else if (step.startsWith("scroll:")) host.scrollTo(Integer.parseInt(arg));
        else throw new IllegalArgumentException("step is not tap:, type:, wait: or scroll: " + step);
        host.idle();
        System.out.println("step " + (++i) + " " + step + " -> on screen: " + host.texts());
        System.out.println("screenshot: " + host.screenshot(i + "-" + step.substring(0, step.indexOf(':')) + ".png"));
      }
    }
  }
}
