/*
 * Stand-in for the com.wpf.tools library (not served by any registry): the guide screen. A pager
 * shows the subclass's images one page each; on every page the subclass's factory may add a view
 * (a button) over the image.
 */
package com.wpf.tools.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class BaseLeadActivity : AppCompatActivity() {
    var viewPager: ViewPager2? = null

    abstract fun getImageSourceIds(): List<Int>

    open fun getTabIndicatorFactory(): ((FrameLayout, Int) -> View)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this)
        val images = getImageSourceIds()
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = FrameLayout(parent.context)
                page.layoutParams = ViewGroup.LayoutParams(-1, -1)
                return object : RecyclerView.ViewHolder(page) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val page = holder.itemView as FrameLayout
                page.removeAllViews()
                val image = ImageView(page.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.setImageResource(images[position])
                page.addView(image, FrameLayout.LayoutParams(-1, -1))
                getTabIndicatorFactory()?.let { page.addView(it(page, position)) }
            }
        }
        viewPager = pager
        setContentView(pager)
    }
}
