/*
 * Models a dictionary trie node keyed by one character, and walks a span of text down from a node
 * one child per character. Each step finds the child by binary search in a sorted array when that
 * array is non-null, otherwise through the children map. matchInto recurses with a single shared
 * MatchState, so the caller gets one result telling whether the span ends a word, whether a longer
 * match may follow and where the lookup stopped.
 */
package calrelio.com.jieba_android;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

/**
 * 字典树节点
 */

public class TrieNode implements Comparable, Serializable {
    public Map children; //当前节点下的子节点
    public int childCount = 0; //子节点数量
    //词结尾标记,1是,0不是
    public int wordEnd = 0; //词结尾标记
    public Character character;

    /**
     * @param value 接收一个字符，表示当前节点的字符
     */
    TrieNode(Character value) {
        // A null character is rejected up front because compareKey dereferences it when children
        // are ordered or searched.
        if (value != null) {
            this.character = value;
        } else {
            throw new IllegalArgumentException("参数为空异常，字符不能为空");
        }
    }

    /**
     * 返回当前节点判断是否存在子节点
     *
     * @return
     */
    boolean hasChildren() {
        return childCount > 0;
    }

    /**
     * @param object 接收Object对象
     *               转换为TrieNode对象后进行比较
     * @return
     */
    @Override
    public int compareTo(Object object) {
        // The cast makes comparison with anything but a TrieNode throw ClassCastException;
        // ordering is by char value, which the binary search relies on.
        return compareKey((TrieNode) object);
    }

    /**
     * @param text   接收要匹配的字符串
     * @param start  接收起始位置
     * @param length 接收字符串长度
     * @return 方法返回MatchState数据
     */
    MatchState match(char[] text, int start, int length) {
        return matchInto(text, start, length, null);
    }

    /**
     * <p>方法说明 真正的匹配方法,接收一个字符串，一个起始位置，一个长度和一个数据结构</p>
     *
     * @param text
     * @param start
     * @param length
     * @param match_state
     * @return
     */
    MatchState matchInto(char[] text, int start, int length, MatchState match_state) {
        MatchState ms = null;
        //创建新的状态数据
        if (match_state == null) {
            // Start is recorded only on a fresh state, so recursive calls sharing this object keep
            // the position of the first character.
            ms = new MatchState();
            ms.setStart(start);
        } else {
            ms = match_state;
            ms.reset();
        }

        //先设End为start 在找子节点完成自增
        ms.setEnd(start);
        //每一层判断的是一个key在不在下一层的儿子节点列表里面，直
        //到进入最后一层
        Character key = new Character(text[start]);
        //Bounds:有序的子节点数组，用二分查找
        TrieNode[] Bounds = this.sortedChildren;
        TrieNode child_node = null;
        //有有序数组时用二分查找，否则查Map
        //child_node 是找到的节点或空
        if (Bounds != null) {
            TrieNode child = new TrieNode(key);
            // Only the first childCount slots are searched, using a probe node that carries the
            // wanted character and is matched through compareTo.
            int ndx = Arrays.binarySearch(Bounds, 0, this.childCount, child);
            if (ndx >= 0) {
                child_node = Bounds[ndx];
            }
        } else if (children != null) {
            child_node = (TrieNode) children.get(key);
        }
        if (child_node != null) {
            //说明字符串还没匹配完，继续递归匹配下一个字符
            if (length > 1) {
                // Example: matching "ab" from the root finds 'a', then recurses into it with
                // start+1 and length 1, so the last level looks up 'b' and end is left at the
                // index of 'b'.
                return child_node.matchInto(text, start + 1, length - 1, ms);
            }
            //说明已经到最后要匹配的字符啦
            else if (length == 1) {
                if (child_node.wordEnd == 1) {
                    ms.markWord();
                }
                // The node is stored only when it has children, so the state holds a node only
                // where more characters could continue the match.
                if (child_node.hasChildren()) {
                    ms.markPrefix();
                    ms.setNode(child_node);
                }
            }
        }
        // When a character has no child, the state comes back with no flags set and end at the
        // index where lookup failed.
        return ms;
    }

    public int compareKey(TrieNode other) {
        return this.character.compareTo(other.character);
    }

    private TrieNode[] sortedChildren;
}
