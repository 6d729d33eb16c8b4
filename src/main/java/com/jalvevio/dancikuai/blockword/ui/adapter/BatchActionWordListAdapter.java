/*
 * Shows words as rows with a checkbox in a RecyclerView, so many can be selected at once. The
 * check state lives on each Word through setChecked, not in the views, so recycled rows redraw
 * correctly and the caller can read selections from getAllItems. Each row's background depends on
 * the word's familiarity. Tapping the row toggles its checkbox, and tapping the info icon reports
 * the word to the ActionListener. addData appends to the backing list and refreshData replaces its
 * contents in place.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.database.Word;

import java.util.ArrayList;
import java.util.List;

public class BatchActionWordListAdapter extends RecyclerView.Adapter<BatchActionWordListAdapter.WordViewHolder> {
    private Context context;
    /**
     * Holds the caller's own list, not a copy, so changes made by addData, refreshData or
     * setChecked are visible to whoever passed it in. getItemCount accepts null here, but getItem,
     * binding, addData and refreshData need a non-null list.
     */
    private ArrayList<Word> mDatas;
    private ActionListener actionListener;

    public BatchActionWordListAdapter(Context context, ArrayList<Word> data) {
        this.context = context;
        this.mDatas = data;
    }

    public BatchActionWordListAdapter(Context context, ArrayList<Word> data, ActionListener actionListener) {
        this.context = context;
        this.mDatas = data;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public ArrayList<Word> getAllItems() {
        return mDatas;
    }

    public Word getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return new WordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_batch_action_word, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final WordViewHolder holder, int position) {
        final Word item = mDatas.get(position);

        holder.tvWord.setText(item.getWord());

        // 避免重用的问题
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(item.getChecked());

        // Captures this row's item, so any later change to the box, by a tap on it or by the row
        // click below, is stored on the right Word.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });

        // Familiarity is bucketed in steps of 50. For example, 120 fails the <= 100 test and
        // passes <= 150, giving colorLevel_101_to_150. Zero or negative values use the default
        // colour, and 800 or more falls to the last branch.
        if (item.getFamiliarity() <= 0) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_default);
        } else if (item.getFamiliarity() <= 50) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_1_to_50);
        } else if (item.getFamiliarity() <= 100) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_51_to_100);
        } else if (item.getFamiliarity() <= 150) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_101_to_150);
        } else if (item.getFamiliarity() <= 200) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_151_to_200);
        } else if (item.getFamiliarity() <= 250) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_201_to_250);
        } else if (item.getFamiliarity() <= 300) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_251_to_300);
        } else if (item.getFamiliarity() <= 350) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_301_to_350);
        } else if (item.getFamiliarity() <= 400) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_351_to_400);
        } else if (item.getFamiliarity() <= 450) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_401_to_450);
        } else if (item.getFamiliarity() <= 500) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_451_to_500);
        } else if (item.getFamiliarity() <= 550) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_501_to_550);
        } else if (item.getFamiliarity() <= 600) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_551_to_600);
        } else if (item.getFamiliarity() <= 650) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_601_to_650);
        } else if (item.getFamiliarity() <= 700) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_651_to_700);
        } else if (item.getFamiliarity() <= 750) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_701_to_750);
        } else if (item.getFamiliarity() <= 799) {
            holder.itemView.setBackgroundResource(R.color.colorLevel_751_to_799);
        } else {
            holder.itemView.setBackgroundResource(R.color.colorLevel_800);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Toggles the box rather than the item, and the change listener then stores the
                // new state on the Word.
                holder.cbCheck.setChecked(!holder.cbCheck.isChecked());
            }
        });

        holder.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the callback when no listener is set or when the word text is null or
                // empty.
                if (actionListener != null && !TextUtils.isEmpty(item.getWord())) {
                    actionListener.onInfoClick(item.getWord());
                }
            }
        });

    }

    public void addData(List<Word> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The size before adding is the index of the first new row. With 10 existing rows and 5
        // new ones, insertion is announced at 10 with count 5.
        int startIndex = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(startIndex, list.size());
    }

    /**
     * list must be non-null; a null list throws from addAll after the old rows are already
     * cleared.
     */
    public void refreshData(List<Word> list) {
        mDatas.clear();
        mDatas.addAll(list);
        // Any row may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox cbCheck;
        public final TextView tvWord;
        public final ImageView ivInfo;


        /**
         * The row layout must contain cb_check, tv_word and iv_info. For a missing ID findViewById
         * returns null, and binding that row then throws.
         */
        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cb_check);
            tvWord = itemView.findViewById(R.id.tv_word);
            ivInfo = itemView.findViewById(R.id.iv_info);
        }
    }

    public interface ActionListener {
        void onInfoClick(String word);
    }

}
