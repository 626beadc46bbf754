/*
 * Adapts ZALLATIAService responses into domain entities by attaching filter and mapping operators
 * to the service's Observables, so no request runs until someone subscribes. The private Func1
 * mappers use Gson to turn a JSONObject into entities. Several of them walk the object's top-level
 * keys, treat each value as one entity and copy the key into that entity's id. Composite
 * responses, such as the program home list and search, are split by key ("tv", "radio",
 * "articles"). Each part is mapped on its own and zipped back together with a type tag. Mappers
 * log and skip entries that fail to parse, so a partly malformed payload yields a shorter list
 * instead of an error.
 */
package com.zallatia.data.network.zallatia;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvario.commons.util.Utils;
import com.zallatia.data.R;
import com.zallatia.data.entity.ArticleEntity;
import com.zallatia.data.entity.AudioEntity;
import com.zallatia.data.entity.ChannelEntity;
import com.zallatia.data.entity.DeviceEntity;
import com.zallatia.data.entity.EventEntity;
import com.zallatia.data.entity.LiveVideoEntity;
import com.zallatia.data.entity.MenuItemEntity;
import com.zallatia.data.entity.MinuteEntity;
import com.zallatia.data.entity.NotificationEntity;
import com.zallatia.data.entity.PodcastEntity;
import com.zallatia.data.entity.ProgramEntity;
import com.zallatia.data.entity.SearchEntity;
import com.zallatia.data.entity.VideoProgramEntity;
import com.zallatia.data.exception.ZALLATIAException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

import timber.log.Timber;

/**
 * ZALLATIAGateway backed by ZALLATIAService. Most calls run the raw JSONObject through
 * ErrorJSONObjectFilter and then a mapper into entities. A payload whose "error" flag is true
 * therefore ends the stream with ZALLATIAException instead of emitting an empty result.
 */
public class ZALLATIARetrofitGateway implements ZALLATIAGateway {

    private static final String TAG = ZALLATIARetrofitGateway.class.getSimpleName();

    /**
     * Read by the error filters to look up the localized message used when the response body is
     * null.
     */
    private Context mContext;
    /**
     * Performs the HTTP requests; every gateway method starts from one of its Observables and only
     * decorates it.
     */
    private ZALLATIAService mService;

    /**
     * Both references are stored as given and shared by all inner mappers and filters. Nothing is
     * checked here, so a null service fails with NullPointerException at the first gateway call,
     * not at construction.
     */
    public ZALLATIARetrofitGateway(Context context, ZALLATIAService service){
        mContext = context;
        mService = service;
    }

