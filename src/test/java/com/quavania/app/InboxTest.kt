/*
 * Checks under Robolectric that Inbox stores each text through NotificationStore as a title and
 * body split at the first newline, keeping later newlines in the body.
 */
package com.quavania.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @Test
    fun keepsNotificationsInOrderSplitAtTheFirstNewline() {
        val context = RuntimeEnvironment.getApplication()
        Inbox.add(context, "Goal\nScored\nagain")
        Inbox.add(context, "Half time")

        val kept = NotificationStore.getAll(context)
        assertEquals(listOf("Goal", "Half time"), kept.map { it.title })
        assertEquals(listOf("Scored\nagain", ""), kept.map { it.body })
        // With no newline the body is empty, so read gives back "Half time\n".
        assertEquals(listOf("Goal\nScored\nagain", "Half time\n"), Inbox.read(context))
    }
}
