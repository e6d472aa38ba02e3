/*
 * Stand-in for the com.svkj.basemvvm library (not served by any registry): a fragment whose view is a
 * data-binding layout. onCreateView binds getLayoutId() and the view model; onViewCreated calls
 * initView, initData and initListener, in that order.
 */
package com.svkj.basemvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class MvvmFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: V
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initViewModel(): VM

    open fun getBindingVariable(): Int = 0

    fun <T : BaseViewModel> provideViewModel(cls: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))[cls]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = initViewModel()
        binding.setVariable(getBindingVariable(), viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        initListener()
    }

    abstract fun initView(view: View)

    open fun initData() {}

    open fun initListener() {}
}
