// Stand-in for the RecyclerView spacing decoration that DetailsAdapter adds to the bookings list; the class is not
// in this source. Written from its caller: built from a Context, with a showDividers switch. It leaves an 8 dp gap
// between items and, when showDividers is on, draws a 1 px line in each gap.
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var showDividers: Boolean = true

    private val spacing = (8 * context.resources.displayMetrics.density).toInt()
    private val paint = Paint().apply { color = 0x1F000000 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!showDividers) return
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val y = child.top - spacing / 2f
            c.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
        }
    }
}
