/*
 * Drives the phone and tablet home screens the way a user would, mostly through the side menu, and
 * checks that each entry opens the right content or screen. select taps menu rows by label,
 * content reads the fragment in R.id.content, and startedClass waits for the next started
 * activity. Screens.await, next and rows poll the main looper until the asynchronously loaded
 * views appear. The counts asserted (5 featured articles, 2 program pages, 6 events, 4 programs, 4
 * news menu items) depend on what the content server returns while the tests run.
 */
package com.zallatia.ui.home;

import static com.zallatia.ui.Screens.await;
import static com.zallatia.ui.Screens.next;
import static com.zallatia.ui.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zallatia.R;
import com.zallatia.model.EventModel;
import com.zallatia.model.MenuItemModel;
import com.zallatia.service.RadioService;
import com.zallatia.ui.EnvironmentActivity;
import com.zallatia.ui.comunity.detail.ComunityNewsDetailActivity;
import com.zallatia.ui.comunity.list.view.ComunityNewsFragment;
import com.zallatia.ui.epg.adapter.EPGAdapter;
import com.zallatia.ui.epg.view.EPGFragment;
import com.zallatia.ui.home.view.HomeFragment;
import com.zallatia.ui.menu.presenter.MenuPresenter;
import com.zallatia.ui.menu.presenter.MenuPresenter_MembersInjector;
import com.zallatia.ui.menu.view.MenuView;
import com.zallatia.ui.news.detail.NewsDetailActivity;
import com.zallatia.ui.news.detail.NewsDetailTabletActivity;
import com.zallatia.ui.news.list.view.NewsFragment;
import com.zallatia.ui.notification.NotificationListActivity;
import com.zallatia.ui.podcast.PodcastPlayerActivity;
import com.zallatia.ui.podcast.view.PodcastListFragment;
import com.zallatia.ui.programs.detail.VideoProgramListActivity;
import com.zallatia.ui.programs.view.ProgramGridFragment;
import com.zallatia.ui.search.SearchActivity;
import com.zallatia.ui.splash.SplashActivity;
import com.zallatia.ui.splash.SplashTabletActivity;
import com.zallatia.ui.stream.VideoPlayerActivity;
import com.zallatia.utils.AppConstants;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherPathEndsOnHomeWithItsCarousels() {
        // Starting from the launcher activity covers the same Environment, Splash, Home chain that
        // a normal launch follows.
        EnvironmentActivity environment = Robolectric.buildActivity(EnvironmentActivity.class).setup().get();
        SplashActivity splash = next(environment, SplashActivity.class);
        HomeActivity home = next(splash, HomeActivity.class);

        ViewPager news = home.findViewById(R.id.view_featured_article_pager);
        ViewPager programs = home.findViewById(R.id.view_featured_program_pager);
        // Both adapters are set only once loading finishes, so the test waits until both exist.
        await(() -> news.getAdapter() != null && programs.getAdapter() != null);
        assertEquals(5, news.getAdapter().getCount());
        assertEquals(2, programs.getAdapter().getCount());
        // A phone page has two program slots.
        assertNull(programs.getChildAt(0).findViewById(R.id.third_program));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void tabletGetsTheTabletScreens() {
        SplashTabletActivity splash = Robolectric.buildActivity(SplashTabletActivity.class).setup().get();
        HomeTabletActivity home = next(splash, HomeTabletActivity.class);
        select(home, "España");
        rows(home, R.id.news_view).getChildAt(0).performClick();
        next(home, NewsDetailTabletActivity.class);
    }

    @Test
    public void newsItemSwapsTheContentAndARowOpensItsDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(home, "España");
        // The menu tap swaps the fragment asynchronously, so the test waits for the new fragment
        // type.
        await(() -> content(home) instanceof NewsFragment);
        rows(home, R.id.news_view).getChildAt(0).performClick();

        NewsDetailActivity detail = next(home, NewsDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        await(() -> title.getText().length() > 0);
        assertEquals("El Congreso aprueba la nueva ley de aguas", title.getText().toString());

        // The detail's logo sends the user back to the home content.
        detail.findViewById(R.id.toolbar_logo).performClick();
        // Robolectric does not deliver activity results on its own; passing the detail's result
        // code back to home stands in for the return trip that swaps in HomeFragment.
        shadowOf(home).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        await(() -> content(home) instanceof HomeFragment);
    }

    @Test
    public void minuteShowsItsHtmlAsText() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(home, "España");
        await(() -> content(home) instanceof NewsFragment);
        // Row index 2 is the news item whose detail has a minute_content view; its HTML is shown
        // as plain text, trimmed because the conversion leaves surrounding whitespace.
        rows(home, R.id.news_view).getChildAt(2).performClick();
        TextView minute = next(home, NewsDetailActivity.class).findViewById(R.id.minute_content);
        await(() -> minute.getText().length() > 0);
        assertEquals("Los autobuses funcionan con servicios mínimos.", minute.getText().toString().trim());
    }

    @Test
    public void tvGuideListsTodaysEventsAndAProgramOpensItsVideos() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(home, "Programación");
        await(() -> content(home) instanceof EPGFragment);
        RecyclerView events = rows(home, R.id.events_view);
        assertEquals(6, events.getAdapter().getItemCount());
        assertEquals("Noticias de la noche", ((TextView) events.getChildAt(0).findViewById(R.id.title)).getText());
        // A recycled row bound to an event without texts shows none of the previous ones.
        View row = events.getChildAt(0);
        ((EPGAdapter.EventViewHolder) events.getChildViewHolder(row)).bindView(new EventModel());
        assertEquals("", ((TextView) row.findViewById(R.id.date)).getText().toString()
                + ((TextView) row.findViewById(R.id.title)).getText() + ((TextView) row.findViewById(R.id.description)).getText());
        // The date header must end with today's date as dd/MM/yyyy, computed at run time, so the
        // guide is for the day it was loaded.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals(true, ((TextView) home.findViewById(R.id.date)).getText().toString().endsWith(today));
        // The radio guide, too, asks for the events from the load time.
        Fragment tvGuide = content(home);
        // Because select keeps its row index between labels, "Programación" is searched from the
        // "Radio" header down, which skips the TV guide's entry above it.
        select(home, "Radio", "Programación");
        await(() -> content(home) != tvGuide && content(home) instanceof EPGFragment);
        rows(home, R.id.events_view);

        select(home, "Programas");
        await(() -> content(home) instanceof ProgramGridFragment);
        RecyclerView programs = rows(home, R.id.programs_view);
        assertEquals(4, programs.getAdapter().getItemCount());
        programs.getChildAt(0).performClick();
        // rows waits until the video list has rows, which shows the program's videos loaded.
        rows(next(home, VideoProgramListActivity.class), R.id.video_program_list_view);
    }

    @Test
    public void menuKeepsItsOtherSectionsWhenTheProvincesFail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The presenter is built directly on home, and its province use case is replaced through
        // the Dagger-generated members injector with one that always fails with an IOException.
        MenuPresenter presenter = new MenuPresenter(home);
        MenuPresenter_MembersInjector.injectMGetProvinceMenuListUseCase(presenter,
                () -> Observable.error(new IOException("offline")));
        List<Map<AppConstants.Section, List<MenuItemModel>>> drawn = new ArrayList<>();
        // MenuView is supplied as a lambda that records each map the presenter draws.
        presenter.attachView((MenuView) drawn::add);
        presenter.onViewLoaded();
        Map<AppConstants.Section, List<MenuItemModel>> menu = await(() -> drawn.isEmpty() ? null : drawn.get(0));
        // The failed section comes back empty rather than absent, and the other sections, such as
        // NEWS with its 4 items, are still filled.
        assertEquals(0, menu.get(AppConstants.Section.CASTILLA).size());
        assertEquals(4, menu.get(AppConstants.Section.NEWS).size());
    }

    @Test
    public void communityItemOpensItsGallery() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(home, "Comunidad");
        await(() -> content(home) instanceof ComunityNewsFragment);
        TextView subtitle = rows(home, R.id.news_view).getChildAt(0).findViewById(R.id.subtitle);
        assertEquals("Fiesta de la cosecha en el barrio de San Antón. Enviada por un vecino.", subtitle.getText().toString().trim());
        rows(home, R.id.news_view).getChildAt(0).performClick();

        ComunityNewsDetailActivity detail = next(home, ComunityNewsDetailActivity.class);
        View gallery = detail.findViewById(R.id.gallery);
        // The gallery becomes visible only after its images load; the pager then holds 2 pages.
        await(() -> gallery.getVisibility() == View.VISIBLE);
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.gallery_pager)).getAdapter().getCount());
    }

    @Test
    public void otherItemsOpenPodcastsLiveStreamsNotificationsAndSearch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first label opens the Podcast section header, and the second is the item under it.
        select(home, "Podcast", "Últimos podcasts");
        await(() -> content(home) instanceof PodcastListFragment);
        rows(home, R.id.podcasts_view).getChildAt(0).performClick();
        assertEquals(PodcastPlayerActivity.class.getName(), startedClass(home));

        select(home, "Televisión", "En directo");
        // The live TV item starts VideoPlayerActivity directly, with no fragment swap.
        assertEquals(VideoPlayerActivity.class.getName(), startedClass(home));
        select(home, "Radio", "En directo");
        // The live radio item starts RadioService with the START action instead of an activity.
        Intent radio = await(() -> shadowOf(home).getNextStartedService());
        assertEquals(RadioService.class.getName(), radio.getComponent().getClassName());
        assertEquals("com.zallatia.action.START", radio.getAction());

        select(home, "Notificaciones");
        next(home, NotificationListActivity.class);
        // Search sits in the options menu, not in the drawer list, so it is triggered through the
        // activity's shadow.
        shadowOf(home).clickMenuItem(R.id.menu_item_search);
        next(home, SearchActivity.class);
    }

    @Test
    public void drawerLinkOpensTheBrowserOnIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.link_zallatia).performClick();
        // The browser intent is read from the application's shadow rather than the activity's.
        Intent browser = await(() -> shadowOf(home.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(home.getString(R.string.zallatia_link), browser.getDataString());
    }

    private static String startedClass(HomeActivity home) {
        // The next started intent is consumed, so each call reports a different launch.
        return await(() -> shadowOf(home).getNextStartedActivity()).getComponent().getClassName();
    }

    private static Fragment content(HomeActivity home) {
        // The content area uses the framework FragmentManager, so the fragments are
        // android.app.Fragment instances.
        return home.getFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Taps, down the menu, the first row showing each label in turn (a section header, then one
     * of its items).
     */
    private static void select(HomeActivity home, String... labels) {
        // row is declared outside the loop, so each label's search starts at the row where the
        // previous label was found, not at the top of the menu.
        int row = 0;
        for (String label : labels) {
            // The menu is fetched and laid out again for each label, so rows added by the previous
            // tap are measured before the search.
            RecyclerView menu = rows(home, R.id.menu_view);
            // Only the children laid out in the 1080x1920 frame set by rows are searched.
            while (!label.equals(((TextView) menu.getChildAt(row).findViewById(R.id.text_view)).getText().toString().trim())) {
                row++;
            }
            menu.getChildAt(row).performClick();
        }
    }
}
