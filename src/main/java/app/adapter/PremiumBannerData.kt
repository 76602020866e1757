/*
 * Holds the image, title and description for one premium banner page, with value equality over all
 * three fields.
 */
package app.adapter

/**
 * description: PremiumBannerDataBean
 */
class PremiumBannerData(
    val imageRes: Int,
    val title: String,
    val desc:String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PremiumBannerData) return false
        if (imageRes != other.imageRes) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        return true
    }

    /**
     * Combines the fields in declaration order with multiplier 31; these are the same fields
     * equals compares, so equal objects hash equal.
     */
    override fun hashCode(): Int {
        var result = imageRes
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        return result
    }

    override fun toString(): String {
        return "PremiumBannerDataBean(imageRes=$imageRes, title=$title, desc=$desc)"
    }
}
