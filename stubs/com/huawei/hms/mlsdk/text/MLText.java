// Part of the Huawei ML Kit stand-in (com.huawei.hms.mlsdk), which no registry serves: recognised
// text as blocks of lines of words.
package com.huawei.hms.mlsdk.text;

import java.util.ArrayList;
import java.util.List;

public class MLText {
    private final List<Block> blocks = new ArrayList<>();

    /** Paragraphs (split by blank lines) become blocks, lines lines, and whitespace parts words. */
    static MLText parse(String text) {
        MLText result = new MLText();
        Block block = null;
        for (String line : text.split("\n")) {
            if (line.trim().isEmpty()) {
                block = null;
                continue;
            }
            if (block == null) {
                block = new Block();
                result.blocks.add(block);
            }
            TextLine textLine = new TextLine();
            for (String word : line.trim().split("\\s+")) textLine.words.add(new Word(word));
            block.lines.add(textLine);
        }
        return result;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public static class Block {
        private final List<TextLine> lines = new ArrayList<>();

        public List<TextLine> getContents() {
            return lines;
        }
    }

    public static class TextLine {
        private final List<Word> words = new ArrayList<>();

        public List<Word> getContents() {
            return words;
        }
    }

    public static class Word {
        private final String value;

        Word(String value) {
            this.value = value;
        }

        public String getStringValue() {
            return value;
        }
    }
}
