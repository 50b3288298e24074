package unnamed

import org.json.JSONObject

/** The objects in the array [name] of [obj]; other elements are skipped, and a missing array gives none. */
fun optObjectList(name: String, obj: JSONObject): List<JSONObject> =
    obj.optJSONArray(name)?.let { array -> List(array.length()) { array.optJSONObject(it) }.filterNotNull() }.orEmpty()
