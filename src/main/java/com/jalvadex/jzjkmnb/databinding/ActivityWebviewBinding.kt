/* Binding of res/layout/activity_webview.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

abstract class ActivityWebviewBinding(root: View) : ViewDataBinding(root) {
    @JvmField val tvTitle: TextView = root.findViewById<TextView>(R.id.tv_title)!!
    @JvmField val webView: WebView = root.findViewById<WebView>(R.id.web_view)!!
}

class ActivityWebviewBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityWebviewBinding(root)
