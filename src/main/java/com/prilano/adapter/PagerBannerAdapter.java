/*
 * Feeds the banner ViewPager with one fragment per banner. Each banner title travels in the
 * fragment's arguments bundle, so a page can be rebuilt after the state pager adapter destroys and
 * recreates it. BannerPage inflates the banner layout, whose root must be a TextView, and shows
 * that title.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Banner> banners;

    public PagerBannerAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Banner> banners) {
        super(fm, behavior);
        this.banners = banners;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // The title goes into arguments, not a field, because the fragment system recreates
        // fragments through the no-argument constructor and restores only their arguments.
        arguments.putString("title", banners.get(position).getTitle());
        Fragment page = new BannerPage();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * Static, so the fragment system can create it without an enclosing adapter instance.
     */
    public static class BannerPage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = (TextView) inflater.inflate(R.layout.item_banner, container, false);
            view.setText(getArguments().getString("title"));
            return view;
        }
    }
}
