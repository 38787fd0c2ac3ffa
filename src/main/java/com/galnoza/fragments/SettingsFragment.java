/*
 * Shows the settings screen with the current sort order and refresh mode, and lets the user change
 * them through dialogs. Choices come back as EventBus events, which the fragment receives between
 * registering in onCreate and unregistering in onDestroy. Each handler saves the new value through
 * Dbutils and refreshes its label. Handlers run on a background thread, so every label change is
 * posted to the UI thread with runOnUiThread. A changed sort order also tells MainActivity that
 * the game list needs a refresh.
 */
package com.galnoza.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnoza.ImagineConst;
import com.galnoza.MainActivity;
import com.galnoza.db.Dbutils;
import com.galnoza.dialogs.DialogManager;
import com.galnoza.events.SetRefreshEvent;
import com.galnoza.events.SetSortEvent;
import com.mivavel.emulator.pro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends BaseFragment {
    private TextView mSortTypeName;
    private TextView mRefreshTypeName;
    /**
     * Sort code last read from or written to storage. It starts at 0 and is replaced by the stored
     * value in onCreateView, and an event carrying the same code is ignored.
     */
    int mSortType = 0;
    @Override
    public int GetTitle() {
        return R.string.title_settings;
    }

    @Override
    public void SetUrl(String url) {

    }


    @Override
    public boolean OnBackpress() {
        return false;
    }

    @Override
    public void DoRefresh() {

    }

    /**
     * Saves the chosen refresh mode and updates its label; unlike the sort handler, it does not
     * first compare the new value with the current one.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(SetRefreshEvent event) {
        Dbutils.SetRefresh(getActivity(),event.newRefresh);
        UpdateRefreshName(event.newRefresh);
    }

    private void UpdateRefreshName(final int refresh) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only MANUAL gets the manual text; any other code is shown as the refresh-on-open
                // text.
                if(refresh==ImagineConst.RefreshType.MANUAL)
                {
                    mRefreshTypeName.setText(getString(R.string.refresh_manual));
                }else{
                    mRefreshTypeName.setText(getString(R.string.refresh_open));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(SetSortEvent event) {
        // Nothing happens when the sort code is unchanged, so saving, relabelling and the list
        // refresh run only on a real change.
        if (event.newSort != mSortType) {
            //change order
            mSortType = event.newSort;
            Dbutils.SetSortOrder(getActivity(), mSortType);

            //update ui
            UpdateSortTypeName();

            //set main fragment need refresh
            ((MainActivity) getActivity()).SetGameNeedRefresh();
        }
    }

    private void UpdateSortTypeName() {
        // Before onCreateView the label is null and only the stored value changes; the label
        // catches up when the view is built, because it then reads the order from storage.
        if (mSortTypeName != null) {
            //show sort name
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String str = "";
                    // Codes map to labels: 0 and 3 are name down and up, 1 and 4 are open count
                    // with down and up arrows, and 2 and 5 are last opened with down and up
                    // arrows. Unknown codes fall back to name down.
                    switch (mSortType){
                        case 3:
                            str=getActivity().getString(R.string.sort_doc_name_up);
                            break;
                        case 0:
                            str=getActivity().getString(R.string.sort_doc_name_down);
                            break;
                        case 1:
                            str=getActivity().getString(R.string.sort_optimes) + " ⇣";
                            break;
                        case 4:
                            str=getActivity().getString(R.string.sort_optimes) + " ⇡";
                            break;
                        case 2:
                            str=getActivity().getString(R.string.sort_lastopen) + " ⇣";
                            break;
                        case 5:
                            str=getActivity().getString(R.string.sort_lastopen) + " ⇡";
                            break;
                        default:
                            str=getActivity().getString(R.string.sort_doc_name_down);
                            break;
                    }
                    mSortTypeName.setText(str);
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored settings are read here, so the labels show the saved values each time the view is
        // built.
        View v = inflater.inflate(R.layout.fragment_setting, null);
        mSortTypeName=v.findViewById(R.id.sort_content);
        mRefreshTypeName=v.findViewById(R.id.setting_refresh_content);

        //update sort
        mSortType= Dbutils.GetSortOrder(getActivity());
        UpdateSortTypeName();

        //update refresh
        int refresh=Dbutils.GetRefresh(getActivity());
        UpdateRefreshName(refresh);

        // Each row only opens a DialogManager dialog; nothing in this fragment saves a choice
        // except the event handlers.
        v.findViewById(R.id.setting_sort_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.ShowSortDialog(getActivity());
            }
        });

        v.findViewById(R.id.setting_refresh_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.ShowRefreshDialog(getActivity());
            }
        });

        v.findViewById(R.id.setting_ack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.ShowAckDialog(getActivity());
            }
        });
        v.findViewById(R.id.setting_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.ShowAboutDialog(getActivity());
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
