/*
 * Shows an attached popup menu of actions for the word being studied. onCreate binds the layout,
 * sets the favorite icon and label from the word's favorite flag, hides the tutorial entry for
 * some study methods, and wires each menu item. The tutorial, settings and delete items close the
 * popup first and then act. The edit and favorite items do database work on the IO dispatcher,
 * then switch to the main thread to start an activity or show a toast before dismissing.
 */
package com.jalvevio.dancikuai.blockword.ui.popup

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.databinding.PopupStudyMenuBinding
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.setEmptyToBlank
import com.jalvevio.dancikuai.blockword.ui.activity.EditWordDefinitionActivity
import com.jalvevio.dancikuai.blockword.ui.activity.StudySettingActivity
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyMenuPopup(
    context: Context,
    var word: Word?,
    var studyMethod: Int
) : AttachPopupView(context) {

    /**
     * Assigned in onCreate, so it must not be read before the popup has been created.
     */
    private lateinit var mBinding: PopupStudyMenuBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_study_menu
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from the layout returned by getImplLayoutId.
        mBinding = PopupStudyMenuBinding.bind(popupImplView)
        // Only a favorite value of 1 counts as collected; a null word or any other value shows the
        // empty star.
        if (word?.favorite == 1) {
            //已收藏
            mBinding.ivWordCollection.setImageDrawable(getDrawable(R.drawable.svg_ic_star_fill))
            mBinding.tvIsCollectionWord.text = "取消收藏单词"
        } else {
            //未收藏
            mBinding.ivWordCollection.setImageDrawable(getDrawable(R.drawable.svg_ic_star))
            mBinding.tvIsCollectionWord.text = "收藏单词"
        }

        // With studyMethod 2 the tutorial item and its divider are shown; with 3 both are removed
        // from the layout.
        if (studyMethod <= 2) {
            mBinding.itemUseTeach.visible()
            mBinding.viewLine1.visible()
        } else {
            //不显示使用教程
            mBinding.itemUseTeach.gone()
            mBinding.viewLine1.gone()
        }

        //使用教程
        mBinding.itemUseTeach.onDebounceClick {
            // The block runs once the dismiss finishes, so the tutorial popup opens after this
            // menu has closed.
            dismissWith {
                //使用教程
                XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(
                        UseTeachPopup(context)
                    ).show()
            }
        }

        //学习设置
        mBinding.itemStudySetting.onDebounceClick {
            dismissWith {
                StudySettingActivity.startActivity(context)
            }
        }

        //删除
        mBinding.itemWordDelete.onDebounceClick {
            dismissWith {
                // Nothing is deleted here; the menu only posts true under this key.
                LiveEventBus.get<Boolean>("EVENT_BUS_DELETE_WORD")
                    .post(true)
            }
        }

        //编辑释义
        mBinding.itemEditWord.onDebounceClick {
            // Inside run, word is the receiver's text. It is lowercased and its spaces are
            // stripped before the lookup, so "Ice Cream" is looked up as "icecream". A missing
            // entry passes a null translation to the editor.
            word?.run {
                CoroutineScope(Dispatchers.IO).launch {
                    val translation = VocabularyDatabase.getInstance().vocabularyDao().getVocabularyByWordSync(word.lowercase(Locale.getDefault()).replace(" ", "").setEmptyToBlank())?.translation
                    withContext(Dispatchers.Main) {
                        EditWordDefinitionActivity.startActivity(context, this@run.word, translation)
                        dismiss()
                    }
                }
            }
        }

        //收藏单词
        mBinding.itemWordCollection.onDebounceClick {
            CoroutineScope(Dispatchers.IO).launch {
                // The flag is toggled: 0 becomes 1, and any other value becomes 0.
                if (word?.favorite == 0) {
                    word?.favorite = 1
                } else {
                    word?.favorite = 0
                }
                AppDatabase.getInstance().wordDao().updateWordSync(word!!)
                withContext(Dispatchers.Main) {
                    // The toast reflects the value after the toggle and the database update.
                    if (word?.favorite == 1) {
                        //已收藏
                        MyToastUtils.showShort("收藏成功")
                    } else {
                        //未收藏
                        MyToastUtils.showShort("取消收藏成功")
                    }
                    dismiss()
                }
            }
        }
    }
}
