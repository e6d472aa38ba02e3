/*
 * Stand-in for the data-binding mapper of the com.svkj.basemvvm library, which has no layouts of its own here.
 */
package com.svkj.basemvvm

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
