package com.galnoza.events;

/**
 * A sort order picked in the sort dialog, by its code (0 to 5).
 */
public class SetSortEvent {
    public int newSort;

    public SetSortEvent(int newSort) {
        this.newSort = newSort;
    }
}
