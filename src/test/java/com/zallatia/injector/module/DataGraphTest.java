/*
 * Runs every use case end to end against the content server and checks the values it serves. setUp
 * takes repositories from the ApplicationComponent of the application Robolectric started. Each
 * test passes them to a UseCaseModule provider method, executes the use case it returns, and
 * blocks for the first emission through first(). The ids, counts and titles expected here are the
 * server's data, so these tests depend on it. The last test instead builds its own HttpServer and
 * Retrofit service. It checks how the gateway turns an empty body or an error payload into a
 * ZALLATIAException, whose message error() returns.
 */
package com.zallatia.injector.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.zallatia.R;
import com.zallatia.common.BaseApplication;
import com.zallatia.data.converter.JSONConverterFactory;
import com.zallatia.data.entity.mapper.ArticleEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIARetrofitGateway;
import com.zallatia.data.network.zallatia.ZALLATIAService;
import com.zallatia.data.repository.ArticleRepositoryImpl;
import com.zallatia.domain.Article;
import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;
import com.zallatia.domain.Program;
import com.zallatia.domain.Stream;
import com.zallatia.domain.interactor.GetEventListUseCase;
import com.zallatia.domain.interactor.GetPodcastListUseCase;
import com.zallatia.domain.interactor.GetStreamUseCase;
import com.zallatia.domain.repository.ArticleRepository;
import com.zallatia.domain.repository.MenuRepository;
import com.zallatia.domain.repository.NotificationRepository;
import com.zallatia.domain.repository.ProgramRepository;
import com.zallatia.injector.component.ApplicationComponent;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Each use case, made by UseCaseModule over the repositories of the application graph that
 * BaseApplication builds, against the content server stand-in, which must answer on localhost:8089
 * (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DataGraphTest.TestApplication.class)
public class DataGraphTest {

    public static class TestApplication extends BaseApplication {
    }

    /**
     * Made directly rather than taken from the graph, so each provide call wraps whichever
     * repository the test passes in.
     */
    private final UseCaseModule mUseCases = new UseCaseModule();
    private Context mContext;
    private ApplicationComponent mGraph;
    private ArticleRepository mArticles;
    private ProgramRepository mPrograms;

    @Before
    public void setUp() {
        // Robolectric's application here is a TestApplication, which is why the cast to
        // BaseApplication on the next line holds.
        mContext = RuntimeEnvironment.getApplication();
        mGraph = ((BaseApplication) mContext).getApplicationComponent();
        // The article and program repositories are kept in fields because several tests use them;
        // the other repositories are fetched from the component inside the test that needs them.
        mArticles = mGraph.getArticleRepository();
        mPrograms = mGraph.getProgramRepository();
    }

    /**
     * Blocks until the first item. An error from the observable is rethrown here, and an
     * observable that completes without emitting makes toBlocking().first() throw
     * NoSuchElementException.
     */
    private static <T> T first(Observable<T> observable) {
        return observable.toBlocking().first();
    }

    /**
     * Keeps the emitted order, so assertions compare id sequences, not sets.
     */
    private static List<Long> ids(List<Article> articles) {
        List<Long> ids = new ArrayList<>();
        for (Article article : articles) ids.add(article.getId());
        return ids;
    }

    @Test
    public void articleListsPageAndFilter() {
        assertEquals(List.of(1001L, 1004L, 1006L, 1009L, 1011L), ids(first(mUseCases.provideGetArticleHomeListUseCase(mArticles).execute())));
        // Paging goes on after the last article shown.
        assertEquals(List.of(1006L, 1007L), ids(first(mUseCases.provideGetArticleListUseCase(mArticles).execute("deporte", 0, 2))));
        // The second argument is the id the last page ended on, not a page index: 0 gives 1006 and
        // 1007, and passing 1007 yields only 1008 even with a limit of 2.
        assertEquals(List.of(1008L), ids(first(mUseCases.provideGetArticleListUseCase(mArticles).execute("deporte", 1007, 2))));
        // Filters by province slug and comes back in id order, 1011 then 1016.
        assertEquals(List.of(1011L, 1016L), ids(first(mUseCases.provideGetProvinceArticleListUseCase(mArticles).execute("toledo", 0, 20))));
        assertEquals(List.of(1001L, 1002L, 1015L), ids(first(mUseCases.provideGetRelatedArticleListUseCase(mArticles).execute("agua", 0, 20))));
        // Fetches a single article by id; 1009 carries two gallery entries.
        assertEquals(2, first(mUseCases.provideGetArticleUseCase(mArticles).execute(1009)).getGallery().size());
    }

