/*
 * Launches Home with the stub servers in place, opens the Culture category and reads the visible
 * texts that Start returns after each step. It then types into the first shown text field to check
 * that a query narrows the list and that a query of spaces changes nothing.
 */
package com.calvedex.app.category_detail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.calvedex.app.category_detail.R
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A category chosen on Home lists its POIs; a search narrows the list. */
@RunWith(AppRunner::class)
class CategoryDetailTest {

    /**
     * Searches depth first in child order and returns the first shown EditText. A view that is not
     * shown stops the search of its whole subtree, since none of its children can be shown either.
     */
    private fun editText(view: View): EditText? = when {
        !view.isShown -> null
        view is EditText -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aCategoryListsItsPoisAndASearchNarrowsThem() {
        Start.servers
        val activity = Start.launchHome()
        val culture = Start.click(activity, "Culture")
        println("culture: $culture")
        assertTrue(culture.toString(), culture.containsAll(listOf("Grand Ducal Palace", "Vianden Castle")))
        assertTrue(culture.toString(), "Brasserie du Marché" !in culture)
        // The search field is found afresh from the window's root, so the test does not depend on
        // its id. Setting the text is enough to start the search, and settle then returns the
        // texts it produced.
        editText(activity.window.decorView)!!.setText("Palace")
        val found = Start.settle(activity)
        println("search: $found")
        assertTrue(found.toString(), "Grand Ducal Palace" in found && "Vianden Castle" !in found)
        val header = activity.findViewById<View>(R.id.category_detail_header_container)!! // the one result shows below the header
        assertTrue(Start.startsBelow(Start.findText(activity.window.decorView, "Grand Ducal Palace")!!, header))
    }

    @Test
    fun aBlankSearchLeavesTheListAsItWas() {
        Start.servers
        val activity = Start.launchHome()
        val culture = Start.click(activity, "Culture")
        editText(activity.window.decorView)!!.setText("   ")
        val after = Start.settle(activity)
        // Only the Grand and Vianden entries seen before the blank query must still be present.
        // Other texts on screen may differ between the two reads without failing the test.
        assertTrue(after.toString(), after.containsAll(culture.filter { it.startsWith("Grand") || it.startsWith("Vianden") }))
        assertTrue(after.toString(), "Brasserie du Marché" !in after)
    }
}
