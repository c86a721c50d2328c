/*
 * Shows a list of Language items in a RecyclerView, marks the one whose name matches
 * currentLanguage as selected, and reports taps through onClick. New lists are diffed with
 * DiffCallback. Setting currentLanguage does not rebind rows by itself, so rows only pick up the
 * change when they are bound again.
 */
package com.prirarel.inote.ui.settingNote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirarel.inote.databinding.ItemLanguageBinding
import com.prirarel.inote.model.Language

class BottomLanguageAdapter(
    val onClick: (language: Language) -> Unit
) :
    ListAdapter<Language, BottomLanguageAdapter.LanguageVH>(DiffCallback()) {


    var currentLanguage: String = ""

    inner class LanguageVH(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Language) {
            binding.tvView.text = item.text
            // Selection is recomputed on every bind by comparing the item's name, not its
            // displayed text, with currentLanguage.
            binding.tvView.isSelected = item.name == currentLanguage

            // Each bind replaces the listener, so a recycled holder reports the item it currently
            // shows.
            binding.tvView.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageVH {
        return LanguageVH(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }


    override fun onBindViewHolder(holder: LanguageVH, position: Int) {
        holder.bind(currentList[position])
    }

    private class DiffCallback : DiffUtil.ItemCallback<Language>() {
        /**
         * Items count as the same only when the whole objects are equal.
         */
        override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem == newItem
        }

        /**
         * Contents are compared on name and text only, the two fields that bind reads.
         */
        override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem.name == newItem.name && oldItem.text == newItem.text
        }

    }
}
