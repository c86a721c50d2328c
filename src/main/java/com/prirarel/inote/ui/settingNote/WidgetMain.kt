/*
 * A fragment lets the user choose between two widget options and add the chosen one to the home
 * screen. On load it asks the view model for the first note, and each time the LiveData emits it
 * draws that note into a preview card. Tapping an option selects it, clears the other one, turns
 * the add button on or off, and then repaints the backgrounds. The add button either opens a note
 * picker or asks the launcher to pin the bar widget directly. Selection state is held only in the
 * views' isSelected flags, which setBackGround reads.
 */
package com.prirarel.inote.ui.settingNote

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.FragmentWidgetMainBinding
import com.prirarel.inote.databinding.ItemCheckListBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.WIDGET_SUCCESS
import com.prirarel.inote.util.changeBackgroundColor
import com.prirarel.inote.util.convertLongToDateYYMMDD
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.mapIdColor
import com.prirarel.inote.util.show
import com.prirarel.inote.widget.NewBarWidgetProvider
import com.prirarel.inote.widget.WidgetSuccessReceiver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WidgetMain : BaseFragment<FragmentWidgetMainBinding>(FragmentWidgetMainBinding::inflate) {
    override fun onSubscribeObserver(view: View) {
        // The preview is rebound on every emission, and observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModelTextNote.firstItemLD.observe(viewLifecycleOwner) { item ->
            bindViewItemNote(item)
        }
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {

    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {

    }

    override fun init(view: View) {
        onListener()
    }

    override fun loadData() {
        super.loadData()
        // This starts the fetch whose result arrives through firstItemLD, which is observed in
        // onSubscribeObserver.
        viewModelTextNote.getFirstData()
    }

    /**
     * item may be null: then the pinned icon is hidden, the title is empty, the date is formatted
     * from 0, and the checklist branch runs with no rows because typeItem is not TEXT.
     */
    private fun bindViewItemNote(item: NoteModel?) {
        binding.iclItem.apply {
            // Colors are set only when the note has a typeColor; otherwise the card keeps the
            // colors it already had.
            item?.typeColor?.let {
                rootLayout.changeBackgroundColor(R.color.neutral100)
                // Of the five mapped values only two are used: the item color for the body
                // background and the text color for the title's drawable tint.
                it.mapIdColor { _, backgroundId, textColor, colorItem, _ ->
                    this.llBody.changeBackgroundColor(colorItem)
                    val tintList = ContextCompat.getColorStateList(root.context, textColor)
                    this.tvTittle.setCompoundDrawableTintList(tintList)
                }
            }
            this.ivPinned.visibility = if (item?.isPinned == true) View.VISIBLE else View.GONE
            this.tvTittle.text = item?.title
            this.tvDate.text = convertLongToDateYYMMDD(item?.dateCreateNote ?: 0)
            if (item?.typeItem == TypeItem.TEXT.name) {
                this.tvContent.text = item.content
                tvContent.show()
                llCheckList.gone()
            } else {
                tvContent.gone()
                llCheckList.show()
                // Clearing first stops rows from an earlier emission from piling up when the note
                // is rebound.
                llCheckList.removeAllViews()
                // At most four checklist rows are shown, so a list of six shows only the first
                // four.
                item?.listCheckList?.take(4)?.forEachIndexed { index, checkList ->
                    val itemViewCheckList =
                        ItemCheckListBinding.inflate(
                            LayoutInflater.from(
                                root.context
                            )
                        )
                    itemViewCheckList.ivCheckBox.setImageResource(
                        if (checkList.checked) R.drawable.ic_checkbox_true_15dp else R.drawable.ic_checkbox_false_15dp
                    )
                    itemViewCheckList.editText.setText(checkList.body)
                    this.llCheckList.addView(itemViewCheckList.root)
                }
            }
        }

    }

    private fun onListener() {
        binding.apply {
            // Passing the inverse of the current flag means a second tap on the same option
            // deselects it.
            llItem.setOnClickListener {
                logEvent("Widget_StickyNote_New_Click")
                handleClickItem(true, !llItem.isSelected)
            }
            ivWidgetBarr.setOnClickListener {
                logEvent("Widget_NoteTool_New_Click")
                handleClickItem(false, !ivWidgetBarr.isSelected)
            }
            tvWidgetBack.setOnClickListener {
                logEvent("Widget_Back_Click")
                navController?.popBackStack()
            }
            tvAddToHome.setOnClickListener {
                logEvent("Widget_AddWidget_Click")
                // If the sticky note option is selected, the user goes on to pick a note; in any
                // other state the bar widget is pinned directly.
                if (binding.llItem.isSelected) {
                    navigationWithAnim(R.id.selectNoteToWidget)
                } else {
                    addWidget()
                }
            }
        }
    }

    /**
     * isLittleWidget decides which option receives isSelected, and the other option is always
     * cleared, so at most one is selected. The add button follows isSelected, so deselecting the
     * current option disables the button.
     */
    private fun handleClickItem(isLittleWidget: Boolean, isSelected: Boolean) {
        lifecycleScope.launch {
            binding.llItem.isSelected = if (isLittleWidget) isSelected else false
            binding.ivWidgetBarr.isSelected = if (isLittleWidget) false else isSelected
            binding.tvAddToHome.isSelected = isSelected
            binding.tvAddToHome.isEnabled = isSelected
            setBackGround()
        }
    }

    /**
     * Each background depends only on that view's isSelected, so this must run after the flags are
     * set, as it does in handleClickItem.
     */
    internal fun setBackGround() {
        context?.let {
            binding.llItem.background = if (binding.llItem.isSelected) {
                ContextCompat.getDrawable(it, R.drawable.bg_item_widget_selected)
            } else ContextCompat.getDrawable(it, R.drawable.bg_item_widget)
            binding.ivWidgetBarr.background = if (binding.ivWidgetBarr.isSelected) {
                ContextCompat.getDrawable(it, R.drawable.bg_item_widget_selected)
            } else ContextCompat.getDrawable(it, R.drawable.bg_item_widget)
            binding.tvAddToHome.background = if (binding.tvAddToHome.isSelected) {
                ContextCompat.getDrawable(it, R.drawable.bg_button_add_to_home_selected)
            } else ContextCompat.getDrawable(it, R.drawable.bg_button_add_to_home)
        }

    }


    @SuppressLint("NewApi")
    private fun addWidget(): Boolean {
        // Pin requests need API 26. Below that, or with no context, no manager or no launcher
        // support, the method returns false and no request is sent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = context
            if (context != null) {
                val appWidgetManager =
                    context.getSystemService(
                        AppWidgetManager::class.java
                    )
                val myProvider = ComponentName(
                    context,
                    NewBarWidgetProvider::class.java
                )
                if (appWidgetManager != null) {
                    if (appWidgetManager.isRequestPinAppWidgetSupported) {
                        // The launcher sends this broadcast to WidgetSuccessReceiver once the
                        // widget is placed. The fixed request code with FLAG_UPDATE_CURRENT reuses
                        // one PendingIntent across repeated taps.
                        val widgetSuccess = Intent(context, WidgetSuccessReceiver::class.java)
                        appWidgetManager.requestPinAppWidget(
                            myProvider, null, PendingIntent.getBroadcast(
                                this.context,
                                WIDGET_SUCCESS, widgetSuccess,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        )

                        // true only means the request was sent, not that the user placed the
                        // widget.
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, including when the user comes back from the note picker.
        logEvent("CreateWidget_Show")
    }


}
