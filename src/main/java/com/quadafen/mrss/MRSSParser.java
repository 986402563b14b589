package com.quadafen.mrss;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

/**
 * Reads values from a Media RSS document: media categories by scheme, and child elements of the
 * channel or of the item whose guid is a given MGID.
 */
public class MRSSParser {

    private final Document document;
    private final XPath xpath = XPathFactory.newInstance().newXPath();

    private MRSSParser(Document document) {
        this.document = document;
    }

    /**
     * @return A parser of the document, or null if there is no document
     */
    public static MRSSParser createParser(String document) throws ParserConfigurationException, SAXException, IOException {
        if (document == null || document.trim().isEmpty()) {
            return null;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        trySetFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
        trySetFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
        trySetFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
        trySetFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        factory.setExpandEntityReferences(false);
        return new MRSSParser(factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(document.getBytes(Charset.forName("UTF-8")))));
    }

    /**
     * @return The text of the first media category with the scheme, or null
     */
    public String getMediaCategoryByScheme(String scheme) throws XPathExpressionException {
        return text("//*[local-name()='category'][@scheme=" + literal(scheme) + "]");
    }

    /**
     * @return The text of the first media category with the scheme in the item of the MGID, or
     * null
     */
    public String getMediaCategoryByScheme(String scheme, String mgid) throws XPathExpressionException {
        return text(item(mgid) + "//*[local-name()='category'][@scheme=" + literal(scheme) + "]");
    }

    /**
     * @return The text of the channel's child element of that name, or null
     */
    public String getChannelChildNodeValue(String name) throws XPathExpressionException {
        return text("//*[local-name()='channel']/*[local-name()=" + literal(name) + "]");
    }

    /**
     * @return The text of the child element of that name of the item of the MGID, or null
     */
    public String getItemChildNodeValue(String name, String mgid) throws XPathExpressionException {
        return text(item(mgid) + "/*[local-name()=" + literal(name) + "]");
    }

    /**
     * @return The text of the child element of that name of the media group of the item of the
     * MGID, or null
     */
    public String getMediaGrouplChildNodeValue(String name, String mgid) throws XPathExpressionException {
        return text(item(mgid) + "/*[local-name()='group']/*[local-name()=" + literal(name) + "]");
    }

    /**
     * @return Every media category element of the item of the MGID
     */
    public NodeList getAllMediaCategory(String mgid)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        return (NodeList) xpath.evaluate(item(mgid) + "//*[local-name()='category']", document, XPathConstants.NODESET);
    }

    private static void trySetFeature(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException e) {
            // Parser does not support this feature
        }
    }

    private static String item(String mgid) {
        return "//*[local-name()='item'][*[local-name()='guid'][normalize-space(.)=" + literal(mgid) + "]]";
    }

    private String text(String expression) throws XPathExpressionException {
        Node node = (Node) xpath.evaluate(expression, document, XPathConstants.NODE);
        return node == null ? null : node.getTextContent().trim();
    }

    /**
     * @return An XPath string literal of the value
     */
    private static String literal(String value) {
        if (value.indexOf('\'') < 0) return "'" + value + "'";
        if (value.indexOf('"') < 0) return "\"" + value + "\"";
        return "concat('" + value.replace("'", "', \"'\", '") + "')";
    }
}
