/*
 * Stand-in for the data-binding mapper of the com.hhjz.adlib library, which has no layouts of its own here.
 */
package com.hhjz.adlib

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
