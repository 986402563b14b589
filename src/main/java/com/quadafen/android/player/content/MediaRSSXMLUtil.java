/*
 * Read helpers for Media RSS DOM elements. Each one walks from a given element to a named child or
 * to the media:group child, returns trimmed text or attribute values, and treats blank values and
 * a null root as absent. media:category text is collected by scheme through one private routine
 * that either stops at the first matching category or keeps collecting.
 */
package com.quadafen.android.player.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.util.Utils;

import java.util.NavigableSet;
import java.util.TreeSet;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MediaRSSXMLUtil {

	private MediaRSSXMLUtil() {}

	@Nullable
	public static Node getNamedChild(Element parent, String name) {
		if (parent == null) {
			return null;
		}

		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); ++i) {
			Node child = children.item(i);
			if (child.getNodeName().equals(name)) {
				return child;
			}
		}
		return null;
	}

	@Nullable
	public static String getNodeAttr(Element parent, String childName, String attrName) {
		if (parent == null) {
			return null;
		}

		Node child = getNamedChild(parent, childName);
		if (child == null) {
			return null;
		}
		// Reads the attribute from the first child with that name; a value that is empty after
		// trimming becomes null.
		Node attrNode = child.getAttributes().getNamedItem(attrName);
		if (attrNode == null) {
			return null;
		}
		return attrNode.getTextContent().trim().equals("") ? null : attrNode.getTextContent().trim();
	}

	@Nullable
	public static String getTextFromNamedChild(Element parent, String childName) {
		if (parent == null) {
			return null;
		}

		Node child = getNamedChild(parent, childName);
		if (child == null) {
			return null;
		}
		return child.getTextContent().trim().equals("") ? null : child.getTextContent().trim();
	}

	@Nullable
	public static Element getMediaGroupElement(Element root) {
		if (root == null) {
			return null;
		}
		return (Element)getNamedChild(root, "media:group");
	}

	@Nullable
	public static String getMediaGroupNodeAttrText(Element root,
		       			 											String nodeName,
		       			 											String attrName) {
		if (root == null) {
			return null;
		}
		Element mediaGroupElement = getMediaGroupElement(root);
		if (mediaGroupElement == null) {
			return null;
		}
		// getElementsByTagName reaches any depth below media:group; the first element carrying the
		// attribute decides the result, so a blank value there yields null without checking later
		// elements.
		NodeList nodeList = mediaGroupElement.getElementsByTagName(nodeName);
		
		for (int i = 0; i < nodeList.getLength(); ++i) {
			Node node = nodeList.item(i);
			NamedNodeMap namedNodeMap = node.getAttributes();
	
			Node attrNode = namedNodeMap.getNamedItem(attrName);
			if (attrNode != null) {
				return attrNode.getTextContent().trim().equals("") ? null : attrNode.getTextContent().trim();
			}
		}
		return null;
	}

	@Nullable
	public static String getMediaGroupCategoryByScheme(Element root, String scheme) {
		// Stops at the first category with the scheme; pollLast returns its text, or null when
		// nothing matched or that first match was blank.
		return getMediaGroupCategoryByScheme(root, scheme, false).pollLast();
	}

	@NonNull
    public static NavigableSet<String> getListOfMediaGroupCategoryByScheme(Element root, String scheme) {
		return getListOfMediaGroupCategoryByScheme(root, scheme, false);
    }

    @NonNull
    public static NavigableSet<String> getListOfMediaGroupCategoryByScheme(Element root, String scheme, boolean includeEmptyCategories) {
        // Because the result is a TreeSet, the list comes back sorted with duplicate texts merged,
        // and it is wrapped so callers cannot change it.
        return Utils.unmodifiableNavigableSet(getMediaGroupCategoryByScheme(root, scheme, true, includeEmptyCategories));
    }

	private static NavigableSet<String> getMediaGroupCategoryByScheme(Element root, String scheme, boolean all) {
		return getMediaGroupCategoryByScheme(root, scheme, all, false);
	}

	private static NavigableSet<String> getMediaGroupCategoryByScheme(Element root, String scheme, boolean all, boolean includeEmptyCategories) {
		if (root == null) {
			return Utils.emptyNavigableSet();
		}
		Element mediaGroupElement = getMediaGroupElement(root);
		if (mediaGroupElement == null) {
			return Utils.emptyNavigableSet();
		}
		NodeList nodeList = mediaGroupElement.getElementsByTagName("media:category");
        NavigableSet<String> categories = new TreeSet<>();

		for (int i = 0; i < nodeList.getLength(); ++i) {
			Node node = nodeList.item(i);
			NamedNodeMap namedNodeMap = node.getAttributes();
			//the default scheme when it's not specified
			Node attrNode = namedNodeMap.getNamedItem("scheme");
			String testScheme = "http://search.yahoo.com/mrss/category_schema";
			if (attrNode != null) {
				testScheme = attrNode.getTextContent();
			}
			if (scheme.equals(testScheme)) {
                String category = node.getTextContent().trim();
                if (includeEmptyCategories || !category.isEmpty()) {
                    categories.add(category);
                }

                //quick escape if we only want the first element
                if (!all) {
					break;
                }
            }
		}

		return categories;
	}
}
