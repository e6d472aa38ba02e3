/*
 * Sets up the home screen: a car-type widget whose practice and exam callbacks each start an
 * activity with the currently selected car type and the callback's class type, and seven buttons
 * bound to listener classes. The car type is read from CarTypeView at click time, and onResume
 * refreshes the widget whenever the fragment comes back to the foreground.
 */
package com.jalvadex.jzjkmnb.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.FragmentHomeBinding
import com.jalvadex.jzjkmnb.ui.ExamInfoActivity
import com.jalvadex.jzjkmnb.ui.OrderPracticeInfoActivity
import com.jalvadex.jzjkmnb.widget.CarTypeView
import ui.home.listener.HomeExamPointsListener
import ui.home.listener.HomeExamTipsListener
import ui.home.listener.HomeFirstTabListener
import ui.home.listener.HomeSecondTabListener
import ui.home.listener.HomeSimulationListener
import ui.home.listener.HomeStartTestListener
import ui.home.listener.HomeTrafficSignListener

class HomeFragment : MvvmFragment<FragmentHomeBinding, BaseViewModel>() {
    companion object {
        const val defaultIndex: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the widget is refreshed after returning from an
        // activity started by the handlers below.
        binding.carTypeView.refreshStats()
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // 模拟练习
        binding.carTypeView.onPracticeTestClick = {
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // callback fires.
            val context = requireActivity()
            val carType = CarTypeView.getTypeCode()
            val intent = Intent(context, OrderPracticeInfoActivity::class.java)
            // Both handlers use the keys carType and classType, which the started activity must
            // read back.
            intent.putExtra("carType", carType)
            intent.putExtra("classType", it)
            context.startActivity(intent)
        }
        // 真实考试
        binding.carTypeView.onExamClick = {
            val context = requireActivity()
            val carType = CarTypeView.getTypeCode()
            val intent = Intent(context, ExamInfoActivity::class.java)
            intent.putExtra("carType", carType)
            intent.putExtra("classType", it)
            context.startActivity(intent)
        }
        // The first three listeners are constructed with this fragment; the last four are passed
        // by name without a constructor call.
        binding.btnStartTest.setOnClickListener(HomeStartTestListener(this))
        binding.btnFirstTab.setOnClickListener(HomeFirstTabListener(this))
        binding.btnSecondTab.setOnClickListener(HomeSecondTabListener(this))
        binding.btnTrafficSign.setOnClickListener(HomeTrafficSignListener)
        binding.btnExamTips.setOnClickListener(HomeExamTipsListener)
        binding.btnExamPoints.setOnClickListener(HomeExamPointsListener)
        binding.btnSimulation.setOnClickListener(HomeSimulationListener)
    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }
}
