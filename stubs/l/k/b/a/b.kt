/*
 * Stand-in for the OAID service's callback type, under the name the app uses.
 */
package l.k.b.a

interface b {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}
