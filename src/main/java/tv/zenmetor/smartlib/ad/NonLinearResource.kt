/*
 * Holds a URL and its parameter string as a value fixed at construction. equals and hashCode both
 * use the two fields, so resources with identical pairs act as one key in sets and maps.
 */
package tv.zenmetor.smartlib.ad

class NonLinearResource(url: String, parameters: String) {
    val url: String
    val parameters: String

    init {
        this.url = url
        this.parameters = parameters
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NonLinearResource) return false
        if (url != other.url) return false
        if (parameters != other.parameters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "NonLinearResource(url=$url, parameters=$parameters)"
    }
}
