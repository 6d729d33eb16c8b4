/*
 * Lists book names in a RecyclerView and passes the tapped Book to an ActionListener. It keeps the
 * caller's list directly, appends to it with addData and replaces its contents with refreshData.
 * Each bind sets the row's name and a click listener that captures that row's Book.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.database.Book;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.BookViewHolder> {
    private Context context;
    /**
     * The same list object the caller supplied, so edits made here are seen by the caller too.
     */
    private ArrayList<Book> mDatas;
    private ActionListener actionListener;

    public BookListAdapter(Context context, ArrayList<Book> data) {
        this.context = context;
        this.mDatas = data;
    }

    public BookListAdapter(Context context, ArrayList<Book> data, ActionListener actionListener) {
        this.context = context;
        this.mDatas = data;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public ArrayList<Book> getAllItems() {
        return mDatas;
    }

    public Book getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return new BookViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_book, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final BookViewHolder holder, final int position) {
        final Book item = mDatas.get(position);

        holder.tvBookName.setText(item.getName());

        // The listener captures the item at bind time and is set again on every bind, so a
        // recycled row always reports the Book it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped when no listener is set. A null Book in the list would
                // already have thrown at getName above.
                if (actionListener != null && item != null ) {
                    actionListener.onItemClick(item);
                }
            }
        });

    }

    public void addData(List<Book> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The new rows start at the old size, so only the appended range is announced.
        int startIndex = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(startIndex, list.size());
    }

    /**
     * list must be non-null. After clearing, the new contents are copied in and every row is
     * rebound.
     */
    public void refreshData(List<Book> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvBookName;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBookName = itemView.findViewById(R.id.tv_book_name);
        }
    }

    public interface ActionListener {
        void onItemClick(Book book);
    }

}
