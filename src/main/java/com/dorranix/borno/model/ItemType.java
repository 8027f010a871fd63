package com.dorranix.borno.model;

/**
 * Kinds of menu rows, each with its own RecyclerView view type.
 */
public enum ItemType {
    NORMAL(0),
    SECTIONER(1);

    public final int viewType;

    ItemType(final int viewType) {
        // Values must stay distinct, since each kind needs its own view type.
        this.viewType = viewType;
    }
}
