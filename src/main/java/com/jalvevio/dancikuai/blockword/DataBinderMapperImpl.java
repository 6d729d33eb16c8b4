/*
 * Maps Android layout resource ids and root-view tags to the binding classes in the databinding
 * package, as an androidx DataBinderMapper. A layout id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag
 * against the one tag string expected for that layout, and builds the matching binding on a match.
 * getLayoutId runs the reverse path, from tag string to layout id, through InnerLayoutIdLookup.
 * All tables are static, filled once during class initialization and only read afterwards;
 * collectDependencies hands back the library's base adapters mapper so it is consulted too.
 */
package com.jalvevio.dancikuai.blockword;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.databinding.ActivityBatchActionWordBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityBatchAddBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityBindAccountBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityBuyVipBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityDictionaryBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityEditWordDefinitionBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityExportBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityLoginAccountBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityLoginBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityMainBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityNewWordStudyFinishBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityOcrBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityOcrResultBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityPlayerBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityPrivacyBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivitySearchStudyBookBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivitySearchWordNewBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivitySettingNewBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivitySettingWordDictationBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivitySettingWordPlayerBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivitySplashBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBookInfoBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBookListBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyDashboardBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyModeBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudySettingBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityWebviewBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityWordAiExplainBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityWordDictationBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ActivityWordExerciseNewBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentPlayerChildBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentPlayerInfoBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyBookChildBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyCardReversalBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyChooseChineseBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyChooseEnglishBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyMovieLinesBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyQuickBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyRightBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudySayParaphrasingBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.ItemBookListLabelBindingImpl;
import com.jalvevio.dancikuai.blockword.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four. Dropping any one makes
 * that layout resolve to null or 0 instead of a binding or an id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 44 with no gaps or repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as a layout
   * this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBATCHACTIONWORD = 1;

  private static final int LAYOUT_ACTIVITYBATCHADD = 2;

  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYBUYVIP = 4;

  private static final int LAYOUT_ACTIVITYDICTIONARY = 5;

  private static final int LAYOUT_ACTIVITYEDITWORDDEFINITION = 6;

  private static final int LAYOUT_ACTIVITYEXPORT = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYNEWWORDSTUDYFINISH = 11;

  private static final int LAYOUT_ACTIVITYOCR = 12;

  private static final int LAYOUT_ACTIVITYOCRRESULT = 13;

  private static final int LAYOUT_ACTIVITYPLAYER = 14;

  private static final int LAYOUT_ACTIVITYPRIVACY = 15;

  private static final int LAYOUT_ACTIVITYSEARCHSTUDYBOOK = 16;

  private static final int LAYOUT_ACTIVITYSEARCHWORDNEW = 17;

  private static final int LAYOUT_ACTIVITYSETTINGNEW = 18;

  private static final int LAYOUT_ACTIVITYSETTINGWORDDICTATION = 19;

  private static final int LAYOUT_ACTIVITYSETTINGWORDPLAYER = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSTUDY = 22;

  private static final int LAYOUT_ACTIVITYSTUDYBOOKINFO = 23;

  private static final int LAYOUT_ACTIVITYSTUDYBOOKLIST = 24;

  private static final int LAYOUT_ACTIVITYSTUDYDASHBOARD = 25;

  private static final int LAYOUT_ACTIVITYSTUDYMODE = 26;

  private static final int LAYOUT_ACTIVITYSTUDYSETTING = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYWORDAIEXPLAIN = 29;

  private static final int LAYOUT_ACTIVITYWORDDICTATION = 30;

  private static final int LAYOUT_ACTIVITYWORDEXERCISENEW = 31;

  /**
   * Fragment layouts take 32 through 42, after the 31 activity layouts. The lookup and switch
   * treat both groups the same way; the numbers only need to be unique and positive.
   */
  private static final int LAYOUT_FRAGMENTPLAYERCHILD = 32;

  private static final int LAYOUT_FRAGMENTPLAYERINFO = 33;

  private static final int LAYOUT_FRAGMENTSTUDY = 34;

  private static final int LAYOUT_FRAGMENTSTUDYBOOKCHILD = 35;

  private static final int LAYOUT_FRAGMENTSTUDYCARDREVERSAL = 36;

  private static final int LAYOUT_FRAGMENTSTUDYCHOOSECHINESE = 37;

  private static final int LAYOUT_FRAGMENTSTUDYCHOOSEENGLISH = 38;

  private static final int LAYOUT_FRAGMENTSTUDYMOVIELINES = 39;

  private static final int LAYOUT_FRAGMENTSTUDYQUICK = 40;

  private static final int LAYOUT_FRAGMENTSTUDYRIGHT = 41;

  private static final int LAYOUT_FRAGMENTSTUDYSAYPARAPHRASING = 42;

  private static final int LAYOUT_ITEMBOOKLISTLABEL = 43;

  /**
   * 44 is both the highest local number and the number of layouts, which is the figure both table
   * capacities use.
   */
  private static final int LAYOUT_TITLEBAR = 44;

  /**
   * Keyed by R.layout value and valued by local number. The initial capacity of 44 gives room for
   * every put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id must be put only once, since a second put with the same key would overwrite
    // the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_action_word, LAYOUT_ACTIVITYBATCHACTIONWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_add, LAYOUT_ACTIVITYBATCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dictionary, LAYOUT_ACTIVITYDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_word_definition, LAYOUT_ACTIVITYEDITWORDDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_word_study_finish, LAYOUT_ACTIVITYNEWWORDSTUDYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr, LAYOUT_ACTIVITYOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_result, LAYOUT_ACTIVITYOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_study_book, LAYOUT_ACTIVITYSEARCHSTUDYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_word_new, LAYOUT_ACTIVITYSEARCHWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_new, LAYOUT_ACTIVITYSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_word_dictation, LAYOUT_ACTIVITYSETTINGWORDDICTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_word_player, LAYOUT_ACTIVITYSETTINGWORDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study, LAYOUT_ACTIVITYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_book_info, LAYOUT_ACTIVITYSTUDYBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_book_list, LAYOUT_ACTIVITYSTUDYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_dashboard, LAYOUT_ACTIVITYSTUDYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_mode, LAYOUT_ACTIVITYSTUDYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_setting, LAYOUT_ACTIVITYSTUDYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_ai_explain, LAYOUT_ACTIVITYWORDAIEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_dictation, LAYOUT_ACTIVITYWORDDICTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_exercise_new, LAYOUT_ACTIVITYWORDEXERCISENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_child, LAYOUT_FRAGMENTPLAYERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_info, LAYOUT_FRAGMENTPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_book_child, LAYOUT_FRAGMENTSTUDYBOOKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_card_reversal, LAYOUT_FRAGMENTSTUDYCARDREVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_choose_chinese, LAYOUT_FRAGMENTSTUDYCHOOSECHINESE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_choose_english, LAYOUT_FRAGMENTSTUDYCHOOSEENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_movie_lines, LAYOUT_FRAGMENTSTUDYMOVIELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_quick, LAYOUT_FRAGMENTSTUDYQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_right, LAYOUT_FRAGMENTSTUDYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_say_paraphrasing, LAYOUT_FRAGMENTSTUDYSAYPARAPHRASING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list_label, LAYOUT_ITEMBOOKLISTLABEL);
    // If a put were missing, get would return 0 for that layout and getDataBinder would return
    // null for it instead of throwing or building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Builds the binding for one inflated root view: layout id to local number, local number to
   * case, tag check, then construction. Worked example: layoutId R.layout.activity_main gives 10,
   * the root's tag must be the String "layout/activity_main_0", and a new ActivityMainBindingImpl
   * is built from the given component and view. A layout id not in the table returns null without
   * ever reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 here rather than throwing, which the next check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. This guard means a tag is only demanded for
    // layouts this mapper knows; for any other id a view with no tag goes unnoticed.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is read, and its tag is fetched once and used for both the
      // null check and the case match.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException, not IllegalArgumentException, so a caller that
      // catches only the latter will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one literal, construct on a match,
      // otherwise throw naming the layout and echoing the tag received. Calling equals on the
      // literal uses String.equals, so a tag of any other type, such as an Integer, never matches
      // and falls through to the throw.
      switch(localizedLayoutId) {
        // Mismatch example: layoutId R.layout.activity_batch_action_word with a root tagged
        // "layout/activity_batch_add_0" reaches this case and throws IllegalArgumentException.
        // That tag would be valid for case 2, but each tag is only checked against its own layout.
        case  LAYOUT_ACTIVITYBATCHACTIONWORD: {
          if ("layout/activity_batch_action_word_0".equals(tag)) {
            return new ActivityBatchActionWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_action_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHADD: {
          if ("layout/activity_batch_add_0".equals(tag)) {
            return new ActivityBatchAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDICTIONARY: {
          if ("layout/activity_dictionary_0".equals(tag)) {
            return new ActivityDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWORDDEFINITION: {
          if ("layout/activity_edit_word_definition_0".equals(tag)) {
            return new ActivityEditWordDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_word_definition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORT: {
          if ("layout/activity_export_0".equals(tag)) {
            return new ActivityExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        // The match is exact, so "layout/activity_login_account_0" fails here even though it
        // begins with the same words. That tag only passes in case 9.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        // Each call constructs a new binding object; nothing is cached in this mapper, so two
        // calls with the same view yield two separate instances.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWORDSTUDYFINISH: {
          if ("layout/activity_new_word_study_finish_0".equals(tag)) {
            return new ActivityNewWordStudyFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_word_study_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCR: {
          if ("layout/activity_ocr_0".equals(tag)) {
            return new ActivityOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRRESULT: {
          if ("layout/activity_ocr_result_0".equals(tag)) {
            return new ActivityOcrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTUDYBOOK: {
          if ("layout/activity_search_study_book_0".equals(tag)) {
            return new ActivitySearchStudyBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_study_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWORDNEW: {
          if ("layout/activity_search_word_new_0".equals(tag)) {
            return new ActivitySearchWordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_word_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNEW: {
          if ("layout/activity_setting_new_0".equals(tag)) {
            return new ActivitySettingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGWORDDICTATION: {
          if ("layout/activity_setting_word_dictation_0".equals(tag)) {
            return new ActivitySettingWordDictationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_word_dictation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGWORDPLAYER: {
          if ("layout/activity_setting_word_player_0".equals(tag)) {
            return new ActivitySettingWordPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_word_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // A tag for a longer name such as "layout/activity_study_book_info_0" does not satisfy
        // this case, because equality is tested rather than a prefix.
        case  LAYOUT_ACTIVITYSTUDY: {
          if ("layout/activity_study_0".equals(tag)) {
            return new ActivityStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYBOOKINFO: {
          if ("layout/activity_study_book_info_0".equals(tag)) {
            return new ActivityStudyBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYBOOKLIST: {
          if ("layout/activity_study_book_list_0".equals(tag)) {
            return new ActivityStudyBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYDASHBOARD: {
          if ("layout/activity_study_dashboard_0".equals(tag)) {
            return new ActivityStudyDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYMODE: {
          if ("layout/activity_study_mode_0".equals(tag)) {
            return new ActivityStudyModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYSETTING: {
          if ("layout/activity_study_setting_0".equals(tag)) {
            return new ActivityStudySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDAIEXPLAIN: {
          if ("layout/activity_word_ai_explain_0".equals(tag)) {
            return new ActivityWordAiExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_ai_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDDICTATION: {
          if ("layout/activity_word_dictation_0".equals(tag)) {
            return new ActivityWordDictationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_dictation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDEXERCISENEW: {
          if ("layout/activity_word_exercise_new_0".equals(tag)) {
            return new ActivityWordExerciseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_exercise_new is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule: the tag on the fragment's root view decides, and
        // the component argument goes straight to the constructor.
        case  LAYOUT_FRAGMENTPLAYERCHILD: {
          if ("layout/fragment_player_child_0".equals(tag)) {
            return new FragmentPlayerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERINFO: {
          if ("layout/fragment_player_info_0".equals(tag)) {
            return new FragmentPlayerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYBOOKCHILD: {
          if ("layout/fragment_study_book_child_0".equals(tag)) {
            return new FragmentStudyBookChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_book_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYCARDREVERSAL: {
          if ("layout/fragment_study_card_reversal_0".equals(tag)) {
            return new FragmentStudyCardReversalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_card_reversal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYCHOOSECHINESE: {
          if ("layout/fragment_study_choose_chinese_0".equals(tag)) {
            return new FragmentStudyChooseChineseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_choose_chinese is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYCHOOSEENGLISH: {
          if ("layout/fragment_study_choose_english_0".equals(tag)) {
            return new FragmentStudyChooseEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_choose_english is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYMOVIELINES: {
          if ("layout/fragment_study_movie_lines_0".equals(tag)) {
            return new FragmentStudyMovieLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_movie_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYQUICK: {
          if ("layout/fragment_study_quick_0".equals(tag)) {
            return new FragmentStudyQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYRIGHT: {
          if ("layout/fragment_study_right_0".equals(tag)) {
            return new FragmentStudyRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_right is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYSAYPARAPHRASING: {
          if ("layout/fragment_study_say_paraphrasing_0".equals(tag)) {
            return new FragmentStudySayParaphrasingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_say_paraphrasing is invalid. Received: " + tag);
        }
        // An item layout is checked the same way. Because each call builds a new
        // ItemBookListLabelBindingImpl, binding many item views means one construction per call.
        case  LAYOUT_ITEMBOOKLISTLABEL: {
          if ("layout/item_book_list_label_0".equals(tag)) {
            return new ItemBookListLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_list_label is invalid. Received: " + tag);
        }
        // A new layout needs a case here alongside its constant and both table entries. Without
        // one, a positive local number with no case falls out of the switch to the null below.
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when a positive local number has no case. With
    // every number from 1 to 44 covered by a case, only the first can happen with the current
    // tables.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array, and otherwise looks the layout up the same way as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come first because views[0] is read below. Without it, an empty array would
    // throw ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every path ends in the null below. A known
      // layout whose first view has no tag still throws before that point.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Example: "layout/title_bar_0"
   * gives R.layout.title_bar, while an unknown string, or one with a different suffix such as
   * "layout/title_bar_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so a null tag and a missing key both mean
    // no layout.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. The boxed value is
    // checked for null because unboxing the null returned for a missing key would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field number into its name through InnerBrLookup. Only 0 is known and gives "_all";
   * any other number gets null back from SparseArray.get, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. Each call returns a new one-element list
   * holding a new instance of the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the only BR name this mapper knows. Because it is a nested class, its table is built on
   * first access to sKeys rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only BR id this table answers, and "_all" is what convertBrIdToString returns
      // for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map used only by getLayoutId. Its keys are the same literals the switch in
   * getDataBinder compares against. A tag changed in one place must change in the other, or the
   * two methods will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 44 rounds up to a table of 64 buckets, with a resize threshold of 48
     * at the default load factor, so all 44 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key has the form layout/ plus the layout name plus _0, and each value is the R.layout
      // id with that same name. No key repeats, so the map holds one entry per layout.
      sKeys.put("layout/activity_batch_action_word_0", R.layout.activity_batch_action_word);
      sKeys.put("layout/activity_batch_add_0", R.layout.activity_batch_add);
      sKeys.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_dictionary_0", R.layout.activity_dictionary);
      sKeys.put("layout/activity_edit_word_definition_0", R.layout.activity_edit_word_definition);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_word_study_finish_0", R.layout.activity_new_word_study_finish);
      sKeys.put("layout/activity_ocr_0", R.layout.activity_ocr);
      sKeys.put("layout/activity_ocr_result_0", R.layout.activity_ocr_result);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_search_study_book_0", R.layout.activity_search_study_book);
      sKeys.put("layout/activity_search_word_new_0", R.layout.activity_search_word_new);
      sKeys.put("layout/activity_setting_new_0", R.layout.activity_setting_new);
      sKeys.put("layout/activity_setting_word_dictation_0", R.layout.activity_setting_word_dictation);
      sKeys.put("layout/activity_setting_word_player_0", R.layout.activity_setting_word_player);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_study_0", R.layout.activity_study);
      sKeys.put("layout/activity_study_book_info_0", R.layout.activity_study_book_info);
      sKeys.put("layout/activity_study_book_list_0", R.layout.activity_study_book_list);
      sKeys.put("layout/activity_study_dashboard_0", R.layout.activity_study_dashboard);
      sKeys.put("layout/activity_study_mode_0", R.layout.activity_study_mode);
      sKeys.put("layout/activity_study_setting_0", R.layout.activity_study_setting);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_word_ai_explain_0", R.layout.activity_word_ai_explain);
      sKeys.put("layout/activity_word_dictation_0", R.layout.activity_word_dictation);
      sKeys.put("layout/activity_word_exercise_new_0", R.layout.activity_word_exercise_new);
      sKeys.put("layout/fragment_player_child_0", R.layout.fragment_player_child);
      sKeys.put("layout/fragment_player_info_0", R.layout.fragment_player_info);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_study_book_child_0", R.layout.fragment_study_book_child);
      sKeys.put("layout/fragment_study_card_reversal_0", R.layout.fragment_study_card_reversal);
      sKeys.put("layout/fragment_study_choose_chinese_0", R.layout.fragment_study_choose_chinese);
      sKeys.put("layout/fragment_study_choose_english_0", R.layout.fragment_study_choose_english);
      sKeys.put("layout/fragment_study_movie_lines_0", R.layout.fragment_study_movie_lines);
      sKeys.put("layout/fragment_study_quick_0", R.layout.fragment_study_quick);
      sKeys.put("layout/fragment_study_right_0", R.layout.fragment_study_right);
      sKeys.put("layout/fragment_study_say_paraphrasing_0", R.layout.fragment_study_say_paraphrasing);
      sKeys.put("layout/item_book_list_label_0", R.layout.item_book_list_label);
      // Last entry. Its key and value pair up with the title_bar put in INTERNAL_LAYOUT_ID_LOOKUP
      // and the title_bar case in getDataBinder.
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
