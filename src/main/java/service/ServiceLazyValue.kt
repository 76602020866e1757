package service

/**
 * Type 1 builds the site list of the third auto-test area: a new list on each call of the sites that
 * the India and Pakistan lists (ClientAndSitesFactory, CloudABLazyValue) both hold.
 */
class ServiceLazyValue(val type: Int) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf(
        "https://google.com", "https://youtube.com", "https://facebook.com", "https://instagram.com",
        "https://whatsapp.com", "https://chatgpt.com", "https://wikipedia.org", "https://linkedin.com", "https://x.com"
    )
}
