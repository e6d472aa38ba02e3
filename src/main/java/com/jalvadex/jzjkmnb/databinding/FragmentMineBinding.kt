/* Binding of res/layout/fragment_mine.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

/**
 * Every id below is required: each lookup uses !!, so a missing view throws at construction.
 */
abstract class FragmentMineBinding(root: View) : ViewDataBinding(root) {
    @JvmField val ivAppIcon: ImageView = root.findViewById<ImageView>(R.id.iv_app_icon)!!
    @JvmField val btnFeatures: TextView = root.findViewById<TextView>(R.id.btn_features)!!
    @JvmField val btnFeedback: TextView = root.findViewById<TextView>(R.id.btn_feedback)!!
    @JvmField val btnUserAgreement: TextView = root.findViewById<TextView>(R.id.btn_user_agreement)!!
    @JvmField val btnPrivacyPolicy: TextView = root.findViewById<TextView>(R.id.btn_privacy_policy)!!
    @JvmField val btnSecretSetting: TextView = root.findViewById<TextView>(R.id.btn_secret_setting)!!
    /**
     * Held as a FrameLayout so that child views can be inserted at run time.
     */
    @JvmField val adContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.ad_container)!!
}

/**
 * Forwards root and ignores bindingComponent.
 */
class FragmentMineBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentMineBinding(root)
