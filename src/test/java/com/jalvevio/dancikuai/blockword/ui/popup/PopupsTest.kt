package com.jalvevio.dancikuai.blockword.ui.popup

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.databinding.PopupAddWordBookBinding
import com.jalvevio.dancikuai.blockword.ui.dialog.CommonDialog
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    /** A popup from the Builder shows over its activity, is built once, hands on the typed name and goes. */
    @Test
    fun addWordBookPopupShowsOnceAndHandsOnTheName() {
        val activity = activity()
        var added: String? = null
        val popup = XPopup.Builder(activity).asCustom(AddWordBookPopup(activity) { added = it }).show()
        assertSame(activity.window.decorView, popup.parent)
        assertTrue(popup.isShow)
        val implView = popup.popupImplView

        // Back dismisses it; showing it again reuses the view that onCreate bound.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(popup.isDismiss)
        assertNull(popup.parent)
        popup.show()
        assertSame(implView, popup.popupImplView)

        val binding = PopupAddWordBookBinding.bind(implView)
        binding.etWordBookName.setText("  考研词汇 ")
        binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("考研词汇", added)
        assertTrue(popup.isDismiss)
        assertNull(popup.parent)
    }

    @Test
    fun selectWordDialogHandsOnTheChosenState() {
        val states = mutableListOf<Int>()
        val dialog = SelectWordDialog(activity(), object : SelectWordDialog.ActionListener {
            override fun onSelect(state: Int) {
                states += state
            }
        })
        dialog.show()
        dialog.findViewById<View>(R.id.btn_select_mistakable_word)!!.performClick()
        assertEquals(listOf(5), states)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun commonDialogReportsConfirmAndCancel() {
        val activity = activity()
        val results = mutableListOf<Boolean>()
        val listener = CommonDialog.OnCloseListener { _: Dialog, confirm -> results += confirm }
        val confirmDialog = CommonDialog(activity, "删除单词后将无法恢复", listener)
        confirmDialog.show()
        confirmDialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val cancelDialog = CommonDialog(activity, "单词", listener).showSingleCancel(true)
        cancelDialog.show()
        assertEquals(View.GONE, cancelDialog.findViewById<View>(R.id.tv_confirm)!!.visibility)
        cancelDialog.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals(listOf(true, false), results)
        assertFalse(confirmDialog.isShowing || cancelDialog.isShowing)
    }
}
