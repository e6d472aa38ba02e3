/* Binding of res/layout/activity_exam_workflows.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ActivityExamWorkflowsBinding(root: View) : ViewDataBinding(root)

class ActivityExamWorkflowsBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityExamWorkflowsBinding(root)
