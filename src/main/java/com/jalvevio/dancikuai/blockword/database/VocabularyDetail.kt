/*
 * Carries a word's US and UK pronunciations plus optional lists of classified translations,
 * sentence pairs and phrases, and an optional related-word record, through Android Parcels.
 * writeToParcel writes the two strings first. For each nullable part it then writes an int flag, 0
 * for null and 1 for present; lists also get an element count, and each element writes its own
 * parcel form. The Creator reads everything back in the same order, so any change to field order
 * or flag layout must be made in both places or reading will misalign.
 */
package com.jalvevio.dancikuai.blockword.database

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class VocabularyDetail(
    var usphone: String?,
    var ukphone: String?,
    var trs_classify: ArrayList<ClassifyItem>?,
    var sentence_pair: ArrayList<SentencePairItem>?,
    var rel_word: RelWord?,
    var phrs: ArrayList<PhrItem>?
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.usphone);
        parcel.writeString(this.ukphone);
        // Flag 0 lets the reader restore null rather than an empty list; an empty list is written
        // as flag 1 followed by size 0.
        if (this.trs_classify == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.trs_classify!!.size)
            for (item in this.trs_classify!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (this.sentence_pair == null) {
            parcel.writeInt(0);
        } else {

            parcel.writeInt(1);
            parcel.writeInt(this.sentence_pair!!.size)
            for (item in this.sentence_pair!!) {
                item.writeToParcel(parcel, flags)
            }
        }

        // rel_word is a single object, so only the presence flag precedes it, with no count.
        if (this.rel_word == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            rel_word!!.writeToParcel(parcel, flags)
        }

        if (this.phrs == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.phrs!!.size)
            for (item in this.phrs!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Each nested element consumes its own bytes through its type's CREATOR, so the reads stay
     * aligned only if every element type reads exactly what it wrote.
     */
    class Creator : Parcelable.Creator<VocabularyDetail>{
        override fun createFromParcel(source: Parcel): VocabularyDetail {
            val usphone = source.readString();
            val ukphone = source.readString();
            var trs_classify: ArrayList<ClassifyItem>? = null;
            var sentence_pair: ArrayList<SentencePairItem>? = null;
            var rel_word: RelWord? = null;
            var phrs: ArrayList<PhrItem>? = null;

            // The first int read is the presence flag, and the same variable is then reused for
            // the element count. For example, flag 1 then count 3 reads three ClassifyItem
            // entries.
            var size: Int = source.readInt();
            if (size != 0) {
                size = source.readInt();
                var listItem = arrayListOf<ClassifyItem>();
                for (index in 0 until size) {
                    listItem.add(ClassifyItem.CREATOR.createFromParcel(source));
                }
                trs_classify = listItem;
            }

            size = source.readInt();
            if (size != 0) {
                 size = source.readInt();
                 var sentence_item = arrayListOf<SentencePairItem>();
                for (index in 0 until size) {
                    sentence_item.add(SentencePairItem.CREATOR.createFromParcel(source));
                }
                sentence_pair = sentence_item;
            }

            size = source.readInt();
            // No count follows here, matching the single-object write for rel_word.
            if (size != 0) {
                rel_word = RelWord.CREATOR.createFromParcel(source);
            }

            size = source.readInt();
            if (size != 0) {
                size = source.readInt();
                var listItem = arrayListOf<PhrItem>();
                for (index in 0 until size) {
                    listItem.add(PhrItem.CREATOR.createFromParcel(source));
                }
                phrs = listItem;
            }
            return VocabularyDetail(usphone,ukphone,trs_classify,sentence_pair,rel_word,phrs);
        }

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<VocabularyDetail?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<VocabularyDetail> = Creator();
    }
}
