/*
 * Backs the reminder list with PendingArchive wrappers held in currentItems and snoozedItems,
 * which ReminderView fills. getItemCount, getItemViewType, onBindViewHolder and notifyItemChanged
 * must agree on one position scheme. Row 0 is the header. After it comes either a flat list or,
 * when sectioned, a current header, current rows or an empty row, a snoozed header, then snoozed
 * rows or an empty row. View types are 0 header, 1 no reminders, 2 reminder row, 3 section header
 * and 4 empty section, and mode switches every row between the interactive and ambient palettes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.wearable.reminders.ListItemView;
import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the reminder list: a header row, then the current reminders and, when sectioned,
 * a snoozed section.
 */
public final class ReminderListAdapter extends RecyclerViewAdapter {
	/**
	 * Both lists hold PendingArchive objects in a raw List, so every read casts.
	 */
	public final List currentItems = new ArrayList();
	public final List snoozedItems = new ArrayList();
	/**
	 * Each created reminder-row holder adds its swipeHelper to swipeHelpers and its itemView2 to
	 * rowViews.
	 */
	public final List swipeHelpers = new ArrayList();
	public final List rowViews = new ArrayList();
	final Context context;
	final ReminderItemFactory itemFactory;
	final ReminderActions actions;
	public boolean listShown;
	/**
	 * Set true by the first PendingArchive failure, so later failures don't post another notice
	 * while it stays set.
	 */
	public boolean archiveInProgress;
	boolean sectioned;
	boolean roundScreen;

	/**
	 * Registered in the recycler view's itemTouchListeners by the constructor.
	 */
	private final RowSwipeTouchListener rowTouchListener = new RowSwipeTouchListener(this);
	private int mode = AmbientMode.INTERACTIVE;
	public int lastPosition = -1;
	public View.OnClickListener headerClickListener = null;

	/** Position of the snoozed section header. */
	private int sectionBoundary = 3;

	/**
	 * The constructor wires itself into the given view: scrollListeners is created if null, while
	 * itemTouchListeners is used as found.
	 */
	public ReminderListAdapter(ReminderActions actions, MainActivity activity,
      final RecyclerListView recyclerView) {

		this.actions = (ReminderActions) Checks.checkNotNull(actions);
		this.context = (Context) Checks.checkNotNull(activity);
		this.itemFactory = new ViewReminderDataSource(activity);
		this.listShown = false;
		AdapterStateListener listener = new AdapterStateListener(this);
		if (recyclerView.scrollListeners == null) {
			recyclerView.scrollListeners = new ArrayList<>();
		}
		recyclerView.scrollListeners.add(listener);
		recyclerView.itemTouchListeners.add(rowTouchListener);
	}

