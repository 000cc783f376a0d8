/*
 * Hand-written view binding for the home screen layout. inflate builds the DrawerLayout root from
 * the layout resource. The private constructor then looks up every section view once and exposes
 * it as a final field. The app bar gets its own LayoutAppbarBinding, built from the included view.
 * Callers pass getRoot to setContentView, then reach the banner pager, the section containers, the
 * lists and the view-more labels through the fields instead of repeating lookups.
 */
package com.ilovelibrary.v3.patch1.mvc01.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.mvc01.R;

public final class ActivityHomeBinding {
    public final LayoutAppbarBinding appbar;
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewPager viewPagerBanner;
    /**
     * Section containers, one per home section plus the banner area; these are what a caller hides
     * or shows as a whole.
     */
    public final LinearLayout layoutBanner, layoutNews, layoutPopularEbook, layoutNewEbook, layoutRecEbook, layoutPopularVideo, layoutNewVideo;
    /**
     * One list per section, plus the row of banner indicator dots shown beside the pager.
     */
    public final RecyclerView recyclerViewIndicatorBanner, recyclerViewNews, recyclerViewPopularEbook, recyclerViewNewEbook, recyclerViewRecEbook, recyclerViewPopularVideo, recyclerViewNewVideo;
    /**
     * Tappable view-more labels, one per list section; the banner area has none.
     */
    public final TextView layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMoreNewEbook, layoutViewMoreRecEbook, layoutViewMorePopularVideo, layoutViewMoreNewVideo;

    /**
     * The constructor takes the already inflated root, so each lookup searches only that tree; an
     * id absent from the layout leaves its field null instead of failing here.
     */
    private ActivityHomeBinding(DrawerLayout rootView) {
        drawerLayout = rootView;
        // The app bar's children are resolved inside the included view, not across the whole
        // drawer.
        appbar = LayoutAppbarBinding.bind(rootView.findViewById(R.id.appbar));
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, inflate returns the layout's own root, which
        // the cast requires to be a DrawerLayout.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
