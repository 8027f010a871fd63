/*
 * Shows a list of MenuEntry rows in a RecyclerView and reports clicks as the entry's numeric id.
 * The constructor hands the entries to the base setItems, which drops any entry whose type is
 * neither normal nor section. onCreateViewHolder then builds a section holder for section rows and
 * a group holder otherwise, and onBindViewHolder casts to the same holder class to fill in the
 * title, the icon for group rows, and a click handler that calls the listener.
 */
package com.dorranix.borno.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.borno.model.ItemType;
import com.dorranix.borno.lite.R;

import java.util.List;

public final class MenuAdapter extends BaseMenuAdapter {

    /**
     * Same object as the base class's context, held in a second field for use in
     * onCreateViewHolder.
     */
    private Context context;
    private OnItemClickListener listener = null;

    /**
     * Entries pass through the base filter before any row exists, and the listener is called on
     * every row click.
     */
    public MenuAdapter(Context context, List<MenuEntry> entries, OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.setItems(entries);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        int viewType = this.getItemViewType(position);
        if (viewType != NORMAL_TYPE && viewType == SECTION_TYPE) {
            ((SectionViewHolder) viewHolder).bind(position);
        } else {
            ((GroupViewHolder) viewHolder).bind(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View sep = new View(context);
        sep.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        sep.setBackgroundColor(context.getResources().getColor(R.color.cp_grey_light));
        if (viewType == NORMAL_TYPE) {
            return new GroupViewHolder(inflateView(R.layout.cp_container_plain, parent));
        } else if (viewType == SECTION_TYPE) {
            return new SectionViewHolder(inflateView(R.layout.cp_sectioned_container, parent));
        } else {
            // Any other view type gets a group holder inflated from the sectioned layout.
            return new GroupViewHolder(inflateView(R.layout.cp_sectioned_container, parent));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    public static final class MenuEntry extends Item {
        public int id = -1;
        public String title;
        /**
         * Stays -1 when the constructor without an icon argument is used.
         */
        public int iconRes = -1;
        public boolean checked = false;

        public MenuEntry(int id, String title, ItemType itemType) {
            super(itemType.viewType);
            this.id = id;
            this.title = title;
        }

        public MenuEntry(int id, String title, int iconRes, ItemType itemType) {
            super(itemType.viewType);
            this.id = id;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    public final class GroupViewHolder extends BaseViewHolder {

        TextView nameView;
        ImageView iconView;
        View view;

        public GroupViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            nameView = itemView.findViewById(R.id.item_menu_group_name);
            iconView = itemView.findViewById(R.id.item_menu_group_image);
        }

        /**
         * The position is captured when the row is bound; on click the entry at that position is
         * read from visibleItems again, and its id, not the position, goes to the listener.
         */
        public final void bind(final int position) {
            nameView.setText(((MenuEntry) MenuAdapter.this.visibleItems.get(position)).title);
            iconView.setImageResource(((MenuEntry) MenuAdapter.this.visibleItems.get(position)).iconRes);
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    listener.onItemClick(((MenuEntry) MenuAdapter.this.visibleItems.get(position)).id);
                }
            });
        }
    }

    public final class SectionViewHolder extends BaseViewHolder {

        TextView nameView;
        View view;

        public SectionViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.nameView = itemView.findViewById(R.id.item_menu_section_name);
        }

        /**
         * Section rows show only the title but are clickable in the same way as group rows.
         */
        public final void bind(final int position) {
            this.nameView.setText(((MenuEntry) MenuAdapter.this.visibleItems.get(position)).title);
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    listener.onItemClick(((MenuEntry) MenuAdapter.this.visibleItems.get(position)).id);
                }
            });
        }
    }
}
