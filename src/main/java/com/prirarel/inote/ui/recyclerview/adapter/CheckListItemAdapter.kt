/*
 * Shows the caller's mutable checklist and edits it in place: typing, ticking, deleting and
 * dragging all write straight into items, so the caller sees the changes without any callback.
 * Each Holder remembers the row it shows, and its listeners are set once when it is created.
 */
package com.prirarel.inote.ui.recyclerview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirarel.inote.databinding.RecyclerListItemBinding
import com.prirarel.inote.model.CheckList
import java.util.Collections
import java.util.UUID

/**
 * The editor's checklist rows (recycler_list_item) over items, edited in place: tick, text, drag
 * by the handle, delete.
 */
class CheckListItemAdapter(private val items: MutableList<CheckList>) :
    RecyclerView.Adapter<CheckListItemAdapter.Holder>() {

    class Holder(val binding: RecyclerListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The row shown; null while binding, so setting the views writes nothing back. */
        var item: CheckList? = null
    }

    /**
     * Only vertical drags, started from the handle alone; no swipe direction is given.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // The list is swapped before notifying, so positions keep matching items.
            Collections.swap(items, from.bindingAdapterPosition, to.bindingAdapterPosition)
            notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun isLongPressDragEnabled() = false
    })

    fun attachTo(recyclerView: RecyclerView) {
        // The adapter gives the list its own vertical layout manager.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
        touchHelper.attachToRecyclerView(recyclerView)
    }

    /** Adds an empty row at the end and returns its position. */
    fun addItem(): Int {
        items.add(CheckList(token = UUID.randomUUID().toString(), body = ""))
        // After the add, lastIndex is the new row's position; with three rows it is 3.
        notifyItemInserted(items.lastIndex)
        return items.lastIndex
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(RecyclerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.apply {
            editText.doAfterTextChanged { holder.item?.body = it?.toString() }
            checkBox.setOnCheckedChangeListener { _, checked -> holder.item?.checked = checked }
            ivCloseDelete.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // The position is NO_POSITION while the row is being removed, so a second tap on
                // it does nothing.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                items.removeAt(position)
                notifyItemRemoved(position)
            }
            ivDragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(holder)
                false
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The order matters. The setText and setChecked calls fire the listeners, so with the old
        // item still attached they would write this row's text into the row the holder showed
        // before.
        holder.item = null
        holder.binding.editText.setText(item.body)
        holder.binding.checkBox.isChecked = item.checked
        holder.item = item
    }

    override fun getItemCount() = items.size
}
