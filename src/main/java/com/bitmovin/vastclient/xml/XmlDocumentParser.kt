/*
 * Parses an XML string with the JDK DOM builder and turns the document's first node into a tree of
 * XmlElement values. Comments are dropped while parsing. Any parse failure is rethrown as
 * XmlException with the original message. Each node is converted recursively through DomUtils.
 */
package com.bitmovin.vastclient.xml

import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Node
import org.xml.sax.InputSource

internal class XmlDocumentParser : XmlParser {

    override fun parse(xml: String): XmlElement {
        // Blank input is rejected before any parser is built.
        if (xml.isBlank()) {
            throw XmlException("Xml document is empty")
        }

        val document = DocumentBuilderFactory.newInstance().apply {
            isIgnoringComments = true
            // Keep external entities and DTDs out of the parsed document; parsers without these features are left as they are
            runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            runCatching { setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
        }.newDocumentBuilder()

        return runCatching {
            document.parse(InputSource(StringReader(xml)))
        }.onFailure { error ->
            throw XmlException(error.message)
        }.getOrThrow().firstChild.let(::parseNode)
    }

    private fun parseNode(node: Node): XmlElement {
        val attributes = DomUtils.attributesOf(node)
        val text = DomUtils.textOf(node)
        val children = mutableListOf<XmlElement>()

        // Children are read only when the node has no text, so an element with text content always
        // keeps an empty child list.
        if (text == "") {
            DomUtils.childNodesOf(node).forEach { childNode ->
                children.add(parseNode(childNode))
            }
        }

        return XmlElement(node.nodeName, attributes, text, children)
    }
}