    @Test
    public void communityLiveVideoAndMinute() {
        assertEquals(3, first(mUseCases.provideGetComunityArticleListUseCase(mArticles).execute()).size());
        Article community = first(mUseCases.provideGetComunityArticleUseCase(mArticles).execute(2002));
        assertEquals("Limpieza voluntaria del río", community.getTitle());
        assertEquals(2002L, (long) community.getId());
        assertEquals("http://localhost:8089/media/directo-final.m3u8",
                first(mUseCases.provideGetLiveVideoUseCase(mArticles).execute(1006)).getSource().toString());
        // An article with no live video emits null instead of failing, so first() returns null
        // rather than throwing.
        assertNull(first(mUseCases.provideGetLiveVideoUseCase(mArticles).execute(1001)));
        // Minutes come from their own repository, taken from the graph, not from the article
        // repository.
        assertEquals("Los autobuses funcionan con servicios mínimos.", first(mUseCases.provideGetMinuteUseCase(mGraph.getMinuteRepository()).execute(1003)).getCleanContent());
    }

    @Test
    public void searchFindsArticlesAndPrograms() {
        // Search emits List<Object>; cast() lets ids() read it as articles, which only works
        // because this query returns nothing but articles.
        assertEquals(List.of(1002L, 1015L), ids(cast(first(mUseCases.provideGetArticleListSearchUseCase(mArticles).execute("LLUVIAS", 0, 20)))));
        // The same search use case returns programs for this query, so callers must check each
        // element's type.
        List<Object> programs = first(mUseCases.provideGetArticleListSearchUseCase(mArticles).execute("noticias tarde", 0, 20));
        assertEquals(1, programs.size());
        assertEquals(Program.Type.TV, ((Program) programs.get(0)).getType());
    }

    @SuppressWarnings("unchecked")
    private static List<Article> cast(List<?> list) {
        return (List<Article>) list;
    }

    @Test
    public void programsByTypeAndTheirVideos() {
        // The home list mixes types, with TV first and RADIO at index 3 of the 4 entries.
        List<Program> home = first(mUseCases.provideGetProgramHomeListUseCase(mPrograms).execute());
        assertEquals(4, home.size());
        assertEquals(Program.Type.TV, home.get(0).getType());
        assertEquals(Program.Type.RADIO, home.get(3).getType());
        // Passes vacuously if the list is empty; it only checks that the filter lets no other type
        // through.
        for (Program program : first(mUseCases.provideGetProgramListUseCase(mPrograms).execute(Program.Type.RADIO))) {
            assertEquals(Program.Type.RADIO, program.getType());
        }
        // A program is looked up by type and id together.
        assertEquals("Cocina de temporada", first(mUseCases.provideGetProgramUseCase(mPrograms).execute(Program.Type.TV, 302)).getTitle());
        assertEquals(3, first(mUseCases.provideGetVideoProgramListUseCase(mGraph.getVideoProgramRepository()).execute(301)).size());
    }

    @Test
    public void guideShowsTodaysEventsOfTheChannel() {
        // Only one channel has the RADIO type.
        List<Channel> channels = first(mUseCases.provideGetChannelListUseCase(mGraph.getChannelRepository()).execute(Channel.Type.RADIO));
        assertEquals(1, channels.size());
        assertEquals("Zallatia Radio", channels.get(0).getName());
        GetEventListUseCase events = mUseCases.provideGetEventListUseCase(mGraph.getEventRepository());
        // TV gets 0 as the time and radio gets the current time. Both are expected to give today's
        // guide, while a time 7 × 86,400,000 ms = 604,800,000 ms back gives an empty list.
        List<Event> tv = first(events.execute(Channel.Type.TV, 0));
        int onAir = 0;
        for (Event event : tv) {
            // Exactly one of today's six TV events is expected to be flagged as on air.
            if (event.isCast()) onAir++;
            assertEquals(Program.Type.TV, event.getProgram().getType());
        }
        assertEquals(6, tv.size());
        assertEquals(1, onAir);
        assertEquals(5, first(events.execute(Channel.Type.RADIO, System.currentTimeMillis())).size());
        assertEquals(0, first(events.execute(Channel.Type.RADIO, System.currentTimeMillis() - 7 * 86400000L)).size());
    }

    @Test
    public void podcastsMenusAndStreams() {
        GetPodcastListUseCase podcasts = mUseCases.provideGetPodcastListUseCase(mGraph.getPodcastRepository());
        // The podcast use case has overloads with no argument, a long and a string; the L suffix
        // on 402 picks the long one.
        assertEquals("Previsión para la vendimia", first(podcasts.execute()).get(0).getTitle());
        assertEquals(2, first(podcasts.execute(402L)).size());
        assertEquals(1, first(podcasts.execute("musica")).size());
        MenuRepository menu = mGraph.getMenuRepository();
        // Index 1 of the province list is expected to be the second province the server lists.
        assertEquals("Ciudad Real", first(mUseCases.provideGetProvinceListUseCase(menu).execute()).get(1).getName());
        assertEquals(4, first(mUseCases.provideGetPodcastMenuListUseCase(menu).execute()).size());

        // One use case serves both stream types, chosen by the Stream.Type argument.
        GetStreamUseCase streams = mUseCases.provideGetStreamUseCase(mGraph.getStreamRepository());
        Stream tv = first(streams.execute(Stream.Type.TV));
        assertEquals("http://localhost:8089/media/tv.m3u8", tv.getSource().toString());
        assertEquals(Stream.Type.TV, tv.getType());
        assertEquals("http://localhost:8089/flumotion/live2.mp3.m3u", first(streams.execute(Stream.Type.RADIO)).getSource().toString());
    }

