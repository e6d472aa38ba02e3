/*
 * Supplies three guide images to BaseLeadActivity and builds each page's button through
 * ButtonFactory. The base class calls the factory with a container and a page index. The returned
 * TextView is a button at the bottom centre, and its clicks go to LeadNextClick together with that
 * index.
 */
package com.jalvadex.jzjkmnb.ui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.wpf.tools.ui.BaseLeadActivity
import com.jalvadex.jzjkmnb.R
import app.listeners.LeadNextClick
import common.util.ResourceUtils

class LeadActivity : BaseLeadActivity() {
    override fun getImageSourceIds(): List<Int> {
        return listOf(
            R.drawable.img_lead_1,
            R.drawable.img_lead_2,
            R.drawable.img_lead_3
        )
    }

    override fun getTabIndicatorFactory(): ((FrameLayout, Int) -> View)? {
        return tabFactory
    }

    private val tabFactory = ButtonFactory()

    /**
     * Index 2 is the last of the three images, so that page's button reads "Use now" and the
     * earlier pages read "Next".
     */
    private inner class ButtonFactory : Function2<FrameLayout, Int, View> {
        override fun invoke(container: FrameLayout, index: Int): View {
            val button = TextView(container.context)

            button.text = if (index == 2) "立即使用" else "下一步"
            button.setTextColor(ResourceUtils.getColor(R.color.color_4D6CFF, button.context))
            button.textSize = 18f
            button.gravity = Gravity.CENTER
            button.background = ContextCompat.getDrawable(button.context, R.drawable.shape_main_btn)
            // The button is 202 by 44 dp, sits 47 dp above the bottom edge and has 30 dp start and
            // end margins.
            val layoutParams = FrameLayout.LayoutParams(ResourceUtils.dp2px(202), ResourceUtils.dp2px(44))
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            layoutParams.bottomMargin = ResourceUtils.dp2px(47)
                layoutParams.setMarginStart(ResourceUtils.dp2px(30))
                layoutParams.setMarginEnd(ResourceUtils.dp2px(30))
            button.layoutParams = layoutParams

            button.setOnClickListener(LeadNextClick(index, button, this@LeadActivity))
            return button
        }

    }
}
