/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry here).
 */
package androidx.databinding

interface DataBindingComponent
