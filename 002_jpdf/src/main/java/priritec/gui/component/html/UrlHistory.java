package priritec.gui.component.html;

import java.net.URL;

/**
 * Maintains a ring buffer of <code>HTML</code> page {@link URL}s visited within an {@link HtmlDialog} so that prior
 * pages may be easily reloaded. Entries no longer within the size of the buffer are simply overwritten.
 *
 * @see HtmlDialog
 */
public class UrlHistory {
    /**
     * The size of the internal URL history buffer.
     */
    private static final int DEFAULT_SIZE = 20;

    /**
     * The internal history buffer.
     */
    private final URL[] entries;

    /**
     * The current cursor position.
     */
    private int current = -1;

    /**
     * The position of the most recently added entry.
     */
    private int newest = -1;

    /**
     * Creates a new, empty URL history with 20 entries.
     *
     * @see UrlHistory#DEFAULT_SIZE
     */
    public UrlHistory() {
        this(UrlHistory.DEFAULT_SIZE);
    }

    /**
     * Creates a new, empty URL history. The buffer always has {@link #DEFAULT_SIZE} entries.
     *
     * @param s not used
     */
    public UrlHistory(final int s) {
        // The requested size s is ignored, so every history holds 20 entries.
        this.entries = new URL[UrlHistory.DEFAULT_SIZE];
    }

    /**
     * Moves forward and returns the next URL in the history, if available. The position wraps around to zero at the
     * end of the buffer.
     *
     * @param forward not used
     * @return the next URL in this history, or null if {@link #hasForward()} is false
     * @see URL
     * @see #goBack(boolean)
     */
    public URL goForward(final boolean forward) {
        if (!this.hasForward()) {
            return null;
        }
        // Wraps from index 19 to 0 once the buffer has filled.
        final int i = this.nextIndex();

        this.current = i;
        return this.entries[i];
    }

    /**
     * Moves back one position and returns the previous URL in the history, if available.
     *
     * @param forward not used
     * @return the previous position's URL in this history, or null if {@link #hasBack()} is false
     * @see URL
     * @see #goForward(boolean)
     */
    public URL goBack(final boolean forward) {
        if (!this.hasBack()) {
            return null;
        }
        final int i = this.previousIndex();

        this.current = i;
        return this.entries[i];
    }

    /**
     * Returns whether there is a forward history item, that is whether the cursor is not at the most recently added
     * entry.
     *
     * @return whether there is a next history item
     * @see UrlHistory#hasBack()
     */
    public boolean hasForward() {
        // Both fields start at -1, so an empty history has no forward entry.
        if (this.current != this.newest) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether there is a previous history item: the previous position holds an entry and is not the most
     * recently added one.
     *
     * @return whether there is a previous history item
     * @see UrlHistory#hasForward()
     */
    public boolean hasBack() {
        // On an empty history current is -1, so i is 19 and its null entry ends the walk. The
        // newest check stops a wrapped walk: after 25 adds the newest is index 4, and going back
        // from index 5 stops there, leaving 20 reachable URLs.
        final int i = this.previousIndex();

        return this.entries[i] != null && i != this.newest;
    }

    /**
     * Adds the URL after the current position and makes it both the current and the newest entry.
     *
     * @param url the URL to add
     * @see UrlHistory#goBack(boolean)
     * @see UrlHistory#goForward(boolean)
     */
    public void add(final URL url) {
        // The entry goes after current, not after newest. After going back, an add therefore makes
        // the old forward entries unreachable by goForward.
        final int i = this.nextIndex();

        if (this.current != this.newest) {
            for (int j = i; j != this.newest; ) {
                j = (j + 1) % this.entries.length;
                this.entries[j] = null;
            }
        }
        this.entries[i] = url;
        this.newest = i;
        this.current = i;
    }

    /**
     * Returns the next index for the entries array. If the next index goes beyond the range of the entries
     * array, it wraps around to the beginning.
     *
     * @return the next index
     * @see UrlHistory#entries
     */
    private int nextIndex() {
        // From -1 the first add lands at 0, and from 19 the index wraps to 0.
        final int i = this.current + 1;

        return (i >= this.entries.length ? 0 : i);
    }

    /**
     * Returns the previous index for the entries array. If the previous index comes before the beginning of the
     * array, it wraps around to the end.
     *
     * @return the previous index
     * @see UrlHistory#entries
     */
    private int previousIndex() {
        final int i = this.current - 1;

        // From 0 the index wraps to 19.
        return (i < 0 ? this.entries.length - 1 : i);
    }
}