    @Test
    public void notificationTopicsNeedARegisteredDevice() {
        NotificationRepository notifications = mGraph.getNotificationRepository();
        // nanoTime makes the token new on each run, so the server holds nothing for it and the
        // first check is false.
        String token = "token-" + System.nanoTime();
        assertEquals(false, first(mUseCases.provideCheckNotificationUseCase(notifications).execute(token, "espana", "")));
        assertEquals(true, first(mUseCases.provideRegisterDeviceUseCase(mGraph.getConfigRepository())
                .execute("device-" + token, token, "Zallatia", "1.0", "15")));
        // A subscription is keyed on region and province together. Checking the region alone with
        // an empty province later reports false.
        assertEquals(true, first(mUseCases.provideEnableNotificationUseCase(notifications).execute(token, "castilla-la-mancha", "toledo")));
        assertEquals(true, first(mUseCases.provideCheckNotificationUseCase(notifications).execute(token, "castilla-la-mancha", "toledo")));
        assertEquals(false, first(mUseCases.provideCheckNotificationUseCase(notifications).execute(token, "castilla-la-mancha", "")));
        assertEquals(true, first(mUseCases.provideDisableNotificationUseCase(notifications).execute(token, "castilla-la-mancha", "toledo")));
        assertEquals(false, first(mUseCases.provideCheckNotificationUseCase(notifications).execute(token, "castilla-la-mancha", "toledo")));
        // An unknown region is refused with false rather than an error.
        assertEquals(false, first(mUseCases.provideEnableNotificationUseCase(notifications).execute(token, "luna", "")));
    }

    @Test
    public void gatewayRejectsEmptyAndErrorReplies() throws Exception {
        // The server's error text for an unknown id becomes the exception message.
        assertEquals("Contenido no encontrado", error(mUseCases.provideGetArticleUseCase(mArticles).execute(9)));

        // Counts requests that reach /community, to show that the repeated call below is not sent
        // again.
        AtomicInteger communityHits = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back through server.getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/community")) communityHits.incrementAndGet();
            // /community answers an error payload. Every other path answers an empty body.
            byte[] body = (exchange.getRequestURI().getPath().equals("/community") ? "{\"error\":true,\"msg\":\"Sin datos\"}" : "")
                    .getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows; writing the empty array
            // afterwards sends nothing.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The client is built from the module's own cache, cache interceptor and logging
            // pieces, so caching behaves as in the app. Retrofit tries converter factories in the
            // order added, so the JSON converter comes before Gson.
            NetworkModule network = new NetworkModule();
            ZALLATIAService service = new Retrofit.Builder()
                    .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                    .client(network.provideHttpClient(network.provideCache(mContext),
                            network.provideCacheInterceptor(mContext), network.provideHttpLoggingInterceptor()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(JSONConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ZALLATIAService.class);
            // The last two constructor arguments are null; only featured() and comunityCMM() are
            // exercised here.
            ArticleRepository articles = new ArticleRepositoryImpl(new ZALLATIARetrofitGateway(mContext, service),
                    new ArticleEntityDataMapper(mContext), null, null);
            // An empty body becomes the app's own empty-response string resource.
            assertEquals(mContext.getString(R.string.data_api_zallatia_error_response_empty), error(articles.featured()));
            assertEquals("Sin datos", error(articles.comunityCMM()));
            // The app's client answers the same request again from its cache.
            assertEquals("Sin datos", error(articles.comunityCMM()));
            // A count of 1 after two calls shows the second answer never reached the server.
            assertEquals(1, communityHits.get());
        } finally {
            // Stops at once; being in finally, it frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    /**
     * Returns the ZALLATIAException message. Any other exception propagates and fails the test,
     * and a normal emission reaches fail(). The catch compiles only because that exception is
     * unchecked, since first() declares no checked ones.
     */
    private static String error(Observable<?> observable) {
        try {
            observable.toBlocking().first();
        } catch (com.zallatia.data.exception.ZALLATIAException e) {
            return e.getMessage();
        }
        fail("no error");
        // Never reached, since fail() throws; the compiler still needs a return.
        return null;
    }
}
