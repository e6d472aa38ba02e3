/*
 * Shows four selectable car-type views and keeps one shared selection in the companion object, so
 * other code can read the current index or its type code and be told of changes. Tapping a view
 * runs selectCarType, which sets currentType, calls each registered listener, stores the index in
 * preferences and shows an ad. On creation the stored index is restored by clicking the matching
 * child, before the view is shown, so that shows no ad.
 */
package com.jalvadex.jzjkmnb.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.jalvadex.jzjkmnb.R
import common.util.AppUtils
import exam.cache.AdManager

class CarTypeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var type1View: View? = null
    private var type2View: View? = null
    private var type3View: View? = null
    private var type4View: View? = null

    /** Highlights this view's child for the selected index; registered while the view lives. */
    private val highlight: (Int) -> Unit = { type ->
        type1View?.isSelected = type == 0
        type2View?.isSelected = type == 1
        type3View?.isSelected = type == 2
        type4View?.isSelected = type == 3
    }

    init {
        inflate(context, R.layout.view_car_type, this)
        type1View = findViewById(R.id.tv_type1)
        type2View = findViewById(R.id.tv_type2)
        type3View = findViewById(R.id.tv_type3)
        type4View = findViewById(R.id.tv_type4)
        type1View?.setOnClickListener { selectCarType(0) }
        type2View?.setOnClickListener { selectCarType(1) }
        type3View?.setOnClickListener { selectCarType(2) }
        type4View?.setOnClickListener { selectCarType(3) }
        // Registered before the restoring click below, so this view's own highlight follows that
        // first selection.
        addListener(this, highlight)
        val selectCarType = AppUtils.getPrefValue(context, "selectCarType", 0) as Int
        val views = listOf(type1View, type2View, type3View, type4View)
        // getOrNull skips the click when the stored index is outside 0..3.
        views.getOrNull(selectCarType)?.performClick()
    }

    fun selectCarType(type: Int) {
        // Set before the listeners run, so a listener calling getTypeCode sees the new type.
        currentType = type
        for (listener in typeListeners) {
            listener.invoke(type)
        }
        AppUtils.putPrefValue(context, "selectCarType", type)
        // Only a switch on a shown view is the user's; the restoring click in init shows no ad.
        if (isAttachedToWindow) AdManager.getInstance().showAd(context, 14, "首页切换驾照类型插屏", null)
    }

    /** A view back in a window catches up with the selection it missed. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        highlight(currentType)
    }

    var onCarType1Click: (() -> Unit)? = null
    var onCarType2Click: (() -> Unit)? = null
    var onCarType3Click: (() -> Unit)? = null
    var onCarType4Click: (() -> Unit)? = null

    companion object {

        /** Index of the selected car type view. */
        var currentType: Int = 0

        private val typeCodeMap: Map<Int, Int> = mapOf(
            0 to 1,
            1 to 2,
            2 to 4,
            3 to 3
        )

        private val typeListeners: MutableList<(Int) -> Unit> = mutableListOf()

        /** Adds [listener] once. */
        fun addListener(listener: (Int) -> Unit) {
            if (listener !in typeListeners) typeListeners.add(listener)
        }

        fun removeListener(listener: (Int) -> Unit) {
            typeListeners.remove(listener)
        }

        /** Adds [listener] now and keeps it only while [owner] is in a window. */
        fun addListener(owner: View, listener: (Int) -> Unit) {
            addListener(listener)
            owner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = addListener(listener)
                override fun onViewDetachedFromWindow(v: View) = removeListener(listener)
            })
        }

        /**
         * Maps the index to a code: index 2 gives 4 and index 3 gives 3, and an index with no
         * entry gives 1.
         */
        fun getTypeCode(): Int = typeCodeMap[currentType] ?: 1
    }
}
