/*
 * Stand-in for the data-binding mapper of the com.wpf.tools library, which has no layouts of its own here.
 */
package com.wpf.tools

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
