/*
 * Immutable pair of a text and an optional author; both fields are set once by a constructor and
 * only read back through the getters.
 */
package model;

/**
 * One entry of QuoteActivity's lists: a quote with its author, or a joke, which has none.
 */
public class QuoteEntry {

    private final String text;
    private final String author;

    public QuoteEntry(String text) {
        // Delegates with a null author, so getAuthor returns null for jokes.
        this(text, null);
    }

    public QuoteEntry(String text, String author) {
        this.text = text;
        this.author = author;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }
}
