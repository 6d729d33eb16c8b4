/*
 * Defines the string keys that name app events, all as compile-time constants in one object with
 * no logic or state. Each value is identical to its constant's name, so two keys clash only if two
 * names do. A sender and a receiver are matched only when both use the same key, so callers should
 * refer to these constants rather than repeat the literals.
 */
package com.jalvevio.dancikuai.blockword.constant

object LiveEvent {
    /**
     * The mode values themselves live in Constants, as Strings such as normal or Ints such as 4;
     * nothing here fixes which type travels with this key.
     */
    const val EVENT_BUS_STUDY_MODE_CHANGE = "EVENT_BUS_STUDY_MODE_CHANGE"//切换学习模式
    const val EVENT_BUS_REFRESH_HOME = "EVENT_BUS_REFRESH_HOME"//刷新首页数据
    /**
     * From here the keys come in per-mode pairs, a NEXT_WORD key here and a matching BACKGROUND
     * key below. The pairs cover the quick, say-paraphrasing, choose-Chinese, choose-English and
     * card-reversal modes.
     */
    const val EVENT_BUS_REFRESH_QUICK_NEXT_WORD = "EVENT_BUS_REFRESH_QUICK_NEXT_WORD"//下一个单词快速
    const val EVENT_BUS_REFRESH_SAY_PARAPHRASING_NEXT_WORD =
        "EVENT_BUS_REFRESH_SAY_PARAPHRASING_NEXT_WORD"//下一个单词单词说意
    const val EVENT_BUS_REFRESH_CHOOSE_CHINESE_NEXT_WORD =
        "EVENT_BUS_REFRESH_CHOOSE_CHINESE_NEXT_WORD"//下一个单词选中文
    const val EVENT_BUS_REFRESH_CHOOSE_ENGLISH_NEXT_WORD =
        "EVENT_BUS_REFRESH_CHOOSE_ENGLISH_NEXT_WORD"//下一个单词选英文
    const val EVENT_BUS_REFRESH_CARD_REVERSAL_NEXT_WORD =
        "EVENT_BUS_REFRESH_CARD_REVERSAL_NEXT_WORD"//下一个卡片翻转
    const val EVENT_BUS_REFRESH_QUICK_BACKGROUND = "EVENT_BUS_REFRESH_QUICK_BACKGROUND"//刷新快速模式背景
    const val EVENT_BUS_REFRESH_SAY_PARAPHRASING_BACKGROUND =
        "EVENT_BUS_REFRESH_SAY_PARAPHRASING_BACKGROUND"//刷新单词说意模式背景
    const val EVENT_BUS_REFRESH_CHOOSE_CHINESE_BACKGROUND =
        "EVENT_BUS_REFRESH_CHOOSE_CHINESE_BACKGROUND"//刷新选中文单词模式背景
    const val EVENT_BUS_REFRESH_CHOOSE_ENGLISH_BACKGROUND =
        "EVENT_BUS_REFRESH_CHOOSE_ENGLISH_BACKGROUND"//刷新选英文模式背景
    const val EVENT_BUS_REFRESH_CARD_REVERSAL_BACKGROUND =
        "EVENT_BUS_REFRESH_CARD_REVERSAL_BACKGROUND"//刷新卡片翻转背景
    /**
     * The example fragment has three keys (background, next word and data), while the study
     * fragment below has four, adding change mode.
     */
    const val EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_BACKGROUND =
        "EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_BACKGROUND"//刷新例句背景
    const val EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_NEXT_WORD =
        "EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_NEXT_WORD"//刷新例句下一个单词
    const val EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_DATA =
        "EVENT_BUS_REFRESH_EXAMPLE_FRAGMENT_DATA"//刷新例句数据
    const val EVENT_BUS_REFRESH_SETTING = "EVENT_BUS_REFRESH_SETTING"//刷新设置数据
    const val EVENT_BUS_REFRESH_BOOK_INFO = "EVENT_BUS_REFRESH_BOOK_INFO"//刷新词库信息
    const val EVENT_BUS_REFRESH_STUDY_FRAGMENT_CHANGE_MODE =
        "EVENT_BUS_REFRESH_STUDY_FRAGMENT_CHANGE_MODE"//刷新学习模式
    const val EVENT_BUS_REFRESH_STUDY_FRAGMENT_DATA =
        "EVENT_BUS_REFRESH_STUDY_FRAGMENT_DATA"//刷新学习数据
    const val EVENT_BUS_REFRESH_STUDY_FRAGMENT_BACKGROUND =
        "EVENT_BUS_REFRESH_STUDY_FRAGMENT_BACKGROUND"//刷新学习背景
    const val EVENT_BUS_REFRESH_STUDY_FRAGMENT_NEXT_WORD =
        "EVENT_BUS_REFRESH_STUDY_FRAGMENT_NEXT_WORD"//刷新学习下一个单词
    const val EVENT_BUS_REFRESH_BOOK_DRAWER =
        "EVENT_BUS_REFRESH_BOOK_DRAWER"//刷新词库管理弹窗
    const val EVENT_BUS_REFRESH_STUDY_PRACTICE =
        "EVENT_BUS_REFRESH_STUDY_PRACTICE"//刷新练习单词详情
    const val EVENT_BUS_WECHAT_LOGIN =
        "EVENT_BUS_WECHAT_LOGIN"
    const val EVENT_BUS_ADD_WORDS =
        "EVENT_BUS_ADD_WORDS"
    const val EVENT_BUS_PAY_SUCCESS =
        "EVENT_BUS_PAY_SUCCESS"
    const val EVENT_BUS_SELECT_BOOK =
        "EVENT_BUS_SELECT_BOOK"
    const val EVENT_BUS_ADD_WORD_LIST =
        "EVENT_BUS_ADD_WORD_LIST"
    const val EVENT_BUS_RENAME_BOOK =
        "EVENT_BUS_RENAME_BOOK"
    const val EVENT_BUS_WORDS_PRACTICE_NUM =
        "EVENT_BUS_WORDS_PRACTICE_NUM"
    const val EVENT_BUS_REFRESH_WORD_STATUS =
        "EVENT_BUS_REFRESH_WORD_STATUS"
    const val EVENT_BUS_REFRESH_WORD_DEFINITION =
        "EVENT_BUS_REFRESH_WORD_DEFINITION"
    const val EVENT_BUS_PLAY_NEXT_WORD =
        "EVENT_BUS_PLAY_NEXT_WORD"
    const val EVENT_BUS_INDEX_WORDS_SORT =
        "EVENT_BUS_INDEX_WORDS_SORT"//索引列表排序
    /**
     * The _0 and _1 suffixes make two separate keys, so a listener on one never receives events
     * posted on the other.
     */
    const val EVENT_BUS_IS_UP_SCROLL_0 =
        "EVENT_BUS_IS_UP_SCROLL_0"//是否向上滚动
    const val EVENT_BUS_IS_UP_SCROLL_1 =
        "EVENT_BUS_IS_UP_SCROLL_1"//是否向上滚动
    const val EVENT_BUS_ACTION_UP =
        "EVENT_BUS_ACTION_UP"//松开
    const val EVENT_BUS_REFRESH_WALLPAPER =
        "EVENT_BUS_REFRESH_WALLPAPER"//刷新壁纸
    const val EVENT_BUS_CANCEL_ACCOUNT =
        "EVENT_BUS_CANCEL_ACCOUNT"//注销成功
    const val EVENT_BUS_DELETE_WORD =
        "EVENT_BUS_DELETE_WORD"//删除单词
    /**
     * The IS_ keys read as yes/no states, but no payload type is set here; sender and receiver
     * must agree on it.
     */
    const val EVENT_BUS_IS_USE_TEACH =
        "EVENT_BUS_IS_USE_TEACH"//是否正在使用教学
    const val EVENT_BUS_IS_HIDE_WORD =
        "EVENT_BUS_IS_HIDE_WORD"//是否隐藏单词(说意模式)
    const val EVENT_BUS_IS_MIC_OPEN =
        "EVENT_BUS_IS_MIC_OPEN"//说意模式语音识别结果
    const val EVENT_BUS_IS_AUTO_VOICE =
        "EVENT_BUS_IS_AUTO_VOICE"//自动发音
    const val EVENT_BUS_IS_HIDE_WORD_PAGE =
        "EVENT_BUS_IS_HIDE_WORD_PAGE"//是否隐藏词条列表单词
    const val EVENT_BUS_WORD_STRIKE =
        "EVENT_BUS_WORD_STRIKE"//单词划线
    const val EVENT_BUS_WORD_VOICE =
        "EVENT_BUS_WORD_VOICE"//单词发音
    /**
     * Hiding and learning words use separate keys, so a receiver that must react to both has to
     * listen on both.
     */
    const val EVENT_BUS_HIDE_LEARN_WORD = "EVENT_BUS_HIDE_LEARN_WORD"//隐藏学习单词
    const val EVENT_BUS_LEARN_WORD = "EVENT_BUS_LEARN_WORD"//学习单词
    const val EVENT_BUS_REFRESH_STUDY_BOOK_CHILD = "EVENT_BUS_REFRESH_STUDY_BOOK_CHILD"//刷新词本子标签
    /**
     * Right and wrong refreshes are also separate keys, so refreshing one list does not notify
     * listeners of the other.
     */
    const val EVENT_BUS_REFRESH_STUDY_RIGHT = "EVENT_BUS_REFRESH_STUDY_RIGHT"//学习刷新已学习
    const val EVENT_BUS_REFRESH_STUDY_WRONG = "EVENT_BUS_REFRESH_STUDY_WRONG"//学习刷新未学习
}
