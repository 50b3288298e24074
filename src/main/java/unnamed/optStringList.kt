package unnamed

import org.json.JSONArray

/** Every element of this array as a string. */
fun JSONArray.optStringList(): List<String> = List(length()) { optString(it) }
