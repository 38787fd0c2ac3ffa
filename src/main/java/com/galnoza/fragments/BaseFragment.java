package com.galnoza.fragments;

import android.app.Fragment;

/**
 * A screen that MainActivity shows.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The title's string resource, or 0 to keep the title.
     */
    public abstract int GetTitle();

    public abstract void SetUrl(String url);

    /**
     * True when the fragment took the back press itself.
     */
    public abstract boolean OnBackpress();

    public abstract void DoRefresh();
}
