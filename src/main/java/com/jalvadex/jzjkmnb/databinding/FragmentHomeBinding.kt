/* Binding of res/layout/fragment_home.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.widget.HomeCenterView

/**
 * Every view is fetched once in the constructor and asserted non-null, so fragment_home.xml must
 * keep all eight ids.
 */
abstract class FragmentHomeBinding(root: View) : ViewDataBinding(root) {
    /**
     * The view under this id must be the custom HomeCenterView. Any other class fails the cast
     * while the binding is constructed.
     */
    @JvmField val carTypeView: HomeCenterView = root.findViewById<HomeCenterView>(R.id.car_type_view)!!
    @JvmField val btnStartTest: TextView = root.findViewById<TextView>(R.id.btn_start_test)!!
    @JvmField val btnFirstTab: TextView = root.findViewById<TextView>(R.id.btn_first_tab)!!
    @JvmField val btnSecondTab: TextView = root.findViewById<TextView>(R.id.btn_second_tab)!!
    @JvmField val btnTrafficSign: TextView = root.findViewById<TextView>(R.id.btn_traffic_sign)!!
    @JvmField val btnExamTips: TextView = root.findViewById<TextView>(R.id.btn_exam_tips)!!
    @JvmField val btnExamPoints: TextView = root.findViewById<TextView>(R.id.btn_exam_points)!!
    @JvmField val btnSimulation: TextView = root.findViewById<TextView>(R.id.btn_simulation)!!
}

/**
 * A plain subclass that leaves bindingComponent unused.
 */
class FragmentHomeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentHomeBinding(root)
