/*
 * Base RecyclerView adapter for menus: setItems stores a full item list and keeps, as the visible
 * list, only the entries whose type is the normal or section view type. Every position-based
 * method (view type, count, id) reads that visible list, so subclasses bind rows from visibleItems
 * rather than items.
 */
package com.dorranix.borno.menu;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.borno.model.ItemType;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMenuAdapter<T extends BaseMenuAdapter.Item> extends RecyclerView.Adapter<BaseMenuAdapter.BaseViewHolder> {
    public static final int NORMAL_TYPE = ItemType.NORMAL.viewType;
    public static final int SECTION_TYPE = ItemType.SECTIONER.viewType;
    protected Context context;
    /**
     * The full list as last passed to setItems, including entries whose type is never shown.
     */
    protected List<T> items = new ArrayList<>();
    /**
     * Only normal and section entries, in their original order; adapter positions index this list.
     */
    protected List<T> visibleItems = new ArrayList<>();
    public int selected;
    private List<Integer> sourceIndices = new ArrayList<>();
    private SparseIntArray positionMap = new SparseIntArray();

    public BaseMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemViewType(int position) {
        return visibleItems.get(position).type;
    }

    /**
     * Replaces the list and rebuilds the visible subset; the caller's list object is stored by
     * reference.
     */
    public final void setItems(List<T> newItems) {
        this.items = newItems;
        List<T> visible = new ArrayList<>();
        this.positionMap.clear();
        this.sourceIndices.clear();

        for (int index = 0; index < newItems.size(); ++index) {
            int type = this.items.get(index).type;
            if (type == NORMAL_TYPE || type == SECTION_TYPE) {
                // Holds the source index of each visible item, so sourceIndices.get(p) maps
                // visible position p back into items.
                this.sourceIndices.add(index);
                visible.add(newItems.get(index));
            }
        }

        this.visibleItems = visible;
        // Redraws every row, since the filter can shift any position.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return visibleItems == null ? 0 : visibleItems.size();
    }

    protected final View inflateView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(this.context).inflate(layoutId, parent, false);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes when entries before it are
        // added or removed.
        return position;
    }

    public static class Item {
        public int type;

        public Item(int type) {
            this.type = type;
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View v) {
            super(v);
        }
    }
}
