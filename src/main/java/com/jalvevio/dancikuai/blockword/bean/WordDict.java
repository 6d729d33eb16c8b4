/*
 * Gson fills these public fields from a word's dictionary-detail JSON. No field carries
 * @SerializedName, so under Gson's default naming each field reads the key with its own name, and
 * a missing key leaves the field null. Nested beans mirror the JSON objects, and WordTranBean and
 * EnZhBean are shared by several lists. Every nested class is Serializable too, since Java
 * serialization of a WordDict walks all of its members.
 */
package com.jalvevio.dancikuai.blockword.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The dictionary detail of a word: the JSON held in Vocabulary.detail, read with Gson.
 */
public class WordDict implements Serializable {
    public String ukphone;
    public String usphone;
    public List<TrsBean> trs;
    public List<TrsClassifyBean> trs_classify;
    /**
     * Example sentences, each with its translation and a source string.
     */
    public List<SentencePairBean> sentence_pair;
    public RelWordBean rel_word;
    public List<SynonymsBean> synonyms;
    public List<AntonymsBean> antonyms;
    public List<IdiomaticsBean> idiomatics;
    public List<HighExpressionsBean> highExpressions;
    public List<PhrsBean> phrs;

    // 释义, e.g. "n. 苹果"
    public static class TrsBean implements Serializable {
        public String pos;
        public String tran;
    }

    // 中文释义及其占比, e.g. 苹果 (0.8)
    public static class TrsClassifyBean implements Serializable {
        public String tr;
        /**
         * Held as text, so it must be parsed before any numeric use.
         */
        public String proportion;
    }

    public static class SentencePairBean implements Serializable {
        public String sentence;
        public String sentencetranslation;
        public String source;
    }

    // A word with its Chinese meaning, as listed under synonyms, antonyms and related words
    public static class WordTranBean implements Serializable {
        public String word;
        public String tran;
    }

    public static class RelWordBean implements Serializable {
        public String stem;
        /**
         * Each entry wraps one RelBean under the key rel, grouping related words by part of
         * speech.
         */
        public List<RelsBean> rels;

        public static class RelsBean implements Serializable {
            public RelBean rel;

            public static class RelBean implements Serializable {
                public String pos;
                public List<WordTranBean> words;
            }
        }
    }

    public static class SynonymsBean implements Serializable {
        public String pos;
        public List<WordTranBean> trans;
    }

    public static class AntonymsBean implements Serializable {
        public String pos;
        public List<WordTranBean> trans;
    }

    // An English text with its Chinese translation
    public static class EnZhBean implements Serializable {
        public String en;
        public String zh;
    }

    public static class IdiomaticsBean implements Serializable {
        public EnZhBean colloc;
        public List<EnZhBean> sents;
    }

    public static class HighExpressionsBean implements Serializable {
        public EnZhBean expression;
        public List<EnZhBean> sents;
    }

    public static class PhrsBean implements Serializable {
        /**
         * Each entry wraps its phrase under the key phr.
         */
        public PhrBean phr;

        public static class PhrBean implements Serializable {
            public HeadwordBean headword;
            public List<TrsItemBean> trs;
        }

        public static class HeadwordBean implements Serializable {
            /**
             * The string sits two levels down, at headword.l.i. TrsItemBean reuses this shape, so
             * each translation is read as tr.l.i.
             */
            public LBean l;
        }

        public static class LBean implements Serializable {
            public String i;
        }

        public static class TrsItemBean implements Serializable {
            public HeadwordBean tr;
        }
    }
}
