/*
 * Routes the app's screen changes. Each public method either starts an Activity through
 * NavigationUtils or swaps the content Fragment inside an AppCompatActivity. Activity starters ask
 * Utils.isTablet and pick a tablet or phone Activity class. They pack any model into a Bundle with
 * Parcels.wrap, keyed by its class simple name. Detail screens start for a result with
 * REQUEST_CODE_DETAIL, so the caller can react when they close. Fragment loaders build the
 * fragment at once but hand it to loadFragment, which replaces it on the main thread after a 500
 * ms timer kept in the caller's CompositeSubscription.
 */
package com.zallatia.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvario.commons.util.MediaType;
import com.ixvario.commons.util.NavigationUtils;
import com.ixvario.commons.util.Utils;
import com.ixvario.square.activity.interceptor.delegate.FragmentContentInterceptorDelegate;
import com.zallatia.R;
import com.zallatia.cast.ExpandedControlsActivity;
import com.zallatia.domain.Channel;
import com.zallatia.domain.Program;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.PodcastModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.comunity.detail.ComunityNewsDetailActivity;
import com.zallatia.ui.comunity.detail.ComunityNewsDetailTabletActivity;
import com.zallatia.ui.comunity.list.view.ComunityNewsFragment;
import com.zallatia.ui.epg.view.EPGFragment;
import com.zallatia.ui.home.HomeActivity;
import com.zallatia.ui.home.HomeTabletActivity;
import com.zallatia.ui.home.view.HomeFragment;
import com.zallatia.ui.news.detail.NewsDetailActivity;
import com.zallatia.ui.news.detail.NewsDetailTabletActivity;
import com.zallatia.ui.news.list.RelatedNewsListActivity;
import com.zallatia.ui.news.list.RelatedNewsListTabletActivity;
import com.zallatia.ui.news.list.view.NewsFragment;
import com.zallatia.ui.notification.NotificationListActivity;
import com.zallatia.ui.notification.NotificationListTabletActivity;
import com.zallatia.ui.podcast.PodcastPlayerActivity;
import com.zallatia.ui.podcast.view.PodcastListFragment;
import com.zallatia.ui.programs.detail.PodcastListActivity;
import com.zallatia.ui.programs.detail.PodcastListTabletActivity;
import com.zallatia.ui.programs.detail.ProgramDetailActivity;
import com.zallatia.ui.programs.detail.ProgramDetailTabletActivity;
import com.zallatia.ui.programs.detail.VideoProgramListActivity;
import com.zallatia.ui.programs.detail.VideoProgramListTabletActivity;
import com.zallatia.ui.programs.view.ProgramGridFragment;
import com.zallatia.ui.search.SearchActivity;
import com.zallatia.ui.search.SearchTabletActivity;
import com.zallatia.ui.splash.SplashActivity;
import com.zallatia.ui.splash.SplashTabletActivity;
import com.zallatia.ui.stream.VideoPlayerActivity;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class NavigationHelper {

    /**
     * Request code shared by the program, news and community news detail launches, so the caller's
     * onActivityResult sees 101 for any of the three.
     */
    public static final int REQUEST_CODE_DETAIL = 101;
    public static final int RESULT_GO_HOME = 201;

    /**
     * Delay in milliseconds before loadFragment swaps the fragment; the interval's first tick
     * fires only after one full period.
     */
    private static final int REQUEST_VIEW_DELAYED = 500;

    /**
     * Empty array handed as the animation argument to every NavigationUtils call; nothing here
     * ever fills or reassigns it.
     */
    private static int[] animations = {};

    /**
     * Passes args through unchanged; the only choice made is the tablet or phone class, decided by
     * Utils.isTablet on the given activity.
     */
    public static void loadSplash(Activity activity, Bundle args) {
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivity(
                    activity,
                    SplashTabletActivity.class,
                    args,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivity(
                    activity,
                    SplashActivity.class,
                    args,
                    animations
            );
        }
    }

    /**
     * Same tablet or phone split as loadSplash, with args forwarded as given. The overload taking
     * an AppCompatActivity and a CompositeSubscription swaps a fragment instead of starting an
     * activity.
     */
    public static void loadHome(Activity activity, Bundle args) {
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivity(
                    activity,
                    HomeTabletActivity.class,
                    args,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivity(
                    activity,
                    HomeActivity.class,
                    args,
                    animations
            );
        }
    }

    /**
     * Forwards args untouched to the tablet or phone search screen.
     */
    public static void loadSearch(Activity activity, Bundle args) {
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivity(
                    activity,
                    SearchTabletActivity.class,
                    args,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivity(
                    activity,
                    SearchActivity.class,
                    args,
                    animations
            );
        }
    }

    /**
     * Writes the wrapped program into the caller's own args under the key "ProgramModel", so args
     * must not be null and the caller's bundle keeps that entry afterwards. The target screen must
     * read the same key and unwrap it with Parcels.
     */
    public static void loadProgramDetail(Activity activity, Bundle args, ProgramModel programModel) {
        args.putParcelable(ProgramModel.class.getSimpleName(), Parcels.wrap(programModel));
        // Both branches start for a result with REQUEST_CODE_DETAIL, so the caller gets the
        // closing result whichever class opens.
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivityForResult(
                    activity,
                    ProgramDetailTabletActivity.class,
                    args,
                    REQUEST_CODE_DETAIL,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivityForResult(
                    activity,
                    ProgramDetailActivity.class,
                    args,
                    REQUEST_CODE_DETAIL,
                    animations
            );
        }
    }

    /**
     * Like loadProgramDetail, but stores the article under "ArticleModel" in the caller's args
     * before starting a news detail screen for a result.
     */
    public static void loadNewsDetail(Activity activity, Bundle args, ArticleModel article) {
        args.putParcelable(ArticleModel.class.getSimpleName(), Parcels.wrap(article));
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivityForResult(
                    activity,
                    NewsDetailTabletActivity.class,
                    args,
                    REQUEST_CODE_DETAIL,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivityForResult(
                    activity,
                    NewsDetailActivity.class,
                    args,
                    REQUEST_CODE_DETAIL,
                    animations
            );
        }
    }

    /**
     * Uses the same "ArticleModel" key and request code as loadNewsDetail; only the target classes
     * differ, so the caller cannot tell the two apart by request code.
     */
    public static void loadComunityNewsDetail(Activity activity, Bundle args, ArticleModel article) {
        args.putParcelable(ArticleModel.class.getSimpleName(), Parcels.wrap(article));
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivityForResult(
                    activity,
                    ComunityNewsDetailTabletActivity.class,
                    args,
                    REQUEST_CODE_DETAIL,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivityForResult(
                    activity,
                    ComunityNewsDetailActivity.class,
                    args,
                    REQUEST_CODE_DETAIL,
                    animations
            );
        }
    }

    /**
     * Ignores args: the target receives a fresh bundle holding only the tag, keyed by String's
     * simple name, "String". A null tag is stored as null.
     */
    public static void loadRelatedNews(Activity activity, Bundle args, String relatedTag) {
        Bundle bundle = new Bundle();
        bundle.putString(String.class.getSimpleName(), relatedTag);
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivity(
                    activity,
                    RelatedNewsListTabletActivity.class,
                    bundle,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivity(
                    activity,
                    RelatedNewsListActivity.class,
                    bundle,
                    animations
            );
        }
    }

    /**
     * Builds a new bundle with just the program under "ProgramModel"; entries in args are not
     * forwarded. An overload below that takes a CompositeSubscription shows a podcast fragment
     * instead.
     */
    public static void loadPodcastList(Activity activity, Bundle args, ProgramModel programModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProgramModel.class.getSimpleName(), Parcels.wrap(programModel));
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivity(
                    activity,
                    PodcastListTabletActivity.class,
                    bundle,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivity(
                    activity,
                    PodcastListActivity.class,
                    bundle,
                    animations
            );
        }
    }

    /**
     * Same shape as loadPodcastList: a fresh bundle with the program under "ProgramModel", and
     * args left out.
     */
    public static void loadVideoProgramList(Activity activity, Bundle args, ProgramModel programModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProgramModel.class.getSimpleName(), Parcels.wrap(programModel));
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivity(
                    activity,
                    VideoProgramListTabletActivity.class,
                    bundle,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivity(
                    activity,
                    VideoProgramListActivity.class,
                    bundle,
                    animations
            );
        }
    }

    /**
     * Forwards args as given to the tablet or phone notification list.
     */
    public static void loadNotificationList(Activity activity, Bundle args) {
        if (Utils.isTablet(activity)) {
            NavigationUtils.navigateToActivity(
                    activity,
                    NotificationListTabletActivity.class,
                    args,
                    animations
            );
        } else {
            NavigationUtils.navigateToActivity(
                    activity,
                    NotificationListActivity.class,
                    args,
                    animations
            );
        }
    }

    /**
     * No tablet check here: one player activity for every device. The podcast goes into the
     * caller's args under "PodcastModel", so args must not be null.
     */
    public static void loadPodcastPlayer(Activity activity, Bundle args, PodcastModel podcastModel) {
        args.putParcelable(PodcastModel.class.getSimpleName(), Parcels.wrap(podcastModel));
        NavigationUtils.navigateToActivity(
                activity,
                PodcastPlayerActivity.class,
                args,
                animations
        );
    }

    /**
     * Each loadVideoPlayer overload stores its model in a fresh bundle under a key from its own
     * type: "VideoModel", "VideoProgramModel", "ArticleModel", "LiveVideoModel" or "StreamModel".
     * The key present marks which kind was sent, and args is never used. The overload is chosen by
     * the argument's static type at compile time.
     */
    public static void loadVideoPlayer(Activity activity, Bundle args, ProgramModel.VideoModel mediaVideo) {
        final Bundle bundle = new Bundle();
        // getSimpleName of a nested class omits the outer name, so the key is "VideoModel", not
        // "ProgramModel.VideoModel".
        bundle.putParcelable(ProgramModel.VideoModel.class.getSimpleName(), Parcels.wrap(mediaVideo));
        NavigationUtils.navigateToActivity(
                activity,
                VideoPlayerActivity.class,
                bundle,
                animations
        );
    }

    public static void loadVideoPlayer(Activity activity, Bundle args, VideoProgramModel videoProgram) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(VideoProgramModel.class.getSimpleName(), Parcels.wrap(videoProgram));
        NavigationUtils.navigateToActivity(
                activity,
                VideoPlayerActivity.class,
                bundle,
                animations
        );
    }

    public static void loadVideoPlayer(Activity activity, Bundle args, ArticleModel articleModel) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ArticleModel.class.getSimpleName(), Parcels.wrap(articleModel));
        NavigationUtils.navigateToActivity(
                activity,
                VideoPlayerActivity.class,
                bundle,
                animations
        );
    }

    public static void loadVideoPlayer(Activity activity, Bundle args, LiveVideoModel liveVideoModel) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(LiveVideoModel.class.getSimpleName(), Parcels.wrap(liveVideoModel));
        NavigationUtils.navigateToActivity(
                activity,
                VideoPlayerActivity.class,
                bundle,
                animations
        );
    }

    public static void loadVideoPlayer(Activity activity, Bundle args, StreamModel streamModel) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(StreamModel.class.getSimpleName(), Parcels.wrap(streamModel));
        NavigationUtils.navigateToActivity(
                activity,
                VideoPlayerActivity.class,
                bundle,
                animations
        );
    }

    /**
     * Starts the expanded cast controls screen with an empty bundle; args is not forwarded.
     */
    public static void loadCastControllerActivity(Activity activity, Bundle args) {
        final Bundle bundle = new Bundle();
        NavigationUtils.navigateToActivity(
                activity,
                ExpandedControlsActivity.class,
                bundle,
                animations
        );
    }


    /**
     * Fragment loaders create their fragment immediately from args and a type or operation, then
     * defer the swap to loadFragment. The swap is dropped if the passed CompositeSubscription is
     * unsubscribed within the 500 ms delay.
     */
    public static void loadTVPrograms(final AppCompatActivity appCompatActivity, CompositeSubscription subscription, final Bundle args, final FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, ProgramGridFragment.newInstance(args, Program.Type.TV), fragmentContentInterceptorDelegate);
    }

    /**
     * Same as loadTVPrograms, with Program.Type.RADIO selecting the grid's content.
     */
    public static void loadRadioPrograms(final AppCompatActivity appCompatActivity, CompositeSubscription subscription, final Bundle args, final FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, ProgramGridFragment.newInstance(args, Program.Type.RADIO), fragmentContentInterceptorDelegate);
    }

    /**
     * Shows HomeFragment with LAUNCH_LIVE_TV; loadRadioLive differs only by LAUNCH_LIVE_RADIO.
     */
    public static void loadTVLive(final AppCompatActivity appCompatActivity, CompositeSubscription subscription, final Bundle args, final FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, HomeFragment.newInstance(args, HomeFragment.Operation.LAUNCH_LIVE_TV), fragmentContentInterceptorDelegate);
    }

    public static void loadRadioLive(final AppCompatActivity appCompatActivity, CompositeSubscription subscription, final Bundle args, final FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, HomeFragment.newInstance(args, HomeFragment.Operation.LAUNCH_LIVE_RADIO), fragmentContentInterceptorDelegate);
    }

    /**
     * EPG loaders pass Channel.Type rather than Program.Type; the TV and RADIO variants differ
     * only in that value.
     */
    public static void loadTVEPG(final AppCompatActivity appCompatActivity, CompositeSubscription subscription, final Bundle args, final FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, EPGFragment.newInstance(args, Channel.Type.TV), fragmentContentInterceptorDelegate);
    }

    public static void loadRadioEPG(final AppCompatActivity appCompatActivity, final CompositeSubscription subscription, Bundle args, final FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, EPGFragment.newInstance(args, Channel.Type.RADIO), fragmentContentInterceptorDelegate);
    }

    /**
     * Plain HomeFragment with no operation, unlike loadTVLive and loadRadioLive.
     */
    public static void loadHome(final AppCompatActivity appCompatActivity, CompositeSubscription subscription, Bundle args, FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, HomeFragment.newInstance(args), fragmentContentInterceptorDelegate);
    }

    public static void loadNews(AppCompatActivity appCompatActivity, CompositeSubscription subscription, Bundle args, String categoryId, FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, NewsFragment.newInstance(args, categoryId), fragmentContentInterceptorDelegate);
    }

    public static void loadComunityCMM(AppCompatActivity appCompatActivity, CompositeSubscription subscription, Bundle args, FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, ComunityNewsFragment.newInstance(args), fragmentContentInterceptorDelegate);
    }

    /**
     * Uses NewsFragment's province factory instead of the category one used by loadNews.
     */
    public static void loadProvinceNews(AppCompatActivity appCompatActivity, CompositeSubscription subscription, Bundle args, String province, FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, NewsFragment.newProvinceInstance(args, province), fragmentContentInterceptorDelegate);
    }

    public static void loadPodcastList(AppCompatActivity appCompatActivity, CompositeSubscription subscription, Bundle args, FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        loadFragment(appCompatActivity, subscription, PodcastListFragment.newInstance(args), fragmentContentInterceptorDelegate);
    }


    /**
     * Puts idCategory into the caller's args under "String" before creating the fragment, so args
     * must not be null and keeps the entry afterwards. Without a category, the overload above
     * passes args as is.
     */
    public static void loadPodcastList(AppCompatActivity appCompatActivity, CompositeSubscription subscription, Bundle args, String idCategory, FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        args.putString(String.class.getSimpleName(), idCategory);
        loadFragment(appCompatActivity, subscription, PodcastListFragment.newInstance(args), fragmentContentInterceptorDelegate);
    }

    /**
     * Hands the uri to whatever app handles ACTION_VIEW. If none does, startActivity throws
     * ActivityNotFoundException, which is logged, and the call returns without opening anything.
     */
    public static void openBrowser(Activity activity, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, e.getMessage());
        }
    }

    public static void shareContent(Activity activity, String subject, String msg) {
        Intent mIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The plain-text MIME type lets text-sharing apps offer to receive the subject and message
        // extras.
        mIntent.setType(MediaType.TEXT_PLAIN.toString());
        mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        mIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
        // Wrapping the intent in a chooser titled from R.string.share_to makes the system ask
        // which app to use on each share instead of reusing a default.
        activity.startActivity(Intent.createChooser(mIntent, activity.getString(R.string.share_to)));
    }

    // Replaces the content fragment on the main thread after a short delay.
    private static void loadFragment(final AppCompatActivity appCompatActivity, CompositeSubscription subscription, final Fragment fragment, final FragmentContentInterceptorDelegate fragmentContentInterceptorDelegate) {
        // interval emits tick 0 after 500 ms. observeOn moves delivery to the Android main thread,
        // where menu and fragment changes must run. first() takes that one tick and then
        // unsubscribes from the interval, so the swap happens once. Keeping the subscription in
        // the caller's composite means unsubscribing it before the tick cancels the swap.
        subscription.add(Observable.interval(REQUEST_VIEW_DELAYED, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .first()
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        // Invalidating first asks the activity to rebuild its options menu, then
                        // the delegate puts the new fragment in the content area; the tick value
                        // is ignored.
                        appCompatActivity.supportInvalidateOptionsMenu();
                        fragmentContentInterceptorDelegate.replaceFragment(fragment);
                    }
                }));
    }
}