	/**
	 * Returns a new view for the list item layout of the right type.
	 */
	@Override
  public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);

		ListViewHolder viewHolder;
		switch (viewType) {
      // Header clicks go through HeaderClickForwarder, which reads headerClickListener at click
      // time, so the listener can be set after rows exist.
      case 0: {
        View headerView = inflater.inflate(
            R.layout.reminder_list_header, parent, false);
        headerView.setOnClickListener(new HeaderClickForwarder(this));
        viewHolder = new ListViewHolder(headerView);
        break;
      }

			case 2: {
        ListItemView row = (ListItemView) inflater.inflate(
            R.layout.list_item_layout, parent, false);

        // Use the subtitle gap as the subtitle's top padding.
        View subtitle = row.findViewById(R.id.item_subtitle);
        // Only the top padding is replaced; the subtitle's left, right and bottom padding are
        // kept.
        subtitle.setPadding(subtitle.getPaddingLeft(),
            context.getResources().getDimensionPixelSize(R.dimen.subtitle_gap),
            subtitle.getPaddingRight(), subtitle.getPaddingBottom());
        PendingArchiveViewHolder rowHolder = new PendingArchiveViewHolder(actions, context, row, this);
        swipeHelpers.add(rowHolder.swipeHelper);
        rowViews.add(rowHolder.itemView2);
        return rowHolder;
      }

      case 3: {
        View headerLayout = inflater.inflate(
            R.layout.list_section_header_layout, parent, false);
        return (viewHolder = new ListViewHolder(headerLayout));
      }

      case 4: {
        View emptyLayout = inflater.inflate(
            R.layout.empty_section_layout, parent, false);
        return (viewHolder = new ListViewHolder(emptyLayout));
      }

      // Type 1, the "no reminders" row, is built here along with any unknown type.
      default: {
        View emptyLayout = inflater.inflate(
            R.layout.no_reminders_layout, parent, false);
        return (viewHolder = new ListViewHolder(emptyLayout));
      }
    }
		return viewHolder;
	}

	@Override
  public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
		ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
		int viewType = getItemViewType(position);
		View itemView = listViewHolder.itemView;

		Resources resources = context.getResources();

		int paddingSide = resources.getDimensionPixelSize(R.dimen.app_padding_side_circular);

    // This stays null for every row except a reminder row, and that null is what reaches
    // ListViewHolder.bind for non-reminder rows.
    PendingArchive reminder = null;

		switch (viewType) {
      case 0:
        View header = itemView.findViewById(R.id.header);
        if (roundScreen) {
          header.setPadding(paddingSide,
              resources.getDimensionPixelSize(R.dimen.app_padding_top_circular),
              paddingSide, header.getPaddingBottom());
        }
        ImageView reminderIcon = (ImageView) itemView.findViewById(R.id.header_image);

        if (mode == AmbientMode.INTERACTIVE) {
          itemView.setBackgroundResource(R.drawable.button_bg);
          reminderIcon.setBackgroundResource(R.drawable.reminder_icon_bg);
        } else {
          itemView.setBackgroundResource(R.color.quantum_black_100);
          reminderIcon.setBackgroundResource(R.drawable.ambient_icon_bg);
        }
        break;

      case 1: {
        TextView noReminders = (TextView) itemView.findViewById(R.id.no_reminders);
        TextView subtitle = (TextView) itemView.findViewById(R.id.no_reminders_subtitle);
        if (roundScreen) {
          noReminders.setPadding(paddingSide, noReminders.getPaddingTop(),
              paddingSide, noReminders.getPaddingBottom());
          subtitle.setPadding(paddingSide, subtitle.getPaddingTop(),
              paddingSide, subtitle.getPaddingBottom());
        }
        if (mode == AmbientMode.INTERACTIVE) {
          itemView.setBackgroundResource(R.color.list_bg);
          noReminders.setTextColor(resources.getColor(R.color.reminder_text_white));
          subtitle.setTextColor(resources.getColor(
                R.color.quantum_white_secondary_text));
        } else {
          itemView.setBackgroundResource(R.color.quantum_black_100);
          noReminders.setTextColor(resources.getColor(R.color.quantum_white_text));
          subtitle.setTextColor(resources.getColor(R.color.quantum_white_text));
        }
        break;
      }

			case 2: {
        // Position to list index: flat lists skip only the header (index = position - 1).
        // Sectioned current rows skip the header and the current header (position - 2). Snoozed
        // rows also skip the current section and the snoozed header. With 2 current items,
        // position 5 gives 5 - 2 - 2 - 1 = 0. With no current items the empty row counts as 1, so
        // position 4 gives 4 - 2 - 1 - 1 = 0.
        if (!sectioned) {
          reminder = (PendingArchive) currentItems.get(position - 1);
        } else if (position - 2 < currentItems.size()) {
          reminder = (PendingArchive) currentItems.get(position - 2);
        } else {
          int offset = currentItems.isEmpty() ? 1 : currentItems.size();
          reminder = (PendingArchive) snoozedItems.get(position - 2 - offset - 1);
        }

        View reminderText = itemView.findViewById(R.id.item_text_container);
        if (roundScreen) {
          int sidePadding = resources.getDimensionPixelSize(
              R.dimen.reminder_list_item_vertical_padding_round);
          reminderText.setPadding(paddingSide, sidePadding, paddingSide, sidePadding);
          reminderText.setMinimumHeight(resources.getDimensionPixelSize(
                R.dimen.list_item_height_round));
        }

        View divider = listViewHolder.itemView.findViewById(R.id.divider);

        // Hide the divider of the first current item and of the first snoozed item.
        if (position == 2 || position == sectionBoundary + 1) {
          divider.setVisibility(View.INVISIBLE);
        } else {
          divider.setVisibility(View.VISIBLE);
        }

        if (mode == AmbientMode.INTERACTIVE) {
          itemView.setBackgroundResource(R.color.list_bg);
          reminderText.setBackgroundResource(R.drawable.reminder_list_item_bg);
          divider.setBackgroundResource(R.color.list_divider);
        } else {
          itemView.setBackgroundResource(R.color.quantum_black_100);
          reminderText.setBackgroundResource(R.color.quantum_black_100);
          divider.setBackgroundResource(R.color.quantum_white_100);
        }
        break;
      }

			case 3: {
        TextView sectionHeader = (TextView) itemView.findViewById(R.id.header_text);
        if (roundScreen) {
          sectionHeader.setPadding(paddingSide, sectionHeader.getPaddingTop(),
              paddingSide, sectionHeader.getPaddingBottom());
        }
        View topLine = itemView.findViewById(R.id.section_divider_top);
        View bottomLine = itemView.findViewById(R.id.section_divider_bottom);

        // The current section's header is always at position 1, so any other header row is the
        // snoozed one.
        if (position == 1) {
          sectionHeader.setText(R.string.header_current);
        } else {
          sectionHeader.setText(R.string.header_snoozed);
        }
        if (mode == AmbientMode.INTERACTIVE) {
          itemView.setBackgroundResource(R.color.section_header_bg);

          topLine.setBackgroundResource(R.color.list_divider);
          // In interactive mode the section lines are coloured but left invisible; only ambient
          // mode shows them.
          topLine.setVisibility(View.INVISIBLE);
          bottomLine.setBackgroundResource(R.color.list_divider);
          bottomLine.setVisibility(View.INVISIBLE);
          sectionHeader.setTextColor(resources.getColor(R.color.reminders_blue_b100));
        } else {
          itemView.setBackgroundResource(R.color.quantum_black_100);

          topLine.setBackgroundResource(R.color.quantum_white_100);
          topLine.setVisibility(View.VISIBLE);
          bottomLine.setBackgroundResource(R.color.quantum_white_100);
          bottomLine.setVisibility(View.VISIBLE);
          sectionHeader.setTextColor(resources.getColor(R.color.quantum_white_text));
        }
        break;
      }

			case 4: {
        TextView message = (TextView) itemView.findViewById(R.id.empty_message);
        if (roundScreen) {
          int height = resources.getDimensionPixelSize(R.dimen.list_item_height_round);
          ViewGroup.LayoutParams params = itemView.getLayoutParams();
          params.height = height;
          itemView.setLayoutParams(params);
          message.setPadding(paddingSide, message.getPaddingTop(),
              paddingSide, message.getPaddingBottom());
        }
        // An empty row at position 2 belongs to the current section; an empty row at any later
        // position belongs to the snoozed section.
        if (position == 2) {
          message.setText(R.string.no_current_reminders);
        } else {
          message.setText(R.string.no_snoozed_reminders);
        }
        if (mode == AmbientMode.INTERACTIVE) {
          itemView.setBackgroundResource(R.color.list_bg);
        } else {
          itemView.setBackgroundResource(R.color.quantum_black_100);
        }
      }
    }

		// Every row is bound, with a null reminder for non-reminder rows. recordPosition then lets
		// the activity track the largest position bound so far.
		listViewHolder.bind(reminder, mode);
		actions.recordPosition(position);
	}

	@Override
  public final int getItemCount() {
		if (!sectioned) {
			int itemCount = 2;
			if (!currentItems.isEmpty()) {
				itemCount = currentItems.size() + 1;
			}
			return itemCount;
		}
    int itemCount = 1;
    if (currentItems.isEmpty()) {
      if (snoozedItems.isEmpty()) {
        return 2;
      }
      itemCount += 2;
    } else {
      itemCount += currentItems.size() + 1;
    }

    if (snoozedItems.isEmpty()) {
      itemCount += 2;
    } else {
      itemCount += snoozedItems.size() + 1;
    }
    return itemCount;
	}

	@Override
  public final int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		}

		if (sectioned) {
      if (currentItems.isEmpty() && snoozedItems.isEmpty()) {
        return 1;
      } else if (position == 1) {
        return 3;
      } else if (position == 2 && currentItems.isEmpty()) {
        return 4;
      } else if (position < currentItems.size() + 2) {
        return 2;
      } else if (position == 2 + (currentItems.isEmpty() ? 1 : currentItems.size())) {
        return 3;
      } else if (snoozedItems.isEmpty()) {
        return 4;
      }
		} else {
			if (!currentItems.isEmpty()) {
				return 2;
			}
			return 1;
		}
		// Reached only for sectioned positions past the snoozed header when snoozed items exist,
		// so these are snoozed reminder rows.
		return 2;
	}

  /**
   * Every item gets commitArchive, but only items whose undo window is running (state 1) actually
   * archive.
   */
  public final void commitAll() {
    for (Object item : currentItems) {
      ((PendingArchive) item).commitArchive();
    }
    for (Object item : snoozedItems) {
      ((PendingArchive) item).commitArchive();
    }
  }

	/**
	 * Redraws only when the mode actually changes, so repeating the same mode costs nothing.
	 */
	public final void setAmbientMode(int mode) {
		if (this.mode != mode) {
			this.mode = mode;
			observable.notifyChanged();
		}
	}

	/**
	 * If both lists are empty the whole layout changes, so everything is redrawn. Otherwise the
	 * given row is refreshed, plus one more notification when it is the first row of a section,
	 * whose divider visibility depends on that position.
	 */
	final void updateSectionState(int position, List current, List snoozed) {
		if (current.isEmpty()) {
			if (snoozed.isEmpty()) {
				observable.notifyChanged();
			} else {
				notifyPositionChanged(position);
			}
		} else {
			observable.notifyItemRangeChanged(position, 1);
			if (position == 2 || position == this.sectionBoundary + 1) {
				notifyPositionChanged(position);
			}
		}
	}

  public final void notifyItemStarted(PendingArchive item) {
    item.startUndoWindow();
    observable.notifyChanged();
  }

	/**
	 * Maps an item back to its adapter position using the same scheme as getItemCount. Current
	 * index i is at 2 + i, or 1 + i when flat. Snoozed index j is at j + 4 when there are no
	 * current items (past the empty row and snoozed header), or otherwise j + 3 + n. With n = 2, j
	 * = 0 maps to 5. An item found in neither list notifies nothing.
	 */
	public final void notifyItemChanged(PendingArchive reminder) {
    int currentIndex = currentItems.indexOf(reminder);
    if (currentIndex != -1) {
      if (sectioned) {
        notifyPositionChanged(2 + currentIndex);
      } else {
        notifyPositionChanged(1 + currentIndex);
      }
    } else {
      int snoozedIndex = snoozedItems.indexOf(reminder);
      if (snoozedIndex != -1) {
        if (currentItems.isEmpty()) {
					notifyPositionChanged(snoozedIndex + 4);
        } else {
					notifyPositionChanged(snoozedIndex + 3 + currentItems.size());
        }
      }
    }
	}

	/**
	 * This must run after currentItems is refilled. With no current items the empty row stands in
	 * the current section, so the snoozed header is at 3.
	 */
	final void updateSectionBoundary() {
    if (!currentItems.isEmpty()) {
      this.sectionBoundary = currentItems.size() + 2;
    } else {
      this.sectionBoundary = 3;
    }
  }
}