    /**
     * Each top-level key of the response becomes one PodcastEntity wrapped around an audio entry;
     * JSONPodcastAudioEntityMapper sets both the id and the title.
     */
    @Override
    public Observable<List<PodcastEntity>> podcastEntityList(long programId) {
        return mService.podcastEntityList(programId)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONPodcastAudioEntityMapper());
    }

    /**
     * This overload uses the list mapper, not the audio mapper. Each keyed value is deserialized
     * directly as a PodcastEntity instead of being wrapped as audio.
     */
    @Override
    public Observable<List<PodcastEntity>> podcastEntityList() {
        return mService.podcastEntityList()
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONPodcastEntityListMapper());
    }

    /**
     * Same audio mapping as the programId overload, but the request is selected by section name.
     */
    @Override
    public Observable<List<PodcastEntity>> podcastEntityList(String section) {
        return mService.podcastEntityList(section)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONPodcastAudioEntityMapper());
    }

    /**
     * The keys of the menu object are dropped and the values become MenuItemEntity items, in
     * whatever order the JSONObject yields its keys.
     */
    @Override
    public Observable<List<MenuItemEntity>> podcastMenuItemEntityList() {
        return mService.podcastMenuEntityList()
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONPodcastMenuEntityListMapper());
    }

    /**
     * The response goes straight to the mapper. When the payload does not flag an active "directo"
     * entry, the mapper returns null, and RxJava 1 emits that null as an ordinary item, so
     * subscribers must handle a null LiveVideoEntity.
     */
    @Override
    public Observable<LiveVideoEntity> liveVideoEntity(long id) {
        return mService.liveVideoByArticleId(id)
                .map(new JSONLiveVideoEntityListMapper());
    }

    /**
     * Returned unchanged, because the service already produces a MinuteEntity, so no JSON filter
     * or mapper applies.
     */
    @Override
    public Observable<MinuteEntity> minuteEntity(long articleId) {
        return mService.minuteEntity(articleId);
    }

    /**
     * Page and count are forwarded untouched; each article's id comes from its key in the response
     * object, not from the article body.
     */
    @Override
    public Observable<List<ArticleEntity>> articleEntityList(String section, int page, int count) {
        return mService.articleEntityList(section, page, count)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONArticleEntityListMapper());
    }

    /**
     * Same keyed article mapping as articleEntityList, without paging arguments.
     */
    @Override
    public Observable<List<ArticleEntity>> comunidadEntityList() {
        return mService.comunidadEntityList()
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONArticleEntityListMapper());
    }

    /**
     * Emits one merged list with all TV programs first, then all radio programs, each tagged with
     * the section it came from.
     */
    @Override
    public Observable<List<ProgramEntity>> programHomeEntityList() {
        return mService.programHomeEntityList()
                .filter(new ErrorJSONObjectFilter())
                .flatMap(new Func1<JSONObject, Observable<List<ProgramEntity>>>() {
                    @Override
                    public Observable<List<ProgramEntity>> call(JSONObject jsonObject) {

                        // The has() checks turn a missing "tv" or "radio" section into an empty
                        // list instead of a JSONException. That way zip still receives one item
                        // from each side and emits once.
                        try {
                            // Both sources are Observable.just, so zip pairs exactly one list from
                            // each and the combiner runs once per response.
                            return Observable.zip(
                                    jsonObject.has("tv") ? Observable.just(jsonObject.getJSONObject("tv")).map(new JSONProgramEntityListMapper()) : Observable.just(new ArrayList<ProgramEntity>()),
                                    jsonObject.has("radio") ? Observable.just(jsonObject.getJSONObject("radio")).map(new JSONProgramEntityListMapper()) : Observable.just(new ArrayList<ProgramEntity>()),
                                    new Func2<List<ProgramEntity>, List<ProgramEntity>, List<ProgramEntity>>() {
                                        @Override
                                        public List<ProgramEntity> call(List<ProgramEntity> tvList, List<ProgramEntity> radioList) {
                                            // The type is set here because both sections go
                                            // through the same JSONProgramEntityListMapper, which
                                            // cannot tell them apart. Example: 2 tv and 1 radio
                                            // program produce a 3-item list typed tv, tv, radio.
                                            List<ProgramEntity> list = new ArrayList<>();

                                            for (ProgramEntity program : tvList) {
                                                program.setType("tv");
                                                list.add(program);
                                            }
                                            for (ProgramEntity program : radioList) {
                                                program.setType("radio");
                                                list.add(program);
                                            }

                                            return list;
                                        }
                                    }
                            );
                        } catch (JSONException e) {
                            // Reached when "tv" or "radio" is present but is not a JSON object,
                            // since getJSONObject runs while the sources are built. The whole
                            // response then becomes an empty list, not an error.
                            Timber.e(e, e.getMessage());
                            return Observable.just(new ArrayList<ProgramEntity>());
                        }
                    }
                });
    }

    /**
     * Home article feed, mapped like any keyed article list, with ids taken from the response
     * keys.
     */
    @Override
    public Observable<List<ArticleEntity>> articleHomeEntityList() {
        return mService.articleHomeEntityList()
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONArticleEntityListMapper());
    }

    /**
     * The by-id response is parsed as a keyed article list and reduced to its first entry, so the
     * emitted article's id is the response key.
     */
    @Override
    public Observable<ArticleEntity> articleEntity(long id) {
        return mService.articleEntityById(id)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONArticleEntityListMapper())
                .flatMap(new Func1<List<ArticleEntity>, Observable<ArticleEntity>>() {
                    @Override
                    public Observable<ArticleEntity> call(List<ArticleEntity> articleEntityList) {
                        // If the list is empty, for example because every entry failed to parse,
                        // first() signals NoSuchElementException through onError instead of
                        // completing silently.
                        return Observable.from(articleEntityList)
                                .first();
                    }
                });
    }

    /**
     * Unlike articleEntity, this response body is a single article object rather than a keyed map.
     * It is mapped directly and receives its id from the request argument.
     */
    @Override
    public Observable<ArticleEntity> comunityArticleEntity(long id) {
        return mService.comunityArticleEntityById(id)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONArticleEntityMapper())
                .map(new Func1<ArticleEntity, ArticleEntity>() {
                    @Override
                    public ArticleEntity call(ArticleEntity articleEntity) {
                        // The body has no key to take the id from, so the requested id is written
                        // back as a string; for example, 42 becomes "42".
                        articleEntity.setId(Long.toString(id));
                        return articleEntity;
                    }
                });
    }

    /**
     * Paged articles for a tag, with ids taken from the response keys as in the other list calls.
     */
    @Override
    public Observable<List<ArticleEntity>> relatedArticleEntityList(String tag, int page, int count) {
        return mService.relatedArticleEntityList(tag, page, count)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONArticleEntityListMapper());
    }

    /**
     * Paged articles for a province; same filter and keyed mapping as relatedArticleEntityList.
     */
    @Override
    public Observable<List<ArticleEntity>> provinceArticleEntityList(String province, int page, int count) {
        return mService.provinceArticleEntityList(province, page, count)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONArticleEntityListMapper());
    }

    /**
     * Splits the search response into three independently mapped sections and packs them into one
     * SearchEntity. A section missing from the response becomes an empty list rather than failing
     * the search.
     */
    @Override
    public Observable<SearchEntity> searchEntity(String query, int page, int count) {
        return mService.searchEntity(query, page, count)
                .filter(new ErrorJSONObjectFilter())
                .flatMap(new Func1<JSONObject, Observable<SearchEntity>>() {
                    @Override
                    public Observable<SearchEntity> call(JSONObject jsonObject) {
                        try {
                            // All three sources are Observable.just, so zip waits for exactly one
                            // list from each and builds a single SearchEntity per response.
                            return Observable.zip(
                                    jsonObject.has("articles") ? Observable.just(jsonObject.getJSONObject("articles")).map(new JSONArticleEntityListMapper()) : Observable.just(new ArrayList<ArticleEntity>()),
                                    jsonObject.has("tv") ? Observable.just(jsonObject.getJSONObject("tv")).map(new JSONProgramEntityListMapper()) : Observable.just(new ArrayList<ProgramEntity>()),
                                    jsonObject.has("radio") ? Observable.just(jsonObject.getJSONObject("radio")).map(new JSONProgramEntityListMapper()) : Observable.just(new ArrayList<ProgramEntity>()),
                                    new Func3<List<ArticleEntity>, List<ProgramEntity>, List<ProgramEntity>, SearchEntity>() {
                                        @Override
                                        public SearchEntity call(List<ArticleEntity> articles, List<ProgramEntity> tv, List<ProgramEntity> radio) {
                                            // Program types are set in place because both program
                                            // sections come from the same section-agnostic mapper.
                                            // Without this, TV and radio results could not be told
                                            // apart downstream.
                                            for (ProgramEntity program : tv) {
                                                program.setType("tv");
                                            }
                                            for (ProgramEntity program : radio) {
                                                program.setType("radio");
                                            }

                                            SearchEntity searchEntity = new SearchEntity();
                                            searchEntity.setArticleEntityList(articles);
                                            searchEntity.setProgramTVEntityList(tv);
                                            searchEntity.setProgramRadioEntityList(radio);
                                            return searchEntity;
                                        }
                                    }
                            );
                        } catch (JSONException e) {
                            Timber.e(e, e.getMessage());
                        }

                        return null;
                    }
                });
    }

    /**
     * The argument, named type in the interface, is passed to the service as is; each response key
     * becomes a program id.
     */
    @Override
    public Observable<List<ProgramEntity>> programEntityList(String id) {
        return mService.programEntityList(id)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONProgramEntityListMapper());
    }

    /**
     * The whole filtered response is deserialized as one ProgramEntity. Its id is not overwritten,
     * so it is whatever the payload itself holds.
     */
    @Override
    public Observable<ProgramEntity> programEntity(String type, long id) {
        return mService.programEntityById(type, id)
                .filter(new ErrorJSONObjectFilter())
                .map(new Func1<JSONObject, ProgramEntity>() {
                    @Override
                    public ProgramEntity call(JSONObject jsonObject) {

                        // This check guards the Gson call; when it fails, null is returned and
                        // emitted as the item.
                        if (jsonObject != null && Utils.hasValue(jsonObject.toString())) {
                            Gson gson = new Gson();
                            return gson.fromJson(jsonObject.toString(), ProgramEntity.class);
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * Videos are read from the response's "videos" array; a response without that key maps to an
     * empty list.
     */
    @Override
    public Observable<List<VideoProgramEntity>> videoProgramEntityList(long id) {
        return mService.videoProgramEntityList(id)
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONVideoProgramEntityListMapper());
    }

    /**
     * Produces at most two channels, TV then radio, read from the response's "channels" object.
     */
    @Override
    public Observable<List<ChannelEntity>> channelEntityList() {
        return mService.channelEntityList()
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONChannelEntityListMapper());
    }

    /**
     * No ErrorJSONObjectFilter is applied here, because these service calls feed a mapper that
     * takes a JSONArray, and that filter accepts JSONObject.
     */
    @Override
    public Observable<List<EventEntity>> eventEntityList(String type, String date) {

        // type must not be null: a null type throws NullPointerException at call time rather than
        // through onError. For "tv" the date argument is ignored and the current time is sent in
        // whole seconds; for example, 90,500 ms becomes "90".
        if (type.equals("tv")) {
            return mService.eventEntityTVList(Long.toString(new DateTime().getMillis()/1000))
                    .map(new JSONEventEntityListMapper());
        }else{
            // Any other type is sent together with the caller's date string unchanged.
            return mService.eventEntityList(type, date)
                    .map(new JSONEventEntityListMapper());
        }
    }

    /**
     * This call and the notification calls below return the raw service JSONObject without the
     * error filter. An "error": true reply therefore reaches the subscriber as ordinary data and
     * must be inspected by the caller.
     */
    @Override
    public Observable<JSONObject> registerDevice(DeviceEntity deviceEntity) {
        return mService.registerDevice(deviceEntity);
    }

    /**
     * Raw pass-through; enabling is expressed by the service endpoint, not by a flag on the
     * entity.
     */
    @Override
    public Observable<JSONObject> enableNotification(NotificationEntity notificationEntity) {
        return mService.enableNotification(notificationEntity);
    }

    /**
     * Raw pass-through to the disable endpoint; the reply is not filtered for errors.
     */
    @Override
    public Observable<JSONObject> disableNotification(NotificationEntity notificationEntity) {
        return mService.disableNotification(notificationEntity);
    }

    /**
     * Raw pass-through; the subscriber reads the notification status from the returned JSONObject
     * itself.
     */
    @Override
    public Observable<JSONObject> checkNotification(NotificationEntity notificationEntity) {
        return mService.checkNotification(notificationEntity);
    }

    /**
     * Same shape as the podcast menu: the values of the top-level object become menu items, and
     * the keys are dropped.
     */
    @Override
    public Observable<List<MenuItemEntity>> provinceMenuItemEntityList() {
        return mService.provinceMenuEntityList()
                .filter(new ErrorJSONObjectFilter())
                .map(new JSONProvinceMenuEntityListMapper());
    }

    /**
     * Each key's value is deserialized as a MenuItemEntity. A value that is not an object, or does
     * not match the entity, is logged and skipped, so the list can be shorter than the number of
     * keys.
     */
    private class JSONPodcastMenuEntityListMapper implements Func1<JSONObject, List<MenuItemEntity>> {

        @Override
        public List<MenuItemEntity> call(JSONObject jsonObject) {
            List<MenuItemEntity> list = new ArrayList<>();
            if (jsonObject != null) {
                Gson gson = new Gson();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        list.add(gson.fromJson(jsonObject.getJSONObject(key).toString(), MenuItemEntity.class));
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, e.getMessage());
                    } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }

            return list;
        }
    }

    /**
     * Same logic as the podcast menu mapper but a separate class, so a change to one does not
     * affect the other.
     */
    private class JSONProvinceMenuEntityListMapper implements Func1<JSONObject, List<MenuItemEntity>> {

        @Override
        public List<MenuItemEntity> call(JSONObject jsonObject) {
            List<MenuItemEntity> list = new ArrayList<>();
            if (jsonObject != null) {
                Gson gson = new Gson();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        list.add(gson.fromJson(jsonObject.getJSONObject(key).toString(), MenuItemEntity.class));
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, e.getMessage());
                    } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }

            return list;
        }
    }

    /**
     * Returns null unless "hasdirecto" is 1 and a "directo" object exists. For example,
     * {"hasdirecto":0} yields null, and {"hasdirecto":1,"directo":{...}} yields the parsed entity.
     */
    private class JSONLiveVideoEntityListMapper implements Func1<JSONObject, LiveVideoEntity>{

        @Override
        public LiveVideoEntity call(JSONObject jsonObject) {

            LiveVideoEntity liveVideoEntity = null;
            try{
                // getInt also accepts a numeric string, so "1" passes. A non-numeric value throws
                // JSONException, which is logged, and null is returned.
                if (jsonObject.has("hasdirecto") && jsonObject.getInt("hasdirecto") == 1) {
                    if (jsonObject.has("directo")) {
                        JSONObject item = jsonObject.getJSONObject("directo");

                        Gson gson = new Gson();
                        liveVideoEntity = gson.fromJson(item.toString(), LiveVideoEntity.class);
                    }
                }
            }catch (JSONException e){
                Timber.e(e, e.getMessage());
            }

            return liveVideoEntity;
        }
    }

    /**
     * Maps one object to one ArticleEntity; a Gson type mismatch is logged and produces null
     * rather than an error.
     */
    private class JSONArticleEntityMapper implements Func1<JSONObject, ArticleEntity>{

        @Override
        public ArticleEntity call(JSONObject jsonObject) {

            ArticleEntity articleEntity = null;

            if (jsonObject != null) {
                Gson gson = new Gson();
                try {
                    articleEntity = gson.fromJson(jsonObject.toString(), ArticleEntity.class);
                } catch (JsonSyntaxException e) {
                    Timber.e(e, e.getMessage());
                }
            }

            return articleEntity;
        }
    }

    /**
     * Treats the response as a map from article id to article object and returns one entity per
     * key that parses.
     */
    private class JSONArticleEntityListMapper implements Func1<JSONObject, List<ArticleEntity>> {

        @Override
        public List<ArticleEntity> call(JSONObject jsonObject) {
            List<ArticleEntity> list = new ArrayList<>();
            if (jsonObject != null) {
                Gson gson = new Gson();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        ArticleEntity articleEntity = gson.fromJson(jsonObject.getJSONObject(key).toString(), ArticleEntity.class);
                        // The key replaces any id in the body; for {"123":{...}} the entity's id
                        // becomes "123".
                        articleEntity.setId(key);
                        list.add(articleEntity);
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, e.getMessage());
                    } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }

            return list;
        }
    }

    /**
     * Same keyed-map scheme as the article mapper. The key becomes the program id, and the type is
     * left for callers to set.
     */
    private class JSONProgramEntityListMapper implements Func1<JSONObject, List<ProgramEntity>> {

        @Override
        public List<ProgramEntity> call(JSONObject jsonObject) {
            List<ProgramEntity> list = new ArrayList<>();
            if (jsonObject != null) {
                Gson gson = new Gson();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        ProgramEntity programEntity = gson.fromJson(jsonObject.getJSONObject(key).toString(), ProgramEntity.class);
                        programEntity.setId(key);
                        list.add(programEntity);
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, e.getMessage());
                    } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }

            return list;
        }
    }

    /**
     * The outer try covers a "videos" value that is not an array, giving an empty list. The inner
     * try skips individual non-object elements and keeps the rest.
     */
    private class JSONVideoProgramEntityListMapper implements Func1<JSONObject, List<VideoProgramEntity>> {

        @Override
        public List<VideoProgramEntity> call(JSONObject jsonObject) {
            List<VideoProgramEntity> list = new ArrayList<>();
            if (jsonObject != null && jsonObject.has("videos")) {
                try {
                    JSONArray videos = jsonObject.getJSONArray("videos");
                    Gson gson = new Gson();
                    for (int i = 0; i < videos.length(); i++) {
                        try {
                            list.add(gson.fromJson(videos.getJSONObject(i).toString(), VideoProgramEntity.class));
                        } catch (JSONException e) {
                            Timber.e(e, e.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    Timber.e(e, e.getMessage());
                }
            }

            return list;
        }
    }

    /**
     * A failure part-way stops the remaining steps but keeps what was already added. For example,
     * a valid "tv" entry followed by a malformed "radio" entry still returns the TV channel.
     */
    private class JSONChannelEntityListMapper implements Func1<JSONObject, List<ChannelEntity>> {

        @Override
        public List<ChannelEntity> call(JSONObject jsonObject) {
            List<ChannelEntity> list = new ArrayList<>();
            if (jsonObject != null && jsonObject.has("channels")) {
                try {
                    Gson gson = new Gson();
                    JSONObject channels = jsonObject.getJSONObject("channels");
                    if (channels != null) {
                        if (channels.has("tv")) {
                            JSONObject item = channels.getJSONObject("tv");
                            if (item != null) {
                                ChannelEntity channelEntity = gson.fromJson(item.toString(), ChannelEntity.class);
                                channelEntity.setType("tv");
                                list.add(channelEntity);
                            }
                        }
                        if (channels.has("radio")) {
                            JSONObject item = channels.getJSONObject("radio");
                            if (item != null) {
                                ChannelEntity channelEntity = gson.fromJson(item.toString(), ChannelEntity.class);
                                channelEntity.setType("radio");
                                list.add(channelEntity);
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    Timber.e(e, e.getMessage());
                } catch (JSONException e) {
                    Timber.e(e, e.getMessage());
                }
            }

            return list;
        }
    }

    private class JSONPodcastPagerEntityListMapper implements Func1<JSONObject, List<PodcastEntity>> {

        @Override
        public List<PodcastEntity> call(JSONObject jsonObject) {
            List<PodcastEntity> list = new ArrayList<>();

            if (jsonObject != null) {
                try {
                    if (jsonObject.has("audios")) {

                        Gson gson = new Gson();
                        JSONArray audios = jsonObject.getJSONArray("audios");

                        for (int i = 0; i < audios.length(); i++) {
                            JSONObject jsonPodcastEntity = audios.getJSONObject(i);
                            AudioEntity audioEntity = new AudioEntity();

                            PodcastEntity podcastEntity = new PodcastEntity();
                            podcastEntity.setTitulo(audioEntity.getTitulo());
                            list.add(podcastEntity);
                        }
                    }
                } catch (JSONException e) {
                    Timber.e(e, e.getMessage());
                }
            }

            return list;
        }
    }

    /**
     * Each key's value is a complete PodcastEntity, and the key is stored through setID, replacing
     * any id in the body.
     */
    private class JSONPodcastEntityListMapper implements Func1<JSONObject, List<PodcastEntity>> {

        @Override
        public List<PodcastEntity> call(JSONObject jsonObject) {
            List<PodcastEntity> list = new ArrayList<>();
            if (jsonObject != null) {
                Gson gson = new Gson();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        PodcastEntity podcastEntity = gson.fromJson(jsonObject.getJSONObject(key).toString(), PodcastEntity.class);
                        podcastEntity.setID(key);
                        list.add(podcastEntity);
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, e.getMessage());
                    } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }

            return list;
        }
    }

    /**
     * Each value is parsed as PodcastEntity.AudioEntity and wrapped in a new PodcastEntity, with
     * the key as its id.
     */
    private class JSONPodcastAudioEntityMapper implements Func1<JSONObject, List<PodcastEntity>> {

        @Override
        public List<PodcastEntity> call(JSONObject jsonObject) {

            List<PodcastEntity> list = new ArrayList<>();

            if (jsonObject != null) {

                Gson gson = new Gson();

                Iterator<String> iterator = jsonObject.keys();

                while (iterator.hasNext()) {

                    String key = iterator.next();

                    try {
                        PodcastEntity podcastEntity = new PodcastEntity();
                        PodcastEntity.AudioEntity audioEntity = gson.fromJson(jsonObject.getJSONObject(key).toString(), PodcastEntity.AudioEntity.class);
                        podcastEntity.setAudio(audioEntity);
                        podcastEntity.setID(key);
                        // The podcast-level title is copied from the audio, because the wrapper is
                        // created empty and would otherwise have no title.
                        podcastEntity.setTitulo(audioEntity.getTitulo());
                        list.add(podcastEntity);

                    } catch (JsonSyntaxException e) {
                        Timber.e(e, e.getMessage());
                    } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }

            return list;
        }
    }

    /**
     * Walks the array by index and logs and skips non-object elements. A JsonSyntaxException is
     * not caught here, so it ends the stream with onError.
     */
    private class JSONEventEntityListMapper implements Func1<JSONArray, List<EventEntity>> {
        @Override
        public List<EventEntity> call(JSONArray jsonArray) {
            List<EventEntity> list = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    list.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), EventEntity.class));
                } catch (JSONException e) {
                    Timber.e(e, e.getMessage());
                }
            }

            return list;
        }
    }

    /**
     * Never returns false. Any rejected response is reported by throwing ZALLATIAException, which
     * RxJava turns into onError.
     */
    private class ErrorJSONObjectFilter implements Func1<JSONObject, Boolean> {

        @Override
        public Boolean call(JSONObject jsonObject) {
            try {
                if (jsonObject == null) {
                    // A null body becomes ZALLATIAException with a localized message from
                    // resources.
                    throw new ZALLATIAException(mContext.getString(R.string.data_api_zallatia_error_response_empty));
                } else if (jsonObject.has("error")) {
                    if (jsonObject.getBoolean("error")) {
                        String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                        throw new ZALLATIAException(msg);
                    }
                }
                return true;
            } catch (JSONException e) {
                Timber.e(e, e.getMessage());
                // For example, an "error" value that cannot be read as a boolean is reported as
                // ZALLATIAException carrying the JSON parser's message.
                throw new ZALLATIAException(e.getMessage());
            }
        }
    }

    private class ErrorStringFilter implements Func1<String, Boolean> {

        @Override
        public Boolean call(String s) {

            if (s == null) {
                throw new ZALLATIAException(mContext.getString(R.string.data_api_zallatia_error_response_empty));
            } else {

                try {
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject.has("error")) {
                        if (jsonObject.getBoolean("error")) {
                            String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                            throw new ZALLATIAException(msg);
                        }
                    }

                } catch (JSONException e) {
                    // Data is not json format
                }

                return true;
            }

        }
    }
}
