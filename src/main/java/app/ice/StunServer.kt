package app.ice

/**
 * The STUN server setting of the direct peer link ("stun:host:port"). AppContainer's default is
 * used while none is set; tests point it at this machine.
 */
object StunServer {
    @Volatile
    private var url: String? = null

    @JvmStatic
    fun configure(url: String?) {
        this.url = url?.trim()?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun url(default: String): String = url ?: default
}
