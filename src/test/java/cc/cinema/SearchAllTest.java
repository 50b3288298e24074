package cc.cinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PlayerViewModel;
import unnamed.SourceStatus;

/** The all-source search over three local sites: one answers, one fails, one is too slow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SearchAllTest {
  @Test
  public void searchAllSitesShowsHitsFailuresAndTimeoutsAndSavesEachSiteStatus() throws Exception {
    try (LocalCms cms = new LocalCms(); AppHost host = new AppHost()) {
      host.waitFor("影院聚集");
      host.tap("添加订阅");
      host.type(cms.threeSitesUrl());
      host.tap("导入订阅");
      host.tap("发现");
      host.type("星河");
      host.tap("全网搜索");
      host.waitFor("星河的故事");
      host.waitFor("已完成 2/3 · 失败 1 · 超时 0");
      // The slow site answers only when the server closes: its 20 s run out on the main looper's clock.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
      host.waitFor("已完成 3/3 · 失败 1 · 超时 1");

      PlayerViewModel viewModel = new ViewModelProvider(host.activity()).get(PlayerViewModel.class);
      // Each status is written after its counters, so the last one may still be on its way.
      for (int i = 0; i < 20 && viewModel.getSettings().getValue().getObservations().size() < 3; i++) host.idle();
      List<String> statuses = new ArrayList<>();
      for (SourceStatus status : viewModel.getSettings().getValue().getObservations().values()) statuses.add(status.getOk() + " " + status.getText());
      statuses.sort(null);
      assertEquals(List.of("false 搜索失败", "false 搜索超时", "true 搜索成功"), statuses);

      host.tap("星河的故事");
      host.waitFor("线路一");
      assertTrue(host.texts().toString(), host.texts().contains("第1集"));
    }
  }
}
