// A stand-in for the app's back end (no real host is called): starts the local server and prints its base URL.
// Usage: java -cp <classes>:<gson> backend.MainKt [port]   (port 0 or none picks a free one)
package backend

fun main(args: Array<String>) {
    val url = Backend.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println(url)
    println("AES key (Base64): ${Backend.aesKey}")
    println("uploads: ${Backend.uploadDir.absolutePath}")
    System.out.flush()
    Runtime.getRuntime().addShutdownHook(Thread { Backend.stop() })
    Thread.currentThread().join()
}
