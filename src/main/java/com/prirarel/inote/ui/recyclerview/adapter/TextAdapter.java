package com.prirarel.inote.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirarel.inote.R;
import com.prirarel.inote.databinding.ItemCheckListBinding;
import com.prirarel.inote.databinding.ItemTextBinding;
import com.prirarel.inote.databinding.ItemTextDetailsBinding;
import com.prirarel.inote.databinding.ItemTextListBinding;
import com.prirarel.inote.model.CheckList;
import com.prirarel.inote.model.NoteModel;
import com.prirarel.inote.util.ColorUtilKt;
import com.prirarel.inote.util.TypeItem;
import com.prirarel.inote.util.TypeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The note cards of the list pages and the search: title, text (or the first checklist rows),
 * date, and the pinned, reminder and lock marks. The layout follows the view type
 * (TypeView.type: List, Grid or Details). A tap calls mOnClickItem, a long press onLongClickItem.
 *
 * <p>Written in Java so Kotlin callers may use both typeItem = x and setTypeItem(x).
 */
public class TextAdapter extends ListAdapter<NoteModel, TextAdapter.NoteViewHolder> {
  /** Checklist rows shown on a card at most. */
  private static final int MAX_CHECKLIST_ROWS = 5;

  private static final DiffUtil.ItemCallback<NoteModel> DIFF = new DiffUtil.ItemCallback<NoteModel>() {
    @Override
    public boolean areItemsTheSame(@NonNull NoteModel oldItem, @NonNull NoteModel newItem) {
      return Objects.equals(oldItem.getIds(), newItem.getIds());
    }

    @Override
    public boolean areContentsTheSame(@NonNull NoteModel oldItem, @NonNull NoteModel newItem) {
      return oldItem.equals(newItem);
    }
  };

  private String typeItem = TypeItem.TEXT.name();

  private int typeView = TypeView.Details.getType();

  private boolean lockNote = false;

  private boolean selectMode = false;

  private Function1<NoteModel, Unit> mOnClickItem;

  private Function2<NoteModel, Integer, Unit> onLongClickItem;

  public TextAdapter() {
    super(DIFF);
  }

  /** The kind of note the list shows (a TypeItem name). */
  @Nullable
  public String getTypeItem() {
    return typeItem;
  }

  public void setTypeItem(@Nullable String typeItem) {
    this.typeItem = typeItem;
  }

  /** The layout of the cards: a TypeView.type. */
  public void setTypeView(int typeView) {
    if (this.typeView != typeView) {
      this.typeView = typeView;
      notifyDataSetChanged();
    }
  }

  /** Whether a PIN is set: only then do locked notes show the lock and hide their text. */
  public void setLockNote(boolean lockNote) {
    if (this.lockNote != lockNote) {
      this.lockNote = lockNote;
      notifyDataSetChanged();
    }
  }

  public void setMOnClickItem(@Nullable Function1<NoteModel, Unit> onClickItem) {
    this.mOnClickItem = onClickItem;
  }

  public void setOnLongClickItem(@Nullable Function2<NoteModel, Integer, Unit> onLongClickItem) {
    this.onLongClickItem = onLongClickItem;
  }

  // ---- Selection (selection screen, archive, recycle bin) ----

