/*
 * Asks each registered relocation item with attached coordinates to bring a rect into view,
 * skipping items whose coordinates are null or detached. Each item's responder first maps the rect
 * through childRect. A root responder passes that result to its Android View through
 * requestRectangleOnScreen. Any other responder receives it through bringChildIntoView.
 */
package app.relocation

import android.graphics.Rect
import android.view.View

class BringIntoViewRequesterImpl : BringIntoViewRequester {
    val requests = d0.e_2<RelocationItem>(arrayOfNulls(16))

    override suspend fun bringIntoView(localRect: r0.e_2?) {
        val size = requests.i

        if (size <= 0) {
            return
        }

        val content = requests.b
        for (index in 0 until size) {
            val relocationItem = content[index] as RelocationItem
            val coordinates = relocationItem.coordinates
                ?.takeIf { it.isAttached } ?: continue

            // Without a requested rect, the whole bounds of the coordinates are used
            val requestedRect = localRect ?: androidx.activity.m_2.b(r0.c_2.b, a1.c_2.p(coordinates.b()))

            val result = relocationItem.responder.childRect(
                rect = requestedRect,
                layoutCoordinates = coordinates
            )

            // The float bounds are cut toward zero by toInt, so 10.7 and 20.9 become 10 and 20.
            // Passing false for immediate lets the platform animate the scroll.
            if (relocationItem.responder == BringIntoViewResponder.Root) {
                (relocationItem
                    .viewRequester
                    .view as View?)
                    ?.requestRectangleOnScreen(
                        result.let { bounds ->
                            Rect(
                                bounds.left.toInt(),
                                bounds.top.toInt(),
                                bounds.right.toInt(),
                                bounds.bottom.toInt()
                            )
                        },
                        /* immediate = */ false
                    )
            } else {
                relocationItem.responder.bringChildIntoView(rect = result)
            }
        }
    }
}
