/*
 * Shows a library home screen with a banner pager, a news strip and five horizontal ebook and
 * video carousels, but onCreate ends by opening MainhomeActivity and finishing itself. The
 * sections are filled only by a swipe-to-refresh, which fires seven independent Retrofit requests
 * at once. Each callback hides or shows its own section layout, then hands the parsed list to a
 * matching setup method that binds a horizontal RecyclerView adapter and its click handling. Every
 * step works through the shared view binding, so it must be inflated before any listener or
 * callback touches a view.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.mvc01.R;
import com.ilovelibrary.v3.patch1.mvc01.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One onNavigationItemSelected(MenuItem) method serves both the side navigation and the bottom
 * navigation interfaces, because they declare the same signature. Implementing Constant brings the
 * ORDERBY_* values into scope without a qualifier.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {
    /**
     * getName() gives the fully qualified class name, so log lines carry the package as well.
     */
    private final String TAG = HomeActivity.class.getName();
    private ActivityHomeBinding binding;
    private View rootView;
    /**
     * Appended as the orderby query value for the popular ebook and popular video requests. The
     * "new" requests send no orderby at all.
     */
    private String orderbyPopular = ORDERBY_POPULAR;
    /**
     * Sent as the orderby value only by the recommended-ebook request.
     */
    private String orderbyRecommend = ORDERBY_RECOMMEND;
    private Menu menu;

    /**
     * The binding is inflated and set as the content view first, because each setup method after
     * it reads views through the binding. setupHome runs last, after the listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    /**
     * Opens MainhomeActivity with a relative URL path of "mobile/" and a login flag, then finishes
     * this activity. That means the home views set up in onCreate are built and then left behind.
     */
    public void setupHome() {
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).putExtra("KEY_BUNDLE_URL", "mobile/")
                .putExtra("KEY_BUNDLE_LOGIN", true));
        finish();
        // Called right after finish() with zero animations, so the switch to the next screen shows
        // no transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Only the settings item id starts an activity. Any other item is ignored, but the drawer
     * still closes for every item. Returning true marks the tapped item as the selected one.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_setting_display)
            startActivity(new Intent(this, SettingActivity.class));
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    /**
     * The requests are enqueued asynchronously, so the spinner is cleared as soon as they are
     * queued, not when the responses arrive.
     */
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            if (binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * The seven calls do not wait for each other and their responses can arrive in any order. Each
     * section shows or hides on its own, so one failed request hides only its own layout.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    /**
     * A new Retrofit instance and service proxy are built for each call. The request URL is built
     * from Utils.getBaseUrl plus the endpoint path and the current uid.
     */
    private void requestBanner() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.library.example/service/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        MyServices myServices = retrofit.create(MyServices.class);
        myServices.getBanners(Utils.getBaseUrl(this) + "service//get_banners.json?uid=" + Utils.getUid()).enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(@NonNull Call<Banners> call, @NonNull Response<Banners> response) {
                // A non-2xx status hides the section. A 2xx body whose result flag is false also
                // hides it. Only a true flag makes the section visible and binds the output list.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    if (!response.body().isResult()) {
                        binding.layoutBanner.setVisibility(View.GONE);
                    } else {
                        binding.layoutBanner.setVisibility(View.VISIBLE);
                        setupBanner(response.body().getOutput());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Banners> call, @NonNull Throwable t) {
                // This runs on network errors and on body conversion failures. It logs the error,
                // then hides the section, and any exception thrown by setVisibility is dropped so
                // the callback never throws.
                Log.d(TAG, "Request banner data fail : " + t);

                // hide layout
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Follows the same show-or-hide pattern as the banner request, for the news endpoint, and
     * feeds setupNews.
     */
    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.library.example/service/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        MyServices myServices = retrofit.create(MyServices.class);
        myServices.getArrayNews(Utils.getBaseUrl(this) + "service//get_news.json?uid=" + Utils.getUid()).enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(@NonNull Call<ArrayNews> call, @NonNull Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    if (!response.body().isResult()) {
                        binding.layoutNews.setVisibility(View.GONE);
                    } else {
                        binding.layoutNews.setVisibility(View.VISIBLE);
                        setupNews(response.body().getOutput());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayNews> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                // hide layout
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Calls the ebook endpoint with orderby set to the popular constant. For uid 7 the URL ends
     * "get_ebooks.json?uid=7&orderby=" plus ORDERBY_POPULAR.
     */
    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.library.example/service/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        MyServices myServices = retrofit.create(MyServices.class);
        myServices.getContents(Utils.getBaseUrl(this) + "service//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    if (!response.body().isResult()) {
                        binding.layoutPopularEbook.setVisibility(View.GONE);
                    } else {
                        binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                        setupPopularEbook(response.body().getOutput());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                // hide layout
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Calls the same ebook endpoint as the popular and recommended requests but without an orderby
     * parameter. Its result fills the "new" carousel.
     */
    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.library.example/service/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        MyServices myServices = retrofit.create(MyServices.class);
        myServices.getContents(Utils.getBaseUrl(this) + "service//get_ebooks.json?uid=" + Utils.getUid()).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    if (!response.body().isResult()) {
                        binding.layoutNewEbook.setVisibility(View.GONE);
                    } else {
                        binding.layoutNewEbook.setVisibility(View.VISIBLE);
                        setupNewEbook(response.body().getOutput());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                // hide layout
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Calls the ebook endpoint with the recommend ordering and fills the recommended carousel.
     */
    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.library.example/service/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        MyServices myServices = retrofit.create(MyServices.class);
        myServices.getContents(Utils.getBaseUrl(this) + "service//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    if (!response.body().isResult()) {
                        binding.layoutRecEbook.setVisibility(View.GONE);
                    } else {
                        binding.layoutRecEbook.setVisibility(View.VISIBLE);
                        setupRecEbook(response.body().getOutput());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                // hide layout
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Calls the video endpoint with the popular ordering. It differs from requestNewVideo only by
     * that orderby parameter.
     */
    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.library.example/service/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        MyServices myServices = retrofit.create(MyServices.class);
        myServices.getContents(Utils.getBaseUrl(this) + "service//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    if (!response.body().isResult()) {
                        binding.layoutPopularVideo.setVisibility(View.GONE);
                    } else {
                        binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                        setupPopularVideo(response.body().getOutput());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                // hide layout
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Calls the video endpoint without orderby and fills the new-video carousel.
     */
    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.library.example/service/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        MyServices myServices = retrofit.create(MyServices.class);
        myServices.getContents(Utils.getBaseUrl(this) + "service//get_videos.json?uid=" + Utils.getUid()).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    if (!response.body().isResult()) {
                        binding.layoutNewVideo.setVisibility(View.GONE);
                    } else {
                        binding.layoutNewVideo.setVisibility(View.VISIBLE);
                        setupNewVideo(response.body().getOutput());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                // hide layout
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The notification area gets a click listener whose body is empty.
     */
    private void setupAppbar() {
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(view -> {
        });
    }

    private void setupSideNav() {
        // The drawer opens from the START edge, which is the left side in left-to-right layouts.
        binding.appbar.layoutHamburgerMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));

        // setup navigation view
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Draws the navigation view above its sibling views inside the drawer layout, so its items
        // receive touches.
        binding.sideNavView.bringToFront();

        // text view name and email in side navigation
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txtUsername = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = headerView.findViewById(R.id.txt_email_from_side_nav);

        txtUsername.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
    }

    /**
     * The pager shows one fragment per banner. The dot indicator below it is a separate
     * RecyclerView whose adapter gets the list plus the highlighted position.
     */
    private void setupBanner(ArrayList<Banner> banners) {
        // view pager
        PagerBannerAdapter pagerBannerAdapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, banners);
        binding.viewPagerBanner.setAdapter(pagerBannerAdapter);

        // recycler view on bottom indicator
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This only logs. The indicator is updated on page selection, not while the page is
            // scrolling.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            // Each page change builds a new layout manager and a new indicator adapter with the
            // selected index, instead of updating the existing adapter.
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);

                // recycler view
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);

                // adapter
                BannerIndicatorAdapter adapter = new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                binding.recyclerViewIndicatorBanner.setAdapter(adapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // recycler view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The indicator is first built with position 0, because onPageSelected does not fire for
        // the page shown at start.
        binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);

        // adapter
        BannerIndicatorAdapter adapter = new BannerIndicatorAdapter(this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(adapter);

        // set banner size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.layoutBanner.getLayoutParams();
        layoutParams.height = (int) (width * 1.5 / 5);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height and width are changed on the existing LayoutParams object, so requestLayout
        // is needed for the new size to take effect.
        binding.layoutBanner.requestLayout();
    }

    /**
     * A tap opens the news page in a Custom Tab, with the item's nid appended to the site news
     * path and the toolbar tinted with colorMain.
     */
    private void setupNews(ArrayList<News> newsArrayList) {
        // news
        RecyclerView rcNews = binding.recyclerViewNews;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcNews.setLayoutManager(linearLayoutManager);
        NewsAdapter newsAdapter = new NewsAdapter(this, newsArrayList, 0);
        rcNews.setAdapter(newsAdapter);
        newsAdapter.setItemClickListener((position, news) -> {
            String url = "https://api.library.example/site/news/" + news.getNid();

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        });
    }

    /**
     * A tap opens BookDetailActivity and passes only the tapped item's nid under KEY_BUNDLE_NID.
     * The detail screen gets nothing else from this list.
     */
    private void setupPopularEbook(ArrayList<Content> contentArrayList) {
        // popular ebook
        RecyclerView rcPopularEbook = binding.recyclerViewPopularEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcPopularEbook.setLayoutManager(linearLayoutManager);
        EbookAdapter contentAdapter = new EbookAdapter(this, contentArrayList, 0);
        rcPopularEbook.setAdapter(contentAdapter);
        contentAdapter.setItemClickListener((position, content) -> {
            Intent intent = new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    /**
     * Binds the same way as the popular ebook list, but fills the new-ebook RecyclerView.
     */
    private void setupNewEbook(ArrayList<Content> contentArrayList) {
        // new ebook
        RecyclerView rcNewEbook = binding.recyclerViewNewEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcNewEbook.setLayoutManager(linearLayoutManager);
        EbookAdapter contentAdapter = new EbookAdapter(this, contentArrayList, 0);
        rcNewEbook.setAdapter(contentAdapter);
        contentAdapter.setItemClickListener((position, content) -> {
            Intent intent = new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    /**
     * Binds the same way as the popular ebook list, but fills the recommended RecyclerView.
     */
    private void setupRecEbook(ArrayList<Content> contentArrayList) {
        // recommended ebook
        RecyclerView rcRecEbook = binding.recyclerViewRecEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcRecEbook.setLayoutManager(linearLayoutManager);
        EbookAdapter contentAdapter = new EbookAdapter(this, contentArrayList, 0);
        rcRecEbook.setAdapter(contentAdapter);
        contentAdapter.setItemClickListener((position, content) -> {
            Intent intent = new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    /**
     * Uses VideoAdapter, and a tap opens VideoDetailActivity with the tapped item's nid under
     * KEY_BUNDLE_NID.
     */
    private void setupPopularVideo(ArrayList<Content> contentArrayList) {
        // popular video
        RecyclerView rcPopularVideo = binding.recyclerViewPopularVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcPopularVideo.setLayoutManager(linearLayoutManager);
        VideoAdapter contentAdapter = new VideoAdapter(this, contentArrayList, 0);
        rcPopularVideo.setAdapter(contentAdapter);
        contentAdapter.setItemClickListener((position, content) -> {
            Intent intent = new Intent(HomeActivity.this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    /**
     * Binds the same way as the popular video list, but fills the new-video RecyclerView.
     */
    private void setupNewVideo(ArrayList<Content> contentArrayList) {
        // new video
        RecyclerView rcNewVideo = binding.recyclerViewNewVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcNewVideo.setLayoutManager(linearLayoutManager);
        VideoAdapter contentAdapter = new VideoAdapter(this, contentArrayList, 0);
        rcNewVideo.setAdapter(contentAdapter);
        contentAdapter.setItemClickListener((position, content) -> {
            Intent intent = new Intent(HomeActivity.this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    /**
     * Each "view more" tap opens a full list screen with a display title. The ebook and video
     * lists also get an action key named after their section: popularEbook, newEbook, recEbook,
     * popularVideo or newVideo.
     */
    private void setupViewMore() {
        // The news list gets only a title and no action key, since ListNewsActivity serves a
        // single feed here.
        binding.layoutViewMoreNews.setOnClickListener(view -> startActivity(new Intent(this, ListNewsActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์")));

        binding.layoutViewMorePopularEbook.setOnClickListener(view -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook")));

        binding.layoutViewMoreNewEbook.setOnClickListener(view -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook")));

        binding.layoutViewMoreRecEbook.setOnClickListener(view -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook")));

        // Video sections open ListVideoActivity instead of ListEbookActivity, and otherwise pass
        // the same two extras.
        binding.layoutViewMorePopularVideo.setOnClickListener(view -> startActivity(new Intent(this, ListVideoActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo")));

        binding.layoutViewMoreNewVideo.setOnClickListener(view -> startActivity(new Intent(this, ListVideoActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo")));
    }
}
