package modules.mvvm.base.binding.command

import lib.command.Action

/** A view model command that a layout runs on click; runs its action each time it is executed. */
class LazyCommand<T>(private val action: Action) {
    fun execute() {
        action.call()
    }
}
