// A stand-in for the old support library's ViewCompat and MotionEventCompat, written from the calls
// of the swipy AAR (SwipyRefreshLayout, compiled against android.support); each call goes to the
// framework method it wrapped.
package android.support.v4.view

import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

object ViewCompat {
    @JvmStatic fun setElevation(view: View, elevation: Float) { view.elevation = elevation }
    @JvmStatic fun setLayerType(view: View, type: Int, paint: Paint?) = view.setLayerType(type, paint)
    @JvmStatic fun setScaleX(view: View, scale: Float) { view.scaleX = scale }
    @JvmStatic fun setScaleY(view: View, scale: Float) { view.scaleY = scale }
    @JvmStatic fun getScaleX(view: View): Float = view.scaleX
    @JvmStatic fun canScrollVertically(view: View, direction: Int): Boolean = view.canScrollVertically(direction)

    @JvmStatic fun setChildrenDrawingOrderEnabled(group: ViewGroup, enabled: Boolean) {
        // protected in ViewGroup; the support library reached it by reflection too
        ViewGroup::class.java.getDeclaredMethod("setChildrenDrawingOrderEnabled", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(group, enabled)
    }
}

object MotionEventCompat {
    @JvmStatic fun getActionMasked(event: MotionEvent): Int = event.actionMasked
    @JvmStatic fun getActionIndex(event: MotionEvent): Int = event.actionIndex
    @JvmStatic fun getPointerId(event: MotionEvent, index: Int): Int = event.getPointerId(index)
    @JvmStatic fun findPointerIndex(event: MotionEvent, id: Int): Int = event.findPointerIndex(id)
    @JvmStatic fun getY(event: MotionEvent, index: Int): Float = event.getY(index)
}
