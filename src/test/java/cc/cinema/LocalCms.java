package cc.cinema;

import android.graphics.Bitmap;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A CMS site on loopback for the UI tests: /sub.json is a subscription naming it, /api.php answers
 * `ac=list` (categories), and `ac=detail` by category `t` and page `pg` (two pages of three titles
 * each, named after a `year` filter that category 2 offers; two lines, the second with a third
 * episode; a title whose id starts with m has the same first episode on both lines; a title of category 2 has 40
 * episodes on its first line), by ids, or by search word `wd`; /poster.png is every title's poster. The next
 * [failures] API requests answer HTTP 500. The
 * subscription's live groups: /live.m3u (M3U), /live.txt (TXT) and /gone.m3u, which fails (404).
 * /sub3.json names three sites: this one, /fail.php, which answers HTTP 500, and /slow.php, which
 * answers only when the server closes. /sub2.json names two working sites: this one and /api2.php,
 * which answers as /api.php does with 纪录片 in place of 电影.
 * Under /plugin/, a subscription with a spider plugin site.
 */
final class LocalCms implements AutoCloseable {
  private final HttpServer server;
  private final ExecutorService executor = Executors.newCachedThreadPool();
  private final CountDownLatch closing = new CountDownLatch(1);
  volatile int failures;

