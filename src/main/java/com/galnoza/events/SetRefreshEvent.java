package com.galnoza.events;

/**
 * A refresh mode picked in the refresh dialog, an ImagineConst.RefreshType value.
 */
public class SetRefreshEvent {
    public int newRefresh;

    public SetRefreshEvent(int newRefresh) {
        this.newRefresh = newRefresh;
    }
}
