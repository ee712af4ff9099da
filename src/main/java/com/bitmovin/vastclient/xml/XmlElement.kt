/*
 * Immutable node of the parsed XML tree.
 */
package com.bitmovin.vastclient.xml

internal data class XmlElement(
    val name: String,
    val attributes: Set<XmlAttribute>,
    val content: String,
    val children: List<XmlElement>,
) {
    /**
     * Keeps the text before the first colon, so "ns:Ad" gives "ns" while "Ad" stays "Ad".
     */
    private val localName = name.split(":").first()

}
