/* Binding of res/layout/activity_suggestion.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

/**
 * The three views are resolved eagerly and asserted non-null, so the layout must define each id.
 */
abstract class ActivitySuggestionBinding(root: View) : ViewDataBinding(root) {
    /**
     * SuggestionActivity trims and sends this text, and refuses the submission if it is empty.
     */
    @JvmField val etContent: EditText = root.findViewById<EditText>(R.id.et_content)!!
    @JvmField val etContact: EditText = root.findViewById<EditText>(R.id.et_contact)!!
    @JvmField val btnSubmit: TextView = root.findViewById<TextView>(R.id.btn_submit)!!
}

/**
 * Adds nothing and leaves bindingComponent unused.
 */
class ActivitySuggestionBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivitySuggestionBinding(root)
