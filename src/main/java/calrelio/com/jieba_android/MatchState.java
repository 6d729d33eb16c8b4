/*
 * Records the outcome of one trie lookup: two independent flag bits say whether the span is a
 * whole word and whether longer matches may follow, alongside the node and positions.
 */
package calrelio.com.jieba_android;

public class MatchState {

    private int flags = 0;
    private TrieNode node;
    private int end;
    private int start;

    public boolean isWord() {
        return ((flags & 0x01) > 0);
    }

    public boolean isPrefix() {
        return ((flags & 0x10) > 0);
    }

    public void markWord() {
        this.flags |= 0x01;
    }

    public void markPrefix() {
        this.flags |= 0x10;
    }

    /**
     * Clears only the flags; node, start and end keep their old values until a setter overwrites
     * them.
     */
    public void reset() {
        this.flags = 0;
    }

    public void setNode(TrieNode node) {
        this.node = node;
    }

    public void setEnd(int index) {
        this.end = index;
    }

    public void setStart(int index) {
        this.start = index;
    }
}