  LocalCms() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String body;
      int status = path.equals("/fail.php") || path.equals("/api.php") && failures-- > 0 ? 500 : 200;
      if (path.equals("/poster.png")) {
        send(exchange, 200, "image/png", poster());
        return;
      }
      if (path.equals("/gone.m3u")) {
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
        return;
      }
      try {
        if (path.equals("/slow.php")) closing.await(60, TimeUnit.SECONDS);
        body = path.equals("/sub3.json")
            ? "{\"sites\":[{\"key\":\"local\",\"name\":\"本地片库\",\"type\":1,\"api\":\"/api.php\"},"
                + "{\"key\":\"broken\",\"name\":\"故障片库\",\"type\":1,\"api\":\"/fail.php\"},"
                + "{\"key\":\"slow\",\"name\":\"慢速片库\",\"type\":1,\"api\":\"/slow.php\"}]}"
            : path.equals("/sub.json")
            ? "{\"sites\":[{\"key\":\"local\",\"name\":\"本地片库\",\"type\":1,\"api\":\"/api.php\"}],\"lives\":["
                + "{\"name\":\"央视\",\"url\":\"/live.m3u\"},{\"name\":\"卫视\",\"url\":\"/live.txt\"},{\"name\":\"失效组\",\"url\":\"/gone.m3u\"}]}"
            : path.equals("/live.m3u")
            ? "#EXTM3U\n#EXTINF:-1,新闻台\nhttp://127.0.0.1:1/live/news.m3u8\n#EXTINF:-1,体育台\nhttp://127.0.0.1:1/live/sports.m3u8\n"
            : path.equals("/live.txt")
            ? "卫视,#genre#\n电影台,http://127.0.0.1:1/live/movie.m3u8#http://127.0.0.1:1/live/movie2.m3u8\n音乐台,http://127.0.0.1:1/live/music.m3u8\n"
            : path.equals("/sub2.json")
            ? "{\"sites\":[{\"key\":\"local\",\"name\":\"本地片库\",\"type\":1,\"api\":\"/api.php\"},"
                + "{\"key\":\"second\",\"name\":\"第二片库\",\"type\":1,\"api\":\"/api2.php\"}]}"
            : api(query(exchange.getRequestURI().getRawQuery())).toString().replace("电影", path.equals("/api2.php") ? "纪录片" : "电影");
      } catch (JSONException | InterruptedException e) {
        throw new IOException(e);
      }
      send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    });
    server.setExecutor(executor);
    server.createContext("/plugin/", exchange -> {
      byte[] bytes;
      try {
        bytes = plugin(exchange.getRequestURI().getPath());
      } catch (JSONException | java.security.NoSuchAlgorithmException e) {
        throw new IOException(e);
      }
      send(exchange, 200, "application/octet-stream", bytes);
    });
    server.start();
  }

  /** A subscription whose one site is the stand-in spider plugin (stubs/spider), served as a jar with its catalog. */
  String pluginSubscriptionUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/plugin/sub.json";
  }

  private byte[] plugin(String path) throws IOException, JSONException, java.security.NoSuchAlgorithmException {
    if (path.endsWith("/catalog.json")) {
      return new JSONObject().put("class", new JSONArray().put(new JSONObject().put("type_id", "1").put("type_name", "电影")))
          .put("list", new JSONArray().put(title("p1", "插件影片").put("type_id", "1"))).toString().getBytes(StandardCharsets.UTF_8);
    }
    java.io.ByteArrayOutputStream jar = new java.io.ByteArrayOutputStream();
    try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(jar)) {
      // Robolectric's DexClassLoader reads no dex: its parent finds these classes on the test class
      // path, and classes.dex is the empty entry the app's plugin check asks for.
      for (String name : new String[] {"classes.dex", "com/github/catvod/spider/Local.class", "com/github/catvod/crawler/Spider.class"}) {
        java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(name);
        entry.setTime(0L); // the same bytes at each request, as the md5 in the subscription says
        zip.putNextEntry(entry);
        if (!name.equals("classes.dex")) zip.write(getClass().getClassLoader().getResourceAsStream(name).readAllBytes());
      }
    }
    if (path.endsWith("/spider.jar")) return jar.toByteArray();
    StringBuilder md5 = new StringBuilder();
    for (byte b : java.security.MessageDigest.getInstance("MD5").digest(jar.toByteArray())) md5.append(String.format("%02x", b));
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/plugin/";
    return new JSONObject().put("sites", new JSONArray().put(new JSONObject().put("key", "plugin").put("name", "插件片库")
        .put("type", 3).put("api", "csp_Local").put("ext", base + "catalog.json").put("jar", base + "spider.jar;md5;" + md5)))
        .toString().getBytes(StandardCharsets.UTF_8);
  }

  private static void send(com.sun.net.httpserver.HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().add("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static byte[] poster() {
    Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFFB5482A);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  String subscriptionUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/sub.json";
  }

  /** The subscription of three sites: this one, a failing one and a slow one. */
  String threeSitesUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/sub3.json";
  }

  /** The subscription of two working sites: this one and /api2.php. */
  String twoSitesUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/sub2.json";
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> out = new HashMap<>();
    if (raw != null) for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return out;
  }

  private static JSONObject api(Map<String, String> q) throws JSONException {
    JSONObject out = new JSONObject();
    JSONArray list = new JSONArray();
    String category = q.getOrDefault("t", "");
    int page = Integer.parseInt(q.getOrDefault("pg", "1"));
    if ("list".equals(q.get("ac"))) {
      out.put("class", new JSONArray()
          .put(new JSONObject().put("type_id", "1").put("type_name", "电影"))
          .put(new JSONObject().put("type_id", "2").put("type_name", "剧集")));
      out.put("filters", new JSONObject().put("2", new JSONArray().put(new JSONObject().put("key", "year").put("name", "年份")
          .put("value", new JSONArray().put(new JSONObject().put("n", "全部").put("v", "")).put(new JSONObject().put("n", "2024").put("v", "2024"))))));
      category = "1";
    } else if (q.containsKey("ids")) {
      list.put(title(q.get("ids"), "影片" + q.get("ids")));
    } else if (q.containsKey("wd")) {
      list.put(title("s1", q.get("wd") + "的故事"));
    }
    if (!q.containsKey("ids") && !q.containsKey("wd")) {
      String kind = q.getOrDefault("year", "") + ("2".equals(category) ? "剧集" : "电影");
      for (int i = 1; i <= 3; i++) list.put(title(category + "-" + page + "-" + i, kind + page + "-" + i));
      out.put("pagecount", 2);
    }
    return out.put("list", list).put("page", page);
  }

  private static JSONObject title(String id, String name) throws JSONException {
    String mirror = id.startsWith("m") ? "/" : "/b";
    StringBuilder series = new StringBuilder();
    for (int n = 3; id.startsWith("2-") && n <= 40; n++) series.append("#第").append(n).append("集$http://127.0.0.1:1/").append(id).append("/").append(n).append(".m3u8");
    return new JSONObject().put("vod_id", id).put("vod_name", name).put("vod_pic", "/poster.png").put("vod_remarks", "更新至2集")
        .put("vod_play_from", "线路一$$$线路二").put("vod_play_url", "第1集$http://127.0.0.1:1/" + id + "/1.m3u8#第2集$http://127.0.0.1:1/" + id + "/2.m3u8" + series
            + "$$$第1集$http://127.0.0.1:1/" + id + mirror + "1.m3u8#第2集$http://127.0.0.1:1/" + id + "/b2.m3u8#第3集$http://127.0.0.1:1/" + id + "/b3.m3u8");
  }

  @Override
  public void close() {
    closing.countDown();
    server.stop(0);
    executor.shutdownNow();
  }
}
