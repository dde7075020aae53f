/*
 * Each add reads the whole stored array, appends one title/body object and writes it all back,
 * while getAll parses the same "items" string into Notification objects, so nothing is cached
 * between calls.
 */
package com.quavania.app

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Keeps the notifications in the app's SharedPreferences as one JSON array, in the order added. */
object NotificationStore {
    class Notification(val title: String, val body: String)

    private fun prefs(context: Context) = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)

    /**
     * With no saved value the default "[]" gives an empty array, so getAll then returns an empty
     * list.
     */
    private fun load(context: Context) = JSONArray(prefs(context).getString("items", "[]"))

    fun getAll(context: Context): List<Notification> {
        val items = load(context)
        return (0 until items.length()).map { items.getJSONObject(it).run { Notification(getString("title"), getString("body")) } }
    }

    fun add(context: Context, title: String, body: String) {
        val items = load(context).put(JSONObject().put("title", title).put("body", body))
        prefs(context).edit().putString("items", items.toString()).commit()
    }
}
