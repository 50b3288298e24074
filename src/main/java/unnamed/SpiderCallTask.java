package unnamed;

import android.content.Context;

import cc.cinema.runtime.SpiderService;

import com.github.catvod.Proxy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpiderCallTask implements Callable {
	public final SpiderExecutor owner;
	public final String requestJson;

	public SpiderCallTask(SpiderExecutor executor, String str) {
		this.owner = executor;
		this.requestJson = str;
	}

	@Override
	public final Object call() throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
		SpiderExecutor executor = this.owner;
		String str = this.requestJson;
		SpiderService spiderService = executor.service;
		JSONObject jsonObject = new JSONObject(str);
		ConcurrentHashMap concurrentHashMap = spiderService.activeStreams;
		ConcurrentHashMap concurrentHashMap2 = spiderService.pendingRequests;
		// getCanonicalFile resolves dot segments and symbolic links, so the directory check
		// compares resolved locations.
		File canonicalFile = new File(jsonObject.getString("jarPath")).getCanonicalFile();
		// Only hash-named jars stored directly in the plugins directory are loaded.
		if (new File(spiderService.getFilesDir(), "plugins").getCanonicalFile().equals(canonicalFile.getParentFile()) && canonicalFile.getName().matches("[a-f0-9]{64}\\.jar") && canonicalFile.isFile()) {
			String string = jsonObject.getString("api");
			String string2 = jsonObject.getString("siteKey");
			String strOptString = jsonObject.optString("ext");
			if (string.matches("csp_[A-Za-z0-9_]+")) {
				// The cache key joins path, api, siteKey and ext with colons, so any difference in
				// ext produces a separate instance.
				String str2 = canonicalFile.getPath() + ":" + string + ":" + string2 + ":" + strOptString;
				SpiderInstance instance = (SpiderInstance) concurrentHashMap2.get(str2);
				if (instance == null) {
					ClassLoader loader = (ClassLoader) concurrentHashMap.get(canonicalFile.getPath());
					if (loader == null) {
						// The jar must be made read-only before loading. Otherwise the call fails
						// through throwIoException.
						if (canonicalFile.setReadOnly()) {
							// PluginClassLoader is given the code cache directory path and uses
							// the service's own class loader as its parent.
							loader = new PluginClassLoader(canonicalFile.getPath(), spiderService.getCodeCacheDir().getPath(), null, spiderService.getClassLoader());
							try {
								// A jar without the Init class or its init(Context) method is
								// still accepted, and its loader is cached either way.
								loader.loadClass("com.github.catvod.spider.Init").getMethod("init", Context.class).invoke(null, spiderService.getApplicationContext());
							} catch (ClassNotFoundException | NoSuchMethodException unused) {
							}
							// The loader is cached under the canonical path, so Init runs once per
							// jar for as long as the map keeps that entry.
							concurrentHashMap.put(canonicalFile.getPath(), loader);
						} else {
							ModeAdapter.throwIoException("插件文件必须为只读");
							return null;
						}
					}
					// The class name is the api with its four-character csp_ prefix removed; for
					// example, csp_Foo loads the class Foo from the spider package.
					Class<?> cls2 = loader.loadClass("com.github.catvod.spider." + (string.substring(4)));
					Object objNewInstance = cls2.getDeclaredConstructor(null).newInstance(null);
					try {
						// The siteKey field is optional; if the class has no such field, it is
						// simply not set.
						cls2.getField("siteKey").set(objNewInstance, string2);
					} catch (NoSuchFieldException unused2) {
					}
					try {
						// init(Context, String) is tried first with ext; if the class does not
						// have it, init(Context) is called instead.
						cls2.getMethod("init", Context.class, String.class).invoke(objNewInstance, spiderService.getApplicationContext(), strOptString);
					} catch (NoSuchMethodException unused3) {
						cls2.getMethod("init", Context.class).invoke(objNewInstance, spiderService.getApplicationContext());
					}
					SpiderInstance newInstance = new SpiderInstance(objNewInstance, string2);
					concurrentHashMap2.put(str2, newInstance);
					instance = newInstance;
				}
				Object result;
				// Calls on the same instance are serialized by this lock; calls on other instances
				// are not blocked by it.
				synchronized (instance) {
					Object obj = instance.spider;
					Class<?> spiderClass = obj.getClass();
					String string3 = jsonObject.getString("method");
					switch (string3) {
						case "player":
							Method method1 = spiderClass.getMethod("playerContent", String.class, String.class, List.class);
							String strOptString2 = jsonObject.optString("flag");
							String string4 = jsonObject.getString("id");
							// flags is optional, and a missing array gives an empty list.
							JSONArray jSONArrayOptJSONArray = jsonObject.optJSONArray("flags");
							ArrayList arrayList = new ArrayList();
							if (jSONArrayOptJSONArray != null) {
								for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
									arrayList.add(jSONArrayOptJSONArray.optString(i));
								}
							}
							result = method1.invoke(obj, strOptString2, string4, arrayList);
							break;
						case "home":
							result = spiderClass.getMethod("homeContent", Boolean.TYPE).invoke(obj, Boolean.TRUE);
							break;
						case "search":
							Method method2 = null;
							try {
								method2 = spiderClass.getMethod("searchContent", String.class, Boolean.TYPE, String.class);
							} catch (NoSuchMethodException unused4) {
							}
							// Use the paged search only when the spider overrides the base implementation.
							if (method2 != null && !method2.getDeclaringClass().getName().equals("com.github.catvod.crawler.Spider")) {
								// The page defaults to 1 when the request does not give one.
								result = method2.invoke(obj, jsonObject.getString("keyword"), Boolean.FALSE, jsonObject.optString("page", "1"));
							} else {
								result = spiderClass.getMethod("searchContent", String.class, Boolean.TYPE).invoke(obj, jsonObject.getString("keyword"), Boolean.FALSE);
							}
							break;
						case "detail":
							Method method3 = spiderClass.getMethod("detailContent", List.class);
							// ids is required here: getJSONArray throws JSONException when it is
							// absent.
							JSONArray jSONArrayOptJSONArray2 = jsonObject.getJSONArray("ids");
							ArrayList arrayList2 = new ArrayList();
							if (jSONArrayOptJSONArray2 != null) {
								for (int i2 = 0; i2 < jSONArrayOptJSONArray2.length(); i2++) {
									arrayList2.add(jSONArrayOptJSONArray2.optString(i2));
								}
							}
							result = method3.invoke(obj, arrayList2);
							break;
						case "category":
							Method method4 = spiderClass.getMethod("categoryContent", String.class, String.class, Boolean.TYPE, HashMap.class);
							HashMap map = new HashMap();
							// Every filter value is passed to the plugin as a string.
							JSONObject jSONObjectOptJSONObject = jsonObject.optJSONObject("filters");
							if (jSONObjectOptJSONObject != null) {
								Iterator<String> itKeys = jSONObjectOptJSONObject.keys();
								while (itKeys.hasNext()) {
									String next = itKeys.next();
									map.put(next, jSONObjectOptJSONObject.optString(next));
								}
							}
							result = method4.invoke(obj, jsonObject.getString("category"), jsonObject.optString("page", "1"), Boolean.TRUE, map);
							break;
						case "homeVideo":
							result = spiderClass.getMethod("homeVideoContent", new Class[0]).invoke(obj, new Object[0]);
							break;
						default:
							// An unknown method name ends the call with an IOException.
							throw new IOException("未知插件调用");
					}
				}
				// A null or blank result becomes an empty JSON object; text that is not JSON makes
				// the JSONObject constructor throw JSONException.
				JSONObject jSONObject = new JSONObject(result != null && !result.toString().trim().isEmpty() ? result.toString() : "{}");
				if ("player".equals(jsonObject.getString("method"))) {
					String strOptString3 = jSONObject.optString("url");
					if (strOptString3.startsWith("proxy://")) {
						jSONObject.put("url", Proxy.getUrl() + "?" + strOptString3.substring(8));
					}
				}
				return jSONObject;
			}
			ModeAdapter.throwIoException("此 Spider 类型尚不支持");
			return null;
		}
		ModeAdapter.throwIoException("无效的插件路径");
		return null;
	}
}
