package com.jalvevio.dancikuai.blockword.sync.server;

import java.io.Serializable;

/**
 * A word book as the server syncs it: id is the book's uuid, updated_at is in seconds.
 */
public class SyncBook implements Serializable {
    private String id;
    private long updated_at;
    private String name;
    private int count;
    private int avgFamiliarity;
    private int del;

    public SyncBook(String id, int updated_at, String name, int count, int avgFamiliarity, int del) {
        this.id = id;
        this.updated_at = updated_at;
        this.name = name;
        this.count = count;
        this.avgFamiliarity = avgFamiliarity;
        this.del = del;
    }

    public String getId() {
        return id;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getAvgFamiliarity() {
        return avgFamiliarity;
    }

    public int getDel() {
        return del;
    }

    /**
     * A book without uuid or name can't be matched or shown, so it is skipped.
     */
    public boolean isValid() {
        return id != null && !id.isEmpty() && name != null;
    }
}
