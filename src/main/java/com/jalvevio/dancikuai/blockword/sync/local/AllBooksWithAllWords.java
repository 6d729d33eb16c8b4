/*
 * Bundles a list of books and a list of words into one Serializable object so the two can be
 * written or read together. Serialization succeeds only if Book and Word, and the list types used,
 * are serializable as well.
 */
package com.jalvevio.dancikuai.blockword.sync.local;

import com.jalvevio.dancikuai.blockword.database.Book;
import com.jalvevio.dancikuai.blockword.database.Word;

import java.io.Serializable;
import java.util.List;

/**
 * 将所有书籍和所有单词封装到一个类
 */
public class AllBooksWithAllWords implements Serializable {
    private List<Book> allBooksList;
    private List<Word> allWordsList;

    public AllBooksWithAllWords() {
    }

    public AllBooksWithAllWords(List<Book> allBooksList, List<Word> allWordsList) {
        this.allBooksList = allBooksList;
        this.allWordsList = allWordsList;
    }

    public List<Book> getAllBooksList() {
        return allBooksList;
    }

    public void setAllBooksList(List<Book> allBooksList) {
        this.allBooksList = allBooksList;
    }

    public List<Word> getAllWordsList() {
        return allWordsList;
    }

    public void setAllWordsList(List<Word> allWordsList) {
        this.allWordsList = allWordsList;
    }

    /**
     * Only null lists make the object invalid; empty lists pass. After the no-argument constructor
     * both lists are null until each setter is called.
     */
    public boolean isValid() {
        return allBooksList != null && allWordsList != null;
    }
}