  /** In select mode a tap selects or unselects the note (NoteModel.isSelected), then calls mOnClickItem. */
  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
  }

  /** The selected notes of the list, in its order. */
  public List<NoteModel> getListSelected() {
    List<NoteModel> selected = new ArrayList<>();
    for (NoteModel note : getCurrentList()) {
      if (note.isSelected()) {
        selected.add(note);
      }
    }
    return selected;
  }

  /** Shows list (copies of the notes shown) with its selected notes in the colour color. */
  public void updateListAfterChangeColor(String color, List<NoteModel> list) {
    for (NoteModel note : list) {
      if (note.isSelected()) {
        note.setTypeColor(color);
      }
    }
    submitList(list, this::notifyDataSetChanged);
  }

  @Override
  public int getItemViewType(int position) {
    return typeView;
  }

  @NonNull
  @Override
  public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TypeView.List.getType()) {
      ItemTextListBinding b = ItemTextListBinding.inflate(inflater, parent, false);
      return new NoteViewHolder(b, b.tvTittle, b.tvContent, b.tvDate, null, b.ivPinned, b.ivReminderTime, b.ivLock);
    } else if (viewType == TypeView.Grid.getType()) {
      ItemTextBinding b = ItemTextBinding.inflate(inflater, parent, false);
      return new NoteViewHolder(b, b.tvTittle, b.tvContent, b.tvDate, b.llCheckList, b.ivPinned, b.ivReminderTime, b.ivLock);
    } else {
      ItemTextDetailsBinding b = ItemTextDetailsBinding.inflate(inflater, parent, false);
      return new NoteViewHolder(b, b.tvTittle, b.tvContent, b.tvDate, b.llCheckList, b.ivPinned, b.ivReminderTime, b.ivLockText);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
    holder.bind(getItem(position));
  }

  final class NoteViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvTittle;
    private final TextView tvContent;
    private final TextView tvDate;
    @Nullable
    private final LinearLayout llCheckList;
    private final View ivPinned;
    private final View ivReminderTime;
    private final View ivLock;

    NoteViewHolder(ViewBinding binding, TextView tvTittle, TextView tvContent, TextView tvDate,
        @Nullable LinearLayout llCheckList, View ivPinned, View ivReminderTime, View ivLock) {
      super(binding.getRoot());
      this.tvTittle = tvTittle;
      this.tvContent = tvContent;
      this.tvDate = tvDate;
      this.llCheckList = llCheckList;
      this.ivPinned = ivPinned;
      this.ivReminderTime = ivReminderTime;
      this.ivLock = ivLock;
    }

    void bind(NoteModel note) {
      boolean hidden = note.isLock() && lockNote;
      itemView.findViewById(R.id.viewBgSelected).setVisibility(note.isSelected() ? View.VISIBLE : View.GONE);
      tvTittle.setText(note.getTitle());
      ivPinned.setVisibility(Boolean.TRUE.equals(note.isPinned()) ? View.VISIBLE : View.GONE);
      ivReminderTime.setVisibility(note.getDateReminder() != null ? View.VISIBLE : View.GONE);
      ivLock.setVisibility(hidden ? View.VISIBLE : View.GONE);
      bindContent(note, hidden);
      bindColor(note.getTypeColor());
      Long time = note.getModifiedTime() != null ? note.getModifiedTime() : note.getDateCreateNote();
      tvDate.setText(time != null ? new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(time)) : "");

      itemView.setOnClickListener(v -> {
        // The note shown now: a list of equal notes submitted since the bind does not rebind.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        NoteModel shown = getItem(position);
        if (selectMode) {
          shown.setSelected(!shown.isSelected());
          notifyItemChanged(position);
        }
        if (mOnClickItem != null) {
          mOnClickItem.invoke(shown);
        }
      });
      itemView.setOnLongClickListener(v -> {
        if (onLongClickItem == null) {
          return false;
        }
        onLongClickItem.invoke(note, getBindingAdapterPosition());
        return true;
      });
    }

    /** The card takes the background (and, where it has one, the colour icon) of the note's colour. */
    private void bindColor(String typeColor) {
      View card = itemView.findViewById(R.id.llItem) != null ? itemView.findViewById(R.id.llItem) : itemView.findViewById(R.id.llBody);
      ImageView ivColor = itemView.findViewById(R.id.ivColorWidget);
      ColorUtilKt.mapIdColor(typeColor, false, (icon, bg, color, body, top) -> {
        if (card != null) card.setBackgroundResource(bg);
        if (ivColor != null) ivColor.setImageResource(icon);
        return Unit.INSTANCE;
      });
    }

    /**
     * A text note shows its text. A checklist shows its first rows where the card has room for
     * them (Grid, Details), else its rows one per line. A locked note shows neither.
     */
    private void bindContent(NoteModel note, boolean hidden) {
      if (llCheckList != null) {
        llCheckList.removeAllViews();
        llCheckList.setVisibility(View.GONE);
      }
      ArrayList<CheckList> rows = note.getListCheckList();
      boolean isCheckList = TypeItem.CHECK_LIST.name().equals(note.getTypeItem());
      if (hidden) {
        tvContent.setText("");
        tvContent.setVisibility(View.GONE);
      } else if (isCheckList && rows != null && llCheckList != null) {
        tvContent.setVisibility(View.GONE);
        llCheckList.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (int i = 0; i < rows.size() && i < MAX_CHECKLIST_ROWS; i++) {
          ItemCheckListBinding row = ItemCheckListBinding.inflate(inflater, llCheckList, false);
          row.editText.setText(rows.get(i).getBody());
          row.ivCheckBox.setImageResource(rows.get(i).getChecked()
              ? R.drawable.ic_checkbox_true_15dp : R.drawable.ic_checkbox_false_15dp);
          llCheckList.addView(row.getRoot());
        }
      } else if (isCheckList && rows != null) {
        StringBuilder text = new StringBuilder();
        for (CheckList row : rows) {
          if (text.length() > 0) {
            text.append('\n');
          }
          text.append(row.getBody() != null ? row.getBody() : "");
        }
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(text);
      } else {
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(note.getContent());
      }
    }
  }
}
