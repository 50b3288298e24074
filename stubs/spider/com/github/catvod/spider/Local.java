/*
 * Stand-in spider plugin (stubs/), site api "csp_Local": answers every call from the catalog its
 * ext names, a URL (file: or http:) of CMS-style JSON: {"class": [{type_id, type_name}],
 * "filters": {...}, "list": [{vod_id, vod_name, type_id, vod_play_from, vod_play_url, ...}],
 * "proxy": true to send plays through the host's loopback proxy, "header": {...} for the player}.
 * Not the app's code.
 */
package com.github.catvod.spider;

import android.content.Context;

import com.github.catvod.crawler.Spider;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Local extends Spider {
    private static final int PAGE_SIZE = 20;
    private JSONObject data;

    @Override
    public void init(Context context, String extend) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = new URL(extend).openStream()) {
            byte[] chunk = new byte[8192];
            for (int n = in.read(chunk); n >= 0; n = in.read(chunk)) {
                buffer.write(chunk, 0, n);
            }
        }
        data = new JSONObject(buffer.toString(StandardCharsets.UTF_8.name()));
    }

    @Override
    public String homeContent(boolean filter) throws Exception {
        JSONObject result = new JSONObject().put("class", data.optJSONArray("class"));
        if (filter && data.has("filters")) {
            result.put("filters", data.getJSONObject("filters"));
        }
        return result.toString();
    }

    @Override
    public String homeVideoContent() throws Exception {
        return page(data.optJSONArray("list"), "1").toString();
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray list = data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject video = list.getJSONObject(i);
            boolean matches = tid.equals(video.optString("type_id"));
            for (String key : extend.keySet()) {
                matches &= extend.get(key).isEmpty() || extend.get(key).equals(video.optString(key));
            }
            if (matches) {
                found.put(video);
            }
        }
        return page(found, pg).toString();
    }

    @Override
    public String detailContent(List<String> ids) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray list = data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            if (ids.contains(list.getJSONObject(i).optString("vod_id"))) {
                found.put(list.getJSONObject(i));
            }
        }
        return new JSONObject().put("list", found).toString();
    }

    @Override
    public String searchContent(String key, boolean quick, String pg) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray list = data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.getJSONObject(i).optString("vod_name").contains(key)) {
                found.put(list.getJSONObject(i));
            }
        }
        return page(found, pg).toString();
    }

    /** The id is the episode URL of vod_play_url ("name$url#name$url"). */
    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) throws Exception {
        String url = data.optBoolean("proxy") ? "proxy://url=" + URLEncoder.encode(id, "UTF-8") : id;
        JSONObject result = new JSONObject().put("parse", 0).put("url", url);
        if (data.has("header")) {
            result.put("header", data.getJSONObject("header"));
        }
        return result.toString();
    }

    private static JSONObject page(JSONArray all, String pg) throws Exception {
        int size = all == null ? 0 : all.length();
        int page = Math.max(1, Integer.parseInt(pg.isEmpty() ? "1" : pg));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(size, page * PAGE_SIZE); i++) {
            list.put(all.get(i));
        }
        return new JSONObject().put("page", page).put("pagecount", Math.max(1, (size + PAGE_SIZE - 1) / PAGE_SIZE)).put("list", list);
    }
}
