/*
 * Converts W3C DOM node data into plain Kotlin values: attribute sets, trimmed text and child
 * lists without whitespace-only text nodes. Text reading works on that filtered child list, so a
 * node counts as text only when its first kept child is text or CDATA.
 */
package com.bitmovin.vastclient.xml

import org.w3c.dom.Node

/**
 * Reads attributes, text content and child nodes from DOM nodes
 */
internal object DomUtils {

    fun attributesOf(node: Node): Set<XmlAttribute> = node.readAttributes()

    fun textOf(node: Node): String = node.readText()

    fun childNodesOf(node: Node): List<Node> = node.readChildNodes()

    private fun Node.readAttributes(): Set<XmlAttribute> {
        if (!hasAttributes()) return emptySet()

        val result = mutableSetOf<XmlAttribute>()

        for (i in 0 until attributes.length) {
            val name = attributes.item(i).nodeName
            val value = attributes.item(i).nodeValue

            result.add(XmlAttribute(name, value))
        }

        return result
    }

    private fun Node.readText(): String {
        // A node with no kept children gives empty text, and so does one whose first kept child is
        // an element; for example, "<A> <B/></A>" skips the blank text, meets B first and returns
        // "".
        val childNode = readChildNodes().firstOrNull() ?: return ""
        //We don't save cdata as separate node
        return if (childNode.nodeType == Node.TEXT_NODE || childNode.nodeType == Node.CDATA_SECTION_NODE) {
            // textContent joins the text of all descendants, not just the first child.
            textContent.trim()
        } else ""
    }

    private fun Node.readChildNodes(): List<Node> {
        val result = mutableListOf<Node>()

        for (i in 0 until childNodes.length) {
            val nodeChild = childNodes.item(i)
            // The != false check treats a null node value like a blank one, so both are skipped.
            if (nodeChild.nodeType == Node.TEXT_NODE && nodeChild.nodeValue?.isBlank() != false) {
                continue
            }
            result.add(nodeChild)
        }

        return result
    }
}
