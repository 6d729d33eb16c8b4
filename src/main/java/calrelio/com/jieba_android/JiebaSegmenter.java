/*
 * Splits Chinese text into words using a dictionary loaded from the app's assets. init reads the
 * dictionary once into a character trie and a word-to-frequency map and keeps one shared instance,
 * which getJiebaSegmenterSingleton refuses to hand out before init succeeds. getDividedString
 * first lists, for each start position, the dictionary words the trie finds there. calc then
 * scores every suffix from the end backwards, and the text is cut along the best-scoring first
 * words.
 */
package calrelio.com.jieba_android;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结巴分词：按词典建字典树，对句子建有向无环图，取最大概率路径切分。
 * The dictionary is assets/jieba/dict.txt, one "word freq" per line.
 */
public class JiebaSegmenter {

    private static final String DICT_PATH = "jieba/dict.txt";

    /**
     * Set only after a dictionary loads fully, so a failed init leaves it null and a later init
     * can try again.
     */
    private static JiebaSegmenter singleton;

    /**
     * Trie of dictionary words; the sentinel root holds no character, and each path from it spells
     * a word prefix.
     */
    private final TrieNode root = new TrieNode('\0');
    private final Map<String, Double> freqMap = new HashMap<>();
    /**
     * Natural log of the summed frequencies; calc subtracts it, so each word scores ln(freq /
     * total).
     */
    private double logTotal;

    /**
     * Loads the dictionary once; later calls keep the first one.
     */
    public static synchronized void init(Context context) {
        if (singleton != null) {
            return;
        }
        try (InputStream in = context.getAssets().open(DICT_PATH)) {
            singleton = new JiebaSegmenter(in);
        } catch (IOException e) {
            throw new IllegalStateException("jieba dictionary " + DICT_PATH + " can't be read", e);
        }
    }

    public static synchronized JiebaSegmenter getJiebaSegmenterSingleton() {
        if (singleton == null) {
            throw new IllegalStateException("JiebaSegmenter.init(Context) must run first");
        }
        return singleton;
    }

    JiebaSegmenter(InputStream dict) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(dict, StandardCharsets.UTF_8));
        double total = 0;
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines with fewer than two whitespace-separated fields are skipped. A second field
            // that is not a number throws NumberFormatException, which init does not catch. A
            // repeated word keeps its last frequency, while total adds every line.
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 2 || parts[0].isEmpty()) {
                continue;
            }
            double freq = Double.parseDouble(parts[1]);
            freqMap.put(parts[0], freq);
            total += freq;
            addWord(parts[0]);
        }
        logTotal = Math.log(total);
    }

    @SuppressWarnings("unchecked")
    private void addWord(String word) {
        TrieNode node = root;
        for (char c : word.toCharArray()) {
            if (node.children == null) {
                node.children = new HashMap<Character, TrieNode>();
            }
            // childCount grows only when a child is created, so adding the same word twice changes
            // nothing but wordEnd.
            TrieNode child = (TrieNode) node.children.get(c);
            if (child == null) {
                child = new TrieNode(c);
                node.children.put(c, child);
                node.childCount++;
            }
            node = child;
        }
        node.wordEnd = 1;
    }

    /**
     * For each start index, the end indexes (inclusive) of the dictionary words that begin there;
     * a character that starts no word stands alone.
     */
    private List<List<Integer>> createDAG(char[] text) {
        List<List<Integer>> dag = new ArrayList<>();
        for (int i = 0; i < text.length; i++) {
            List<Integer> ends = new ArrayList<>();
            for (int length = 1; i + length <= text.length; length++) {
                MatchState state = root.match(text, i, length);
                if (state.isWord()) {
                    ends.add(i + length - 1);
                }
                // Lengths are tried shortest first, so ends come out in ascending order. The scan
                // stops as soon as the match state reports no prefix.
                if (!state.isPrefix()) {
                    break;
                }
            }
            if (ends.isEmpty()) {
                ends.add(i);
            }
            dag.add(ends);
        }
        return dag;
    }

    /**
     * route[i] is the best split of text[i..]: key is the end of its first word, freq the sum of
     * the words' log probabilities.
     */
    private Candidate[] calc(String sentence, List<List<Integer>> dag) {
        int n = sentence.length();
        Candidate[] route = new Candidate[n + 1];
        route[n] = new Candidate(0, 0.0);
        for (int i = n - 1; i >= 0; i--) {
            Candidate best = null;
            for (int end : dag.get(i)) {
                Double freq = freqMap.get(sentence.substring(i, end + 1));
                // A word missing from freqMap, or with a frequency below 1, counts as frequency 1.
                // Example with a:2, b:2, ab:4 and total 8: route[1] = ln(2/8). From index 0, a
                // gives ln(2/8) + ln(2/8) = ln(1/16) and ab gives ln(4/8) = ln(1/2). So route[0]
                // ends at 1, and ab is kept as one word.
                double logProb = Math.log(freq == null || freq < 1 ? 1 : freq) - logTotal + route[end + 1].freq;
                // Because of >=, the later and therefore longer end wins a tie.
                if (best == null || logProb >= best.freq) {
                    best = new Candidate(end, logProb);
                }
            }
            route[i] = best;
        }
        return route;
    }

    /**
     * Splits the text into words along the most probable route; runs of ASCII letters and digits
     * stay together as one piece.
     */
    public ArrayList<String> getDividedString(String text) {
        ArrayList<String> result = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return result;
        }
        char[] chars = text.toCharArray();
        Candidate[] route = calc(text, createDAG(chars));
        StringBuilder buf = new StringBuilder();
        int x = 0;
        while (x < chars.length) {
            // key is the inclusive end of the next word, so y is its exclusive end and becomes the
            // next start.
            int y = (Integer) route[x].key + 1;
            String word = text.substring(x, y);
            // Single ASCII letters or digits gather in buf. If a, b and c each stand alone, "abc中"
            // yields "abc" and then "中".
            if (y - x == 1 && word.charAt(0) < 128 && Character.isLetterOrDigit(word.charAt(0))) {
                buf.append(word);
            } else {
                if (buf.length() > 0) {
                    result.add(buf.toString());
                    buf.setLength(0);
                }
                result.add(word);
            }
            x = y;
        }
        if (buf.length() > 0) {
            result.add(buf.toString());
        }
        return result;
    }
}
