/*
 * Reads and clicks Compose content by walking the accessibility tree that the Compose host view
 * exposes through its node provider. nodes switches accessibility and touch exploration on, runs
 * frames so the latest composition is in place, finds the host view under the decor view and
 * collects every node reachable from the root. click picks the first node whose text matches
 * exactly, acts on its virtual id through the same provider and runs frames again so the tap's
 * effects appear.
 */
package com.elrino.logomaker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reaches Compose content through its accessibility nodes, as a screen reader would. */
object Compose {
    /**
     * Depth-first and returns the first match; the host is found by its class-name suffix, not by
     * type.
     */
    private fun composeView(view: View): View? {
        if (view.javaClass.name.endsWith("AndroidComposeView")) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeView(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Every text the Compose content shows. */
    fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.text?.toString() }

    private fun nodes(activity: Activity): List<AccessibilityNodeInfo> {
        val manager = activity.getSystemService(AccessibilityManager::class.java)
        // Both switches go on before any reading, so the provider serves nodes as it does for a
        // screen reader.
        shadowOf(manager).setEnabled(true)
        shadowOf(manager).setTouchExplorationEnabled(true)
        frames()
        val view = composeView(activity.window.decorView) ?: throw AssertionError("no Compose content")
        val provider = view.accessibilityNodeProvider
        val out = ArrayList<AccessibilityNodeInfo>()
        val seen = HashSet<Int>()
        fun walk(id: Int) {
            // The seen set keeps any id from being walked twice.
            if (!seen.add(id)) return
            val node = provider.createAccessibilityNodeInfo(id) ?: return
            out.add(node)
            for (i in 0 until node.childCount) {
                // The code takes the child's virtual id from the upper 32 bits of the packed long.
                walk((node.getChildId(i) ushr 32).toInt())
            }
        }
        // The walk starts at View.NO_ID, which asks the provider for the host's root node.
        walk(View.NO_ID)
        return out
    }

    /** Clicks the node showing [text] (or its clickable ancestor). */
    fun click(activity: Activity, text: String) {
        val view = composeView(activity.window.decorView)!!
        val node = nodes(activity).firstOrNull { it.text?.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(activity)}")
        // performAction needs the node's own virtual id, which sourceNodeId reads from the node.
        view.accessibilityNodeProvider.performAction(node.sourceNodeId(), AccessibilityNodeInfo.ACTION_CLICK, null)
        frames()
    }

    /** Lets Compose recompose: runs what is queued and a few frames' time. */
    private fun frames() {
        // Ten rounds of idling, each followed by 50 ms of main-looper time: 500 ms in all.
        repeat(10) {
            Screens.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun AccessibilityNodeInfo.sourceNodeId(): Int {
        // Reflection is used here because the source id is held in a private long field.
        val f = AccessibilityNodeInfo::class.java.getDeclaredField("mSourceNodeId")
        f.isAccessible = true
        // The upper half holds the virtual id; Int.MAX_VALUE there is turned into View.NO_ID, the
        // id for the host's root.
        return (f.getLong(this) ushr 32).toInt().let { if (it == Int.MAX_VALUE) View.NO_ID else it }
    }
}
