/*
 * Maps stored notifications to newline-joined title and body strings, and splits added text at its
 * first newline back into the two.
 */
package com.quavania.app

import android.content.Context

object Inbox {
    fun read(context: Context): List<String> = NotificationStore.getAll(context).map { "${it.title}\n${it.body}" }
    fun add(context: Context, text: String) {
        val parts = text.split("\n", limit = 2)
        NotificationStore.add(context, parts.firstOrNull() ?: "QUAVANIA", parts.getOrNull(1) ?: "")
    }
}
