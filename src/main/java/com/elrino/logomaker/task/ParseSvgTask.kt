/*
 * Reads SVG markup as an XML DOM, either to collect the colors used in fill and stop-color
 * attributes or to replace one of those colors and turn the document back into text. Both public
 * functions parse the same way and visit every element in document order. Each attribute value
 * goes through isColor first, so named colors, three-digit shorthand and full hex are all handled
 * in one form. parseSvgToColor returns an empty list when anything fails, while replaceColor
 * throws the failure on, wrapped in a RuntimeException.
 */
package com.elrino.logomaker.task

import android.graphics.Color
import java.io.ByteArrayInputStream
import java.io.StringWriter
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

object ParseSvgTask {
    const val TAG ="ParseSvgTask"
    /**
     * Returns each distinct color as a packed ARGB int, in the order first met. For example,
     * fill="#f00" followed by stop-color="red" both resolve to "#ff0000", so they give a single
     * entry.
     */
    fun parseSvgToColor(svgString: String): ArrayList<Int>{
        val parsedColor = ArrayList<Int>()

        try {
            val factory = DocumentBuilderFactory.newInstance()
            // Keep the parser from resolving external entities or DTDs; ignored where unsupported
            runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
            val builder = factory.newDocumentBuilder()
            val document: Document = builder.parse(ByteArrayInputStream(svgString.toByteArray()))
            document.documentElement.normalize()

            // Despite its name, this is a NodeList of every element at any depth, in document
            // order, so each cast to Element below holds.
            val xPath = document.getElementsByTagName("*")
            for (i in 0 until xPath.length) {
                val node: Node = xPath.item(i)
                val element = node as Element
                if(element.attributes.length > 0) {
                    for(j in 0 until element.attributes.length) {
                        // Only these two attribute names are read; colors given through stroke or
                        // inside a style attribute are not collected.
                        if(element.attributes.item(j).nodeName == "fill"||element.attributes.item(j).nodeName == "stop-color") {
                            // Lowercasing lets "Red" or "WHITE" match the named-color table. An
                            // empty result means the value was not a color, and it is skipped.
                            val color = isColor(element.attributes.item(j).nodeValue.lowercase(Locale.getDefault()))
                            if(color.isNotEmpty()) {
                                // parseColor throws on a '#' value it cannot read, such as "#12".
                                // That lands in the catch below, which discards every color
                                // already found.
                                parsedColor.add(Color.parseColor(color))
                            }
                        }
                    }
                }
            }

            // distinct keeps the first occurrence of each value, so [red, blue, red] becomes [red,
            // blue]; the same list object is then refilled and returned.
            if(parsedColor.size > 0) {
                val listPickColor = parsedColor.distinct()
                parsedColor.clear()
                parsedColor.addAll(listPickColor)
            }

            return parsedColor

        } catch (exception: Exception) {
            // Any parse or color failure gives an empty list rather than a partial one.
            parsedColor.clear()
            return parsedColor
        }

    }

    /**
     * Maps a named color to hex, spells out a three-digit '#' value and passes other '#' values
     * through unchanged. Any other value, such as "none" or "url(#g)", becomes "", which callers
     * skip.
     */
    private fun isColor(value: String): String {
        val result = when (value) {
            "black" -> "#000000"

            "dkgray" -> "#444444"

            "gray" -> "#888888"

            "ltgray" -> "#cccccc"

            "white" -> "#FFFFFF"

            "red" -> "#FF0000"

            "green" -> "#00FF00"

            "blue" -> "#0000FF"

            "yellow" -> "#FFFF00"

            "cyan" -> "#00FFFF"

            "magenta" -> "#FF00FF"

            else -> {
                if(value.startsWith("#")){
                    // The three-digit shorthand, which parseColor rejects, is spelled out:
                    // "#fa0" becomes "#ffaa00".
                    if (value.length == 4) value.replace(Regex("[^#]")) { it.value + it.value } else value
                }else{
                    ""
                }
            }
        }

        return result
    }

    /**
     * Sets every fill or stop-color attribute whose resolved value equals oldColor to newColor,
     * written exactly as given, and returns the whole document as XML text.
     */
    fun replaceColor(svgString: String, oldColor: String, newColor: String): String{

        try {
            val factory = DocumentBuilderFactory.newInstance()
            // Keep the parser from resolving external entities or DTDs; ignored where unsupported
            runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
            val builder = factory.newDocumentBuilder()
            val document: Document = builder.parse(ByteArrayInputStream(svgString.toByteArray()))
            document.documentElement.normalize()

            val xPath = document.getElementsByTagName("*")
            for (i in 0 until xPath.length) {
                val node: Node = xPath.item(i)
                val element = node as Element
                if(element.attributes.length > 0) {
                    for(j in 0 until element.attributes.length) {
                        if(element.attributes.item(j).nodeName == "fill"||element.attributes.item(j).nodeName == "stop-color") {
                            // Both sides are compared in lowercase, so fill="white", which
                            // resolves to "#FFFFFF", matches oldColor "#ffffff". oldColor itself
                            // is only lowercased, not expanded, so it must be given in the form
                            // isColor produces, for example "#ffaa00" rather than "#fa0".
                            val color = isColor(element.attributes.item(j).nodeValue.lowercase(Locale.getDefault())).lowercase(Locale.ROOT)
                            if(color.isNotEmpty()) {
                                if(color == oldColor.lowercase(Locale.ROOT)){
                                    // Setting nodeValue edits the attribute in place inside the
                                    // document, and that edited document is what the transform
                                    // below writes out.
                                    element.attributes.item(j).nodeValue = newColor
                                }
                            }

                        }
                    }
                }
            }

            // Serialize the modified document to a string
            val transformerFactory = TransformerFactory.newInstance()
            // A transformer created without a stylesheet copies the DOM to the output unchanged.
            val transformer: Transformer = transformerFactory.newTransformer()
            val writer = StringWriter()
            transformer.transform(DOMSource(document), StreamResult(writer))
            return writer.buffer.toString()

        } catch (exception: Exception) {
            // Unlike parseSvgToColor, failures reach the caller here, with the original exception
            // kept as the cause.
            throw RuntimeException(exception)
        }
    }
}
