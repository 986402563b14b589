package com.quadafen.util;

import com.quadafen.net.URIBuilder;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles URI strings that may contain token replacements.
 * <p>
 * Instances cannot be mutated.
 * <p>
 * Implementation notes:
 * <ul>
 * <li>All constructors are private since this class interface should expose <code>toURI</code> and any other URI-like methods, rather than an
 * actual <code>URI</code>.</li>
 * </ul>
 */
public class URIPattern implements Serializable, Comparable<URIPattern>
{
    private static final long serialVersionUID = -6244405595717738673L;

    private final String uri;

    public static URIPattern fromUri(URI uri)
    {
        return new URIPattern(uri.toString());
    }

    /**
     * Surrounding whitespace is trimmed, so equals, hashCode and compareTo compare the trimmed
     * text.
     */
    private URIPattern(String uri)
    {
        if (uri != null)
            uri = uri.trim();

        this.uri = uri;
    }

    /**
     * URI.create throws IllegalArgumentException when the text after substitution is not valid URI
     * syntax.
     */
    public URI toURI(Map<String, String> tokens) throws IllegalArgumentException
    {
        return URI.create(replaceTokens(tokens));
    }

    public URI toURI() {
        return toURI(Collections.emptyMap());
    }

    /**
     * Unlike fromUri, a null argument gives null instead of throwing.
     */
    public static URIPattern forString(String uri)
    {
        return (uri == null ? null : new URIPattern(uri));
    }

    public String asString()
    {
        return uri;
    }

    /**
     * Replaces each {token} with its encoded value from the map; unknown tokens are kept as they are.
     */
    public String replaceTokens(Map<String, String> tokens)
    {
        // A null map returns the template unchanged, and nothing is encoded.
        if (tokens == null) {
            return uri;
        } else {
            // Matches braces with no braces inside, so in "{a{b}}" only "{b}" is a token.
            Pattern pattern = Pattern.compile("\\{[^{}]*\\}");
            Matcher matcher = pattern.matcher(this.uri);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                String token = matcher.group(0);
                // Map keys are compared with their braces added. An unknown token falls back to
                // its own text, braces included, and that text also goes through
                // URIBuilder.encode. The map is rebuilt for every match.
                matcher.appendReplacement(buffer, URIBuilder.encode(Utils.withDefault(prefixAndSuffixMapKeysWithCurlyParentheses(tokens).get(token), token)));
            }
            matcher.appendTail(buffer);
            return buffer.toString();
        }
    }

    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    private Map<String,String> prefixAndSuffixMapKeysWithCurlyParentheses(Map<String, String> tokens) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            result.put("{" + entry.getKey() + "}", entry.getValue());
        }
        return result;
    }

    /**
     * Two instances of this class are equal if their templates are identical
     * <p>
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("PMD.CompareObjectsWithEquals")
    @Override
    public boolean equals(Object obj)
    {
        // self check
        if (this == obj)
            return true;

        // null check
        if (obj == null)
            return false;

        // type check and cast
        if (getClass() != obj.getClass())
            return false;

        URIPattern other = (URIPattern) obj;

        if (!uri.equals(other.uri))
            return false;

        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        return uri.hashCode();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return uri;
    }

    @Override
    public int compareTo(URIPattern o)
    {
        return uri.compareTo(o.uri);
    }
}
