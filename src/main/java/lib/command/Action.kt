package lib.command

/** Work run by a command. */
interface Action {
    fun call()
}
