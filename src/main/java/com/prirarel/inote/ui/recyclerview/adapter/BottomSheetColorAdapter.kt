/*
 * Holds its own list of the colour categories and shows them in one of two modes, set by
 * setEdited. In pick mode a tap reports the row through onClick. In edit mode labels are typed
 * straight into the ColorItem objects, and rows are dragged by an ItemTouchHelper that works on
 * the same list. Renames are reported once per colour for each edit session.
 */
package com.prirarel.inote.ui.recyclerview.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirarel.inote.R
import com.prirarel.inote.databinding.ItemTypeNoteBinding
import com.prirarel.inote.model.ColorItem
import com.prirarel.inote.util.TypeClick
import com.prirarel.inote.util.mapIdColor
import java.util.Collections

/**
 * The colour categories of the colour sheet (rows item_type_note: colour box, label, drag handle).
 * A tap picks a category (CLICK_SELECTED, or CLICK_CHANGE_COLOR_ITEM where mIsCanSelected); in edit
 * mode the labels are editable and the rows are reordered by their handle, and getListColor gives
 * the categories as edited.
 */
class BottomSheetColorAdapter : RecyclerView.Adapter<BottomSheetColorAdapter.ColorViewHolder>() {
    /** Elevation of the row being dragged. */
    var mElevation: Float = 0f
    /**
     * When set, it is the width given to each row as it is created.
     */
    var mWidthDevice: Int? = null
    /**
     * Chooses which TypeClick a tap reports.
     */
    var mIsCanSelected: Boolean = false

    /**
     * A copy of the caller's list, so a reorder leaves the caller's list as it was. The ColorItem
     * objects are shared, so label edits change the caller's items.
     */
    private var listColor = ArrayList<ColorItem>()
    private var isEdited = false
    private var currentSelect: String? = null
    private var onClick: ((data: ColorItem?, type: TypeClick) -> Unit)? = null
    private var onEditEvent: ((color: String) -> Unit)? = null
    /**
     * Colours already reported to onEditEvent in this edit session; setEdited clears it.
     */
    private val renamed = HashSet<String>()

    /**
     * Only vertical drags; the drag starts from the handle alone, since long press is off and no
     * swipe direction is given.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun isLongPressDragEnabled() = false

        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // The list is swapped before notifying, so adapter positions keep matching listColor.
            Collections.swap(listColor, from.bindingAdapterPosition, to.bindingAdapterPosition)
            notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // The held row is raised while it moves, and clearView lowers it again on drop.
            viewHolder?.itemView?.elevation = mElevation
        }

        override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(rv, viewHolder)
            viewHolder.itemView.elevation = 0f
        }
    })

    fun setEdited(edited: Boolean) {
        isEdited = edited
        renamed.clear()
        notifyDataSetChanged()
    }

    /**
     * The internal list itself, in its edited order and with its edited labels.
     */
    fun getListColor(): ArrayList<ColorItem> = listColor

    fun setListColorType(list: ArrayList<ColorItem>?) {
        // A null list gives an empty adapter.
        listColor = ArrayList(list.orEmpty())
        notifyDataSetChanged()
    }

    fun setOnClick(onClick: (data: ColorItem?, type: TypeClick) -> Unit) {
        this.onClick = onClick
    }

    /** Called with a category's colour the first time its label is changed in an edit. */
    fun setOnEditEvent(onEditEvent: (color: String) -> Unit) {
        this.onEditEvent = onEditEvent
    }

    /** Marks the category of this colour as the chosen one. */
    fun setCurrentSelect(color: String?) {
        currentSelect = color
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun getItemCount() = listColor.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ItemTypeNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width replaces only the inflated row's layout width.
        mWidthDevice?.let { binding.root.layoutParams.width = it }
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) = holder.bind(listColor[position])

    @SuppressLint("ClickableViewAccessibility")
    inner class ColorViewHolder(private val binding: ItemTypeNoteBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads the row at the moment of the change,
            // since the holder is rebound to other rows. The setText in bind also fires it:
            // outside edit mode it is ignored, and in edit mode the text equals the label.
            binding.etTittle.doAfterTextChanged { text ->
                val item = listColor.getOrNull(bindingAdapterPosition) ?: return@doAfterTextChanged
                if (isEdited && text.toString() != item.label.orEmpty()) {
                    item.label = text.toString()
                    // renamed.add is false for a colour already reported, so onEditEvent runs once
                    // per colour.
                    item.color?.let { if (renamed.add(it)) onEditEvent?.invoke(it) }
                }
            }
            binding.ivDrag.setOnTouchListener { _, event ->
                if (isEdited && event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(this)
                // Returning false leaves the touch to the handle's other handling.
                false
            }
        }

        fun bind(item: ColorItem) = with(binding) {
            item.color.mapIdColor { icon, _, _, _, _ -> ivBoxView.setImageResource(icon) }
            etTittle.setText(item.label)
            // No row is highlighted while editing.
            val isSelected = !isEdited && item.color == currentSelect
            etTittle.setTextColor(ContextCompat.getColor(root.context, if (isSelected) R.color.primary else R.color.neutral500))
            etTittle.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            etTittle.isFocusable = isEdited
            etTittle.isFocusableInTouchMode = isEdited
            etTittle.isCursorVisible = isEdited
            ivDrag.isVisible = isEdited
            val pick = View.OnClickListener {
                currentSelect = item.color
                onClick?.invoke(item, if (mIsCanSelected) TypeClick.CLICK_CHANGE_COLOR_ITEM else TypeClick.CLICK_SELECTED)
            }
            // While editing, taps are not picks, so a tap on a label gives it focus for typing.
            llItemType.setOnClickListener(if (isEdited) null else pick)
            etTittle.setOnClickListener(if (isEdited) null else pick)
        }
    }
}
